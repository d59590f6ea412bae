/*
 * Shows the car guides from getCarGuide in a pull-to-refresh list, and switches to the empty state
 * when the list ends up with no items. The setup matches the all-guides screen: onViewCreated sets
 * up refresh, the adapter and its row binding, and initdata subscribes to carguideLiveData and
 * sends the first request. Pull down, pull up and a successful bind or unbind all call
 * getCarGuide, and the observer rebuilds objects. Rows can toggle exclusive status or open the
 * guide's PDF. Unlike the all-guides screen, this fragment does not refetch when it is shown
 * again.
 */
package com.callania.module.main.carguide.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMFragment;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentCarguideBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.susc.libcommon.ApiConstants;
import com.garlador.commonlib.bean.CarguideBean;

import java.util.ArrayList;

public class CarGuideFragment extends BaseMVVMFragment<FragmentCarguideBinding> {

    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Given to the adapter once; later updates change this same list and then notify the adapter.
     */
    private ArrayList<CarguideBean> objects = new ArrayList<>();
    /**
     * Stays 1 because nothing shown changes it, so each emission replaces the rows.
     */
    private int page = 1;
    private CarGuideViewModel carGuideViewModel;
    private final Observer<Object> bindObserver = carguideBack -> {
        carGuideViewModel.getCarGuide();
    };

    public static CarGuideFragment newInstance(String param1) {
        CarGuideFragment fragment = new CarGuideFragment();
        Bundle args = new Bundle();
        args.putString("str", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed before any listener or adapter callback below runs, since each of them calls this
        // view model.
        carGuideViewModel = modelProvider.get(CarGuideViewModel.class);
        //Header
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        //Footer
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        //刷新监听
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header closes after 2000 ms whether or not the request has returned.
                dataBinding.refreshLayout.finishRefresh(2000);
                carGuideViewModel.getCarGuide();
            }
        });
        //加载监听
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Because page never advances, loading more refetches the same list and the
                // observer replaces the rows.
                dataBinding.refreshLayout.finishLoadMore();
                carGuideViewModel.getCarGuide();
            }
        });
        //适配器
        baseQuickAdapter = new BaseQuickAdapter<CarguideBean, BaseViewHolder>(R.layout.item_carguide) {
            @Override
            protected void convert(BaseViewHolder helper, CarguideBean item) {
                helper.setText(R.id.carname, item.getCarSeriesName());

                TextView zszn = helper.getView(R.id.zszn);

                // The flag must be non-null; only the exact string "yes" counts as exclusive, and
                // then a click unbinds.
                if (item.getExclusiveFlag().equals("yes")) {
                    zszn.setText("取消专属指南");
                    zszn.setTextColor(getResources().getColor(R.color.color_999999));
                    zszn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Registered before the unbind call so that its posted result reloads
                            // this list; LiveData also gives the new observer any value already
                            // posted, so an earlier bind or unbind reloads it at once.
                            carGuideViewModel.getCarguidebindLiveData().observe(
                                    getViewLifecycleOwner(), bindObserver);
                            carGuideViewModel.carGuideunBind(item.getId());
                        }
                    });
                } else {
                    zszn.setText("设为专属指南");
                    zszn.setTextColor(getResources().getColor(R.color.home_title_text));
                    zszn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same pattern as the unbind branch: observe first, then send the bind
                            // request for this row's id.
                            carGuideViewModel.getCarguidebindLiveData().observe(
                                    getViewLifecycleOwner(), bindObserver);
                            carGuideViewModel.carGuideBind(item.getId());
                        }
                    });
                }

                ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.img_url),
                        item.getImageUrl());

                RelativeLayout item_view = helper.getView(R.id.item_view);
                item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the PDF address by prefixing APP_API_HOSTPDF to the relative
                        // attachment URL.
                        openPDFInBrowser(getActivity(), ApiConstants.APP_API_HOSTPDF + item.getAttachmentUrl());
                    }
                });
            }
        };


        baseQuickAdapter.setNewData(objects);

        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        // Must follow adapter creation, because the observer it registers notifies that adapter.
        initdata();
    }

    private void initdata() {
        carGuideViewModel = modelProvider.get(CarGuideViewModel.class);

        carGuideViewModel.getCarguideLiveData().observe(getViewLifecycleOwner(),
                carguideList -> {

                    // Clearing on every emission means, for example, that 4 rows followed by an
                    // emission of 2 leave 2 rows.
                    if (page == 1) {
                        objects.clear();
                        baseQuickAdapter.notifyDataSetChanged();
                    }

                    // A null list adds no rows.
                    if (carguideList != null) {
                        objects.addAll(carguideList);
                        baseQuickAdapter.notifyDataSetChanged();
                    }

                    // Checked after the merge, so both a null emission and an empty list end up
                    // showing the empty state.
                    if(objects.size() == 0) {
                        dataBinding.multiple.showEmpty();
                    } else {
                        dataBinding.multiple.showContent();
                    }

                }
        );
        carGuideViewModel.getCarGuide();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_carguide;
    }

    /**
     * Opens the URL with any ACTION_VIEW handler; the application-id extra lets a browser that
     * honours it reuse this app's window, and a missing handler is only logged.
     */
    public void openPDFInBrowser(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // View the PDF in a browser app
        intent.putExtra("com.android.browser.application_id",
                context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.i("test", "Activity was not found for intent, " + intent.toString());
        }
    }


}
