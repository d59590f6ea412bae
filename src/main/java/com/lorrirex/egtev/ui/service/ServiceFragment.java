/*
 * Sets up an advertisement banner on the service tab and fills it from the view model's ad
 * response. The banner is sized and started empty when the activity is created. Each non-null
 * response then replaces its images with the rows' image addresses and installs a click listener
 * that passes the clicked row's name, link and id to the view model. initMongolianLayer shows an
 * overlay while the cached flag isNeedServiceMongolianLayer is set, and the overlay's button hides
 * it and saves the flag as false.
 */
package com.lorrirex.egtev.ui.service;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentServiceBinding;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.ServiceAdResponse;
import com.lorrirex.egtev.ui.service.viewmodel.ServiceFragmentViewModel;
import com.lorrirex.egtev.utils.GlideImageLoader;
import com.lorrirex.egtev.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment<ServiceFragmentViewModel, LyFragmentServiceBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_service;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The height is four fifths of the display width, so a display 1080 px wide gives an 864
        // px tall banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 4 / 5);
        binding.banner.setLayoutParams(params);
        // The banner starts before any data arrives so that its loader and style are in place; the
        // images are supplied in the observer below.
        binding.banner.setImageLoader(new GlideImageLoader()).setBannerStyle(1).start();
        viewModel.mAdResponse.observe(this, serviceAdResponse -> {
            if (serviceAdResponse != null) {
                final List<String> list = new ArrayList<>();
                for (ServiceAdResponse.RowsBean rowsBean : serviceAdResponse.getRows()) {
                    list.add(rowsBean.getAdInfoAddr());
                }
                // The listener captures this response, so a position maps to the same rows whose
                // images were just set. The size check skips responses with no rows.
                binding.banner.setOnBannerListener(position -> {
                    if (serviceAdResponse.getRows().size() > 0) {
                        ServiceAdResponse.RowsBean rowsBean = serviceAdResponse.getRows().get(position);
                        if (rowsBean != null) {
                            viewModel.onClickBanner(rowsBean.getAdInfoName(), rowsBean.getLink(), rowsBean.getAdInfoId());
                        }
                    }
                });
                binding.banner.setImages(list).setImageLoader(new GlideImageLoader()).start();
            }
        });
    }

    private void initMongolianLayer() {
        if (SPHelper.getInstance().getTarget(LongCacheBean.class).isNeedServiceMongolianLayer) {
            binding.layoutMongolianLayer.setVisibility(View.VISIBLE);
            binding.buttonMongolianLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.layoutMongolianLayer.setVisibility(View.GONE);
                    LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
                    longCacheBean.isNeedServiceMongolianLayer = false;
                    // The bean is read again and written back whole, so the other LongCacheBean
                    // fields keep their stored values.
                    SPHelper.getInstance().setTarget(longCacheBean);
                }
            });
        }
    }


}
