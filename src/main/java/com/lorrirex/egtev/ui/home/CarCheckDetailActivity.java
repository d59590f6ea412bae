/*
 * Shows the result of a vehicle check passed in through the Intent. It splits the detection items
 * by status into abnormal, normal and other groups. Abnormal and other items are inflated into one
 * container, and normal items into a separate container that can be collapsed. When there are no
 * abnormal or other items, a single placeholder row is shown instead. The counts go to the view
 * model, and the title bar's right button asks the view model to open the history.
 */
package com.lorrirex.egtev.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCarCheckDetailBinding;
import com.lorrirex.egtev.databinding.LyItemCarCheckDetailBinding;
import com.lorrirex.egtev.model.response.CarCheckResponse;
import com.lorrirex.egtev.ui.home.viewmodel.CarCheckDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarCheckDetailActivity extends BaseActivity<CarCheckDetailViewModel, LyActivityCarCheckDetailBinding> {

    /**
     * Intent extra key; callers must put a serialized CarCheckResponse under this name.
     */
    public static final String CarCheckResponse = "CarCheckResponse";

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_car_check_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onclickHistory();
            }
        });

        // Precondition: the starting Intent carries this extra, because its detectionResultList is
        // iterated below with no null check.
        CarCheckResponse carCheckResponse = (CarCheckResponse) getIntent().getSerializableExtra(CarCheckResponse);
        List<CarCheckResponse.DetectionResultListBean> listAbnormal = new ArrayList<>();
        List<CarCheckResponse.DetectionResultListBean> listNormal = new ArrayList<>();
        List<CarCheckResponse.DetectionResultListBean> listOther = new ArrayList<>();

        // Status 1 means normal and 2 means abnormal; any other value, e.g. 0 or 3, lands in the
        // other group.
        for (CarCheckResponse.DetectionResultListBean detectionResultListBean : carCheckResponse.detectionResultList) {
            if (detectionResultListBean.status == 1) {
                listNormal.add(detectionResultListBean);
            } else if (detectionResultListBean.status == 2) {
                listAbnormal.add(detectionResultListBean);
            } else {
                listOther.add(detectionResultListBean);
            }
        }

        // The counts are stored on the view model and read straight back in the next condition to
        // pick the empty-state branch.
        viewModel.numAbnormal.set(listAbnormal.size());
        viewModel.numOther.set(listOther.size());

        // 无异常
        if (viewModel.numAbnormal.get() == 0 && viewModel.numOther.get() == 0) {
            // Only one row is inflated here; it shows its no-abnormal block and hides the content
            // block that real items use.
            LyItemCarCheckDetailBinding itemBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.ly_item_car_check_detail, null));
            binding.layoutAbnormal.addView(itemBinding.getRoot());
            itemBinding.layoutNoAbnormal.setVisibility(View.VISIBLE);
            itemBinding.layoutContent.setVisibility(View.GONE);
        } else {
            // Abnormal items are added before other items in the same container, so they always
            // appear first; abnormal rows keep the layout's status text colour.
            for (CarCheckResponse.DetectionResultListBean detectionResultListBean : listAbnormal) {
                LyItemCarCheckDetailBinding itemBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.ly_item_car_check_detail, null));
                binding.layoutAbnormal.addView(itemBinding.getRoot());

                Glide.with(this)
                        .load(detectionResultListBean.icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.imageviewIcon);
                itemBinding.textviewTitle.setText(detectionResultListBean.name);
                itemBinding.textviewContent.setText(detectionResultListBean.remark);
                itemBinding.textviewStatus.setText(detectionResultListBean.statusName);
            }
            for (CarCheckResponse.DetectionResultListBean detectionResultListBean : listOther) {
                LyItemCarCheckDetailBinding itemBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.ly_item_car_check_detail, null));
                binding.layoutAbnormal.addView(itemBinding.getRoot());

                Glide.with(this)
                        .load(detectionResultListBean.icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.imageviewIcon);
                itemBinding.textviewTitle.setText(detectionResultListBean.name);
                itemBinding.textviewContent.setText(detectionResultListBean.remark);
                itemBinding.textviewStatus.setText(detectionResultListBean.statusName);
                // Grey status text sets items of an unknown status apart from abnormal ones.
                itemBinding.textviewStatus.setTextColor(Color.parseColor("#999999"));
            }
        }

        // With no normal items, the whole expand/collapse section is hidden instead of showing an
        // empty list.
        if (listNormal.size() == 0) {
            binding.layoutNormalSwitch.setVisibility(View.GONE);
        } else {
            for (CarCheckResponse.DetectionResultListBean detectionResultListBean : listNormal) {
                LyItemCarCheckDetailBinding itemBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.ly_item_car_check_detail, null));
                binding.layoutNormal.addView(itemBinding.getRoot());

                Glide.with(this)
                        .load(detectionResultListBean.icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.imageviewIcon);
                itemBinding.textviewTitle.setText(detectionResultListBean.name);
                itemBinding.textviewContent.setText(detectionResultListBean.remark);
                itemBinding.textviewStatus.setText(detectionResultListBean.statusName);
                // Normal items get green status text.
                itemBinding.textviewStatus.setTextColor(Color.parseColor("#FF5BCF61"));
            }
        }
    }

    /**
     * Toggles the normal-items container; the label and arrow are swapped to describe what the
     * next tap will do, "show normal items" while hidden and "collapse normal items" while shown.
     */
    public void onclickSwitchNormal(View view) {
        if (binding.layoutNormal.getVisibility() == View.VISIBLE) {
            binding.layoutNormal.setVisibility(View.GONE);
            binding.textviewSwitchTitle.setText("显示正常项");
            binding.imageviewSwitchArrow.setImageResource(R.drawable.ly_icon_general_arrow_bottom);
        } else {
            binding.layoutNormal.setVisibility(View.VISIBLE);
            binding.textviewSwitchTitle.setText("收起正常项");
            binding.imageviewSwitchArrow.setImageResource(R.drawable.ly_icon_general_arrow_top);
        }
    }




}
