/*
 * Shows the detail panel for one charging station and its action buttons, sharing a
 * LocationFragmentViewModel with sibling fragments through the parent fragment. Station data comes
 * from two places on the view model: chargeStationItem, whose latitude and longitude are strings
 * parsed on each use, and the chargeStationData LiveData, whose updates fill in the text fields
 * and trigger the collected check. The panel's measured height is pushed into viewModel.height
 * after first layout and again each time the fragment is shown. Collect state lives in collectId
 * and the selected state of tvCollect, kept in sync by the add, delete and check observers, which
 * only act on type 4 results.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentChargeStationDetailBinding;
import com.lorrirex.egtev.model.bean.SafeArrivalBean;
import com.lorrirex.egtev.ui.location.model.AddCollectModel;
import com.lorrirex.egtev.ui.location.model.ChargeStationDetailsModel;
import com.lorrirex.egtev.ui.location.model.DeleteCollectModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.ui.mine.AddSafeArrivedRemindActivity;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.MapUtils;

public class ChargeStationDetailFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentChargeStationDetailBinding> {
    /**
     * Zero means no collected-address id is known; it is set by the add and check observers, reset
     * by a successful delete, and a delete tap is ignored while it is zero.
     */
    private int collectId;//收藏地址id
    /**
     * Pixel height reported to the view model; it stays 0 until the first layout pass completes.
     */
    private int mPainelHeight;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_charge_station_detail;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoping to the parent fragment gives this fragment the same view model instance as its
        // siblings, so getParentFragment() must not be null here.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //获取控件高度
        binding.tvTellHe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a top of 300 px with a 20 dp margin at density 3 (60 px) gives 360.
                mPainelHeight = binding.tvTellHe.getTop() + DensityUtils.dip2px(getActivity(), 20);
                viewModel.height.setValue(mPainelHeight);
                binding.tvTellHe.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Republishes the stored height when the panel is shown again; skipped while it is 0, so a
        // not-yet-measured height never reaches the view model.
        if (!hidden) {
            if (mPainelHeight > 0) {
                viewModel.height.setValue(mPainelHeight);
            }
        }
    }

    private void initView() {
        // Closing only posts 101 to the shared childSelectPager; the fragment does not navigate
        // itself.
        binding.imgClose.setOnClickListener(v -> viewModel.childSelectPager.setValue(101));
        setTextSpan();

        binding.tvSearchNearby.setOnClickListener(v -> {
            // The center is stored before the pager value changes, so anything reacting to 5 sees
            // the new coordinates; a non-numeric string makes parseDouble throw.
            viewModel.nearbyLat = Double.parseDouble(viewModel.chargeStationItem.getLatitude());
            viewModel.nearbyLng = Double.parseDouble(viewModel.chargeStationItem.getLongitude());
            viewModel.childSelectPager.setValue(5);
        });

        binding.tvShare.setOnClickListener(v -> viewModel.shareAddress.share(new LatLng(Double.parseDouble(viewModel.chargeStationItem.getLatitude()),
                Double.parseDouble(viewModel.chargeStationItem.getLongitude())),
                viewModel.chargeStationItem.getAddress(),
                viewModel.chargeStationItem.getName()));


        binding.tvSendCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkUserStatus() is the gate for every account action here; a false result
                // leaves the tap without effect.
                if (!checkUserStatus()) return;

                viewModel.sendToCar(Double.parseDouble(viewModel.chargeStationItem.getLatitude()),
                        Double.parseDouble(viewModel.chargeStationItem.getLongitude()), viewModel.chargeStationItem.getName(),
                        viewModel.chargeStationItem.getAddress());
            }
        });

        binding.tvCollect.setOnClickListener(v -> {
            if (!checkUserStatus()) return;
            // The selected state stands for collected: selected sends a delete by id, otherwise an
            // add; 4 is the type tag that the observers below match.
            if (binding.tvCollect.isSelected()) {
                // With a zero id, for example while the collected check has not answered, there is
                // no id to delete, so the tap is dropped.
                if (0 == collectId) return;
                viewModel.deleteCollect(collectId, 4);
            } else {
                viewModel.addCollect(viewModel.chargeStationItem.getName(), viewModel.chargeStationItem.getAddress(),
                        Double.parseDouble(viewModel.chargeStationItem.getLatitude()),
                        Double.parseDouble(viewModel.chargeStationItem.getLongitude()), "", 4);
            }
        });

        // addLiveData lives on the shared view model, so results with a type other than 4 are
        // ignored here; a null result is skipped as well.
        viewModel.addLiveData.observe(this, (Observer<AddCollectModel>) addCollectModel -> {
            if (addCollectModel == null) return;
            if (addCollectModel.getType() != 4) return;
            binding.tvCollect.setSelected(true);
            collectId = addCollectModel.getRows().getCollAddrId();
            binding.tvCollect.setText("已收藏");
        });
        // Only a delete result carrying a non-null response clears the id and resets the button.
        viewModel.deleteLiveData.observe(this, (Observer<DeleteCollectModel>) deleteCollectModel -> {
            if (4 == deleteCollectModel.getType()) {
                if (deleteCollectModel.getResponse() == null) return;
                collectId = 0;
                binding.tvCollect.setSelected(false);
                binding.tvCollect.setText("收藏位置");
            }
        });

        binding.tvJoinTrip.setOnClickListener(v -> {
            if (!checkUserStatus())
                return;
            // Unlike the other actions, the trip call passes the coordinates as the raw strings.
            viewModel.addMarch.add(viewModel.chargeStationItem.getName(), viewModel.chargeStationItem.getLatitude(), viewModel.chargeStationItem.getLongitude(),
                    viewModel.chargeStationItem.getAddress());
        });

        binding.tvTellHe.setOnClickListener((v -> {
            if (!checkUserStatus()) return;
            SafeArrivalBean safeArrivalBean = new SafeArrivalBean();
            // Name and address come from chargeStationData while coordinates come from
            // chargeStationItem, so the details must have been posted before this tap.
            safeArrivalBean.setAddrInfo(viewModel.chargeStationData.getValue().getAddress());
            safeArrivalBean.setLat(viewModel.chargeStationItem.getLatitude());
            safeArrivalBean.setLng(viewModel.chargeStationItem.getLongitude());
            safeArrivalBean.setSafeAddrName(viewModel.chargeStationData.getValue().getName());
            Bundle bundle = new Bundle();
            // The bean travels under the key "SafeArrivalBean", with isNew set to true.
            bundle.putSerializable("SafeArrivalBean", safeArrivalBean);
            bundle.putBoolean("isNew", true);
            startActivity(AddSafeArrivedRemindActivity.class, bundle);

        }));
        //详情观察
        viewModel.chargeStationData.observe(this, new Observer<ChargeStationDetailsModel>() {
            @Override
            public void onChanged(ChargeStationDetailsModel chargeStationDetailsModel) {
                binding.tvAddress.setText(chargeStationDetailsModel.getName());
                binding.tvDetailAddress.setText(chargeStationDetailsModel.getAddress());
                // Empty service time, pay type and charger counts show "--" in place of the value.
                binding.tvServiceTime.setText(!TextUtils.isEmpty(chargeStationDetailsModel.getOpenTime2()) ? "服务时间:" + chargeStationDetailsModel.getOpenTime2() : "服务时间:--");
                binding.tvPayType.setText(TextUtils.isEmpty(chargeStationDetailsModel.getPay_type()) ? "--" : chargeStationDetailsModel.getPay_type());
                binding.tvFastCharge.setText(TextUtils.isEmpty(chargeStationDetailsModel.getFast_total()) ?
                        "快充--个" : "快充" + chargeStationDetailsModel.getFast_total() + "个");
                binding.tvSlowCharge.setText(TextUtils.isEmpty(chargeStationDetailsModel.getSlow_total()) ?
                        "慢充--个" : "慢充" + chargeStationDetailsModel.getSlow_total() + "个");
                // Distance runs from the view model's myLat and myLng to the station's parsed
                // coordinates.
                binding.tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(viewModel.myLat, viewModel.myLng), new LatLng(Double.valueOf(viewModel.chargeStationItem.getLatitude()), Double.valueOf(viewModel.chargeStationItem.getLongitude()))));
                // The collected check runs only when isExperience is 0 and a login response is
                // cached; otherwise tvCollect keeps whatever state it already had.
                if (Constants.cache.isExperience == 0 && Constants.cache.loginResponse != null) {
                    //查询该点是否被收藏
                    viewModel.checkCollected(viewModel.chargeStationItem.getName(), viewModel.chargeStationItem.getAddress(), Double.valueOf(viewModel.chargeStationItem.getLatitude()),
                            Double.valueOf(viewModel.chargeStationItem.getLongitude()), "", 4);
                }
                // The marker is chosen by the item's position in viewModel.list; indexOf returns
                // -1 if the item is not in that list.
                viewModel.mapManager.addCheckStationMaker(viewModel.list.indexOf(viewModel.chargeStationItem));
            }
        });
        //查询地址是否被收藏
        viewModel.checkLiveData.observe(this, new Observer<AddCollectModel>() {
            @Override
            public void onChanged(AddCollectModel addCollectModel) {
                // A type 4 result with no rows means the address is not collected, so the button
                // is reset and collectId keeps its previous value.
                if (addCollectModel == null || 4 != addCollectModel.getType()) return;
                if (addCollectModel != null && addCollectModel.getRows() != null) {
                    binding.tvCollect.setSelected(true);
                    binding.tvCollect.setText("已收藏");
                    collectId = addCollectModel.getRows().getCollAddrId();
                } else {
                    binding.tvCollect.setSelected(false);
                    binding.tvCollect.setText("收藏位置");
                }
            }
        });
    }


    private void initData() {

    }

    private void setTextSpan() {
        // The same two spans style the title before the line break in all three labels, so the
        // text after "\n" keeps the view's default style.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.text_normal_color));
        // The second argument true makes 16 a dip value rather than pixels.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        SpannableString spannableString = new SpannableString("搜周边\n开启更多生活");
        // The end index 3 covers the three-character title; the next two labels use 4 for their
        // four-character titles.
        spannableString.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvSearchNearby.setText(spannableString);

        SpannableString spannableString2 = new SpannableString("发送到车\n使用车载导航");
        spannableString2.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString2.setSpan(absoluteSizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvSendCar.setText(spannableString2);

        SpannableString spannableString3 = new SpannableString("加入行程\n出行前提醒您");
        spannableString3.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString3.setSpan(absoluteSizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvJoinTrip.setText(spannableString3);
    }
}
