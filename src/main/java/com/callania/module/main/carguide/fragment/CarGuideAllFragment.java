/*
 * Shows the full set of car guides in a pull-to-refresh list where each row can be set or
 * cancelled as exclusive, or opened as a PDF. onViewCreated sets up the refresh layout and builds
 * the row adapter over objects, then initdata subscribes to the view model's all-guides LiveData
 * and sends the first request. Every reload path (pull down, pull up, a successful bind or unbind,
 * the fragment being shown again) calls getAllCarGuide. The observer then rebuilds objects from
 * the emitted list. convert fills each row from a CarguideBean's name, exclusive flag, image and
 * attachment.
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

public class CarGuideAllFragment extends BaseMVVMFragment<FragmentCarguideBinding> {

    private BaseQuickAdapter baseQuickAdapter;
    /**
     * objects is handed to the adapter once in onViewCreated; the observer later changes it in
     * place and calls notifyDataSetChanged rather than supplying a new list.
     */
    private ArrayList<CarguideBean> objects = new ArrayList<>();
    /**
     * Nothing shown here changes page, so it stays 1 and every emission replaces the list instead
     * of appending to it.
     */
    private int page = 1;
    private CarGuideViewModel carGuideViewModel;
    private boolean bindPending;

    public static CarGuideAllFragment newInstance(String param1) {
        CarGuideAllFragment fragment = new CarGuideAllFragment();
        Bundle args = new Bundle();
        args.putString("str", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the listeners and adapter below can fire, because they all call into
        // this view model.
        carGuideViewModel = modelProvider.get(CarGuideViewModel.class);
        //Header
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        //Footer
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        //刷新监听
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Closes the header after a 2000 ms delay whatever the request's timing; the rows
                // change later, through the LiveData observer.
                dataBinding.refreshLayout.finishRefresh(2000);
                carGuideViewModel.getAllCarGuide();
            }
        });
        //加载监听
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the footer at once; since page stays 1, the fetch that follows reloads the
                // whole list rather than adding a page.
                dataBinding.refreshLayout.finishLoadMore();
                carGuideViewModel.getAllCarGuide();
            }
        });
        //适配器
        baseQuickAdapter = new BaseQuickAdapter<CarguideBean, BaseViewHolder>(R.layout.item_carguide) {
            @Override
            protected void convert(BaseViewHolder helper, CarguideBean item) {
                helper.setText(R.id.carname, item.getCarSeriesName());

                TextView zszn = helper.getView(R.id.zszn);

                // Expects a non-null flag: exactly "yes" shows the grey cancel label and unbinds
                // on click, and any other value shows the set label and binds.
                if (item.getExclusiveFlag().equals("yes")) {
                    zszn.setText("取消专属指南");
                    zszn.setTextColor(getResources().getColor(R.color.color_999999));
                    zszn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The request is marked pending before the unbind request so that the
                            // posted result triggers a full reload through the observer
                            // registered in initdata.
                            bindPending = true;
                            carGuideViewModel.carGuideunBind(item.getId());
                        }
                    });
                } else {
                    zszn.setText("设为专属指南");
                    zszn.setTextColor(getResources().getColor(R.color.home_title_text));
                    zszn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bindPending = true;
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
                        // The target is APP_API_HOSTPDF followed by the guide's attachment URL.
                        openPDFInBrowser(getActivity(), ApiConstants.APP_API_HOSTPDF + item.getAttachmentUrl());
                    }
                });
            }
        };


        baseQuickAdapter.setNewData(objects);

        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        // Runs after the adapter exists, because the observer registered there calls
        // notifyDataSetChanged on it.
        initdata();
    }

    private void initdata() {
        carGuideViewModel = modelProvider.get(CarGuideViewModel.class);

        carGuideViewModel.getCarguideAllLiveData().observe(getViewLifecycleOwner(),
                carguideList -> {

                    // Each emission clears objects first; for example, a 5-item list followed by a
                    // 3-item list leaves 3 rows.
                    if (page == 1) {
                        objects.clear();
                        baseQuickAdapter.notifyDataSetChanged();
                    }

                    // A null emission adds nothing.
                    if (carguideList != null) {
                        objects.addAll(carguideList);
                        baseQuickAdapter.notifyDataSetChanged();
                    }

                }
        );
        carGuideViewModel.getCarguidebindLiveData().observe(getViewLifecycleOwner(),
                carguideBack -> {
                    if (bindPending) {
                        bindPending = false;
                        carGuideViewModel.getAllCarGuide();
                    }
                });
        carGuideViewModel.getAllCarGuide();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_carguide;
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; a browser that reads the application-id
     * extra can reuse one window for this app. If no app can open it, the failure is only logged.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Refetches each time the fragment is shown again after being hidden, so the list is
        // current when it returns to view.
        if (!hidden) {
            carGuideViewModel.getAllCarGuide();
        }

    }

}
