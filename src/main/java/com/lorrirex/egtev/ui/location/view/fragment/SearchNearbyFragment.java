/*
 * Shows a panel of nearby-place categories and shares LocationFragmentViewModel with its parent
 * fragment, so every result is published through LiveData instead of being returned. After the
 * first layout it measures the panel and posts its height to viewModel.height, and showing the
 * fragment again reposts that cached height. A category tap stores its label in searchNearbyType,
 * then switches childSelectPager to 7 when a latitude is known, or shows a toast when it is not.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProviders;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentSearchNearbyBinding;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.ToastUtil;

public class SearchNearbyFragment extends
        BaseFragment<LocationFragmentViewModel, LyFragmentSearchNearbyBinding> implements View.OnClickListener {
    /**
     * Panel height in pixels. It stays 0 until the first global layout, so onHiddenChanged skips
     * posting before any measurement exists.
     */
    private int mPainelHeight;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_search_nearby;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoping the ViewModel to the parent fragment gives this fragment the same instance its
        // parent and siblings observe, so a parent fragment must exist.
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && mPainelHeight > 0) {
            viewModel.height.setValue(mPainelHeight);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.tvFood.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is the bottom edge of tvFood plus a 16dp margin; for example, a
                // bottom of 300px at density 2 gives 332px.
                mPainelHeight = binding.tvFood.getBottom() + DensityUtils.dip2px(getActivity(), 16.0F);
                viewModel.height.setValue(mPainelHeight);
                // Removing the listener limits the measurement to one pass, so later relayouts
                // keep the first value.
                binding.tvFood.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.imgClose.setOnClickListener(v -> viewModel.childSelectPager.setValue(101));
        binding.tvFood.setOnClickListener(this);
        binding.tvHotel.setOnClickListener(this);
        binding.tvScenic.setOnClickListener(this);
        binding.tv4S.setOnClickListener(this);
        binding.tvParkingLot.setOnClickListener(this);
        binding.tvShopping.setOnClickListener(this);
        binding.tvGovernment.setOnClickListener(this);
        binding.tvHospital.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id outside the list leaves the empty string, and that empty value is still posted
        // below.
        String type = "";
        int id = v.getId();
        if (id == R.id.tv_food) {
            type = "美食";
        } else if (id == R.id.tv_hotel) {
            type = "酒店";
        } else if (id == R.id.tv_scenic) {
            type = "景点";
        } else if (id == R.id.tv_4_s) {
            type = "4s店";
        } else if (id == R.id.tv_parking_lot) {
            type = "停车场";
        } else if (id == R.id.tv_shopping) {
            type = "购物";
        } else if (id == R.id.tv_government) {
            type = "政府机构";
        } else if (id == R.id.tv_hospital) {
            type = "医院";
        }

        viewModel.searchNearbyType.setValue(type);
        // A latitude of exactly 0 is treated as no position yet, so the search page is not opened
        // without an origin.
        if (viewModel.myLat!=0) {
            viewModel.childSelectPager.setValue(7);
        }else {
            ToastUtil.show("未获取到当前位置");
        }

    }
}
