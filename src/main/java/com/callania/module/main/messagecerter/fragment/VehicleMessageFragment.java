/*
 * Shows a paged, pull-to-refresh list of vehicle messages, each row holding only content and send
 * time, and marks a row read when tapped. onViewCreated prepares the refresh layout, adapter and
 * RecyclerView, and initData subscribes to the vehicle-message and read-result LiveData before
 * requesting page 1. Refresh sets page back to 1 and load-more raises it, each then asking the
 * view model for that page. The list observer checks page to replace or extend resultData; a tap
 * records the row in message, and the read observer uses that id to restyle matching rows.
 */
package com.callania.module.main.messagecerter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMFragment;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentVehiclemessageBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.OfficialNotice;

import java.util.ArrayList;
import java.util.List;

public class VehicleMessageFragment extends BaseMVVMFragment<FragmentVehiclemessageBinding> {
    /**
     * Rows the adapter displays; observers modify this list directly and then notify the adapter.
     */
    private List<OfficialNotice.Message> resultData = new ArrayList<>();
    /**
     * Page counter starting at 1, shared between the refresh listeners and the list observer.
     */
    private int page = 1;
    private BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder> baseQuickAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Row tapped last; its id tells the read observer which rows to mark.
     */
    private OfficialNotice.Message message;


    public static VehicleMessageFragment newInstance(String str) {

        Bundle args = new Bundle();
        args.putString("str", "");
        final VehicleMessageFragment fragment = new VehicleMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehiclemessage;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageViewModel = modelProvider.get(MessageViewModel.class);
        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Closes the header after 2000 ms, without tying it to the request's result.
                dataBinding.refreshLayout.finishRefresh(2000);
                // Reset first so the coming result is treated as page 1 and replaces the list.
                page = 1;
                messageViewModel.getVehicleMessage(page + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                // Advanced before the request, e.g. 3 to 4, so getVehicleMessage receives "4" and
                // its rows are appended.
                page++;
                messageViewModel.getVehicleMessage(page + "");
            }
        });
        (baseQuickAdapter = new BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder>(R.layout.item_vehiclemessage) {
            @Override
            protected void convert(BaseViewHolder helper, OfficialNotice.Message item) {
                helper.setText(R.id.content, item.getContent()).setText(R.id.time, item.getSendTime());
                TextView contentView = helper.getView(R.id.content);
                // "1" renders black content and a visible dot; any other status renders
                // text_color3 with the dot hidden but still taking space.
                if (item.getReadStatus().equals("1")) {
                    contentView.setTextColor(getResources().getColor(R.color.myblack));
                    helper.getView(R.id.circular).setVisibility(View.VISIBLE);
                } else {
                    contentView.setTextColor(getResources().getColor(R.color.text_color3));
                    helper.getView(R.id.circular).setVisibility(View.INVISIBLE);
                }
                helper.itemView.setOnClickListener(view -> {
                    // Recorded before messageRead so the read observer can find this row's id.
                    message = item;
                    messageViewModel.messageRead(item.getId());
                });
            }
        }).setNewData(resultData);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        initData();
    }

    private void initData() {
        messageViewModel.getVehicleMessageLiveData().observe(getViewLifecycleOwner(), officialNotice -> {
            // Only page 1 clears, so refresh replaces rows and load-more extends them; a null
            // page-1 response leaves the list empty.
            if (page == 1) {
                resultData.clear();
            }
            if (officialNotice != null && officialNotice.getList() != null) {
                resultData.addAll(officialNotice.getList());
            }
            baseQuickAdapter.notifyDataSetChanged();
            // Decided from the whole list, so a later page with no rows still shows content.
            if (resultData.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        // Requested after the observer is attached, while page is still 1.
        messageViewModel.getVehicleMessage(page + "");
        messageViewModel.getReadMegLiveData().observe(getViewLifecycleOwner(),
                (readVo) -> {
                    for (OfficialNotice.Message rating : resultData) {
                        // All rows matching the tapped id get "0", and the full rebind then
                        // updates colour and dot.
                        if (message != null && message.getId().equals(rating.getId())) {
                            rating.setReadStatus("0");
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                });

    }
}
