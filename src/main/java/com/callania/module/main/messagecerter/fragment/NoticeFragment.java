/*
 * Shows a paged, pull-to-refresh list of official notices, marks a notice read when tapped and
 * opens its detail screen. onViewCreated configures the refresh layout, the adapter and the
 * RecyclerView, and initData then subscribes to the notice list and read-result LiveData before
 * requesting page 1. Refresh and load-more change page and request that page; the list observer
 * uses page to decide whether to replace or extend resultData. A tap stores the row in message,
 * sends a read request and navigates at once, and the read observer later updates rows with the
 * stored id.
 */
package com.callania.module.main.messagecerter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMFragment;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentNoticeBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.OfficialNotice;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseMVVMFragment<FragmentNoticeBinding> {
    /**
     * Rows shown by the adapter; the observers mutate this list and call notifyDataSetChanged
     * instead of passing a new list.
     */
    private List<OfficialNotice.Message> resultData = new ArrayList<>();
    /**
     * One-based page number shared by the refresh listeners and the list observer.
     */
    private int page = 1;
    private BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder> baseQuickAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Last tapped notice; the read observer compares its id against every row.
     */
    private OfficialNotice.Message message;

    public static NoticeFragment newInstance(String str) {

        Bundle args = new Bundle();
        args.putString("str", "");
        final NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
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
                // Closes the refresh header after 2000 ms regardless of when the request
                // completes.
                dataBinding.refreshLayout.finishRefresh(2000);
                // Must be 1 before the request so the result clears old rows instead of appending.
                page = 1;
                messageViewModel.getOfficialNotice(page + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                // Incremented first, e.g. 2 becomes 3, so getOfficialNotice receives "3" and its
                // rows are appended.
                page++;
                messageViewModel.getOfficialNotice(page + "");
            }
        });
        (baseQuickAdapter = new BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder>(R.layout.item_notice) {
            @Override
            protected void convert(BaseViewHolder helper, OfficialNotice.Message item) {
                helper.setText(R.id.title, item.getTitle()).setText(R.id.content, item.getContent())
                        .setText(R.id.time, item.getSendTime());
                TextView titleView = helper.getView(R.id.title);
                // Status "1" shows the dot and a myblack title; any other value hides the dot and
                // uses text_color3, so a row turns grey once the read observer sets "0".
                if (item.getReadStatus().equals("1")) {
                    helper.getView(R.id.circular).setVisibility(View.VISIBLE);
                    titleView.setTextColor(getResources().getColor(R.color.myblack));
                } else {
                    helper.getView(R.id.circular).setVisibility(View.INVISIBLE);
                    titleView.setTextColor(getResources().getColor(R.color.text_color3));
                }
                helper.itemView.setOnClickListener(view -> {
                    // Assigned before messageRead so the read observer can match the result to
                    // this row.
                    message = item;
                    messageViewModel.messageRead(item.getId());
                    // Opens the detail route with the whole notice under "noticedetail" and its id
                    // under "messageId"; navigation does not wait for the read request to return.
                    ARouter.getInstance()
                            .build("/main/messagecerter/NoticedetailActivity")
                            .withSerializable("noticedetail", item).withString("messageId", item.getId()).navigation();
                });
            }
        }).setNewData(resultData);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        initData();
    }

    private void initData() {
        messageViewModel.getOfficialNoticeLiveData().observe(this, officialNotice -> {
            // Page 1 replaces the list; later pages append, and a null response on page 1 leaves
            // it empty.
            if (page == 1) {
                resultData.clear();
            }
            if (officialNotice != null && officialNotice.getList() != null) {
                resultData.addAll(officialNotice.getList());
            }
            baseQuickAdapter.notifyDataSetChanged();
            // Empty or content view is chosen from the accumulated list, not the latest page.
            if (resultData.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        // Issued after the observer is attached, with page still 1.
        messageViewModel.getOfficialNotice(page + "");
        messageViewModel.getReadMegLiveData().observe(this,
                (readVo) -> {
                    // All rows with the tapped id switch to "0", and the full rebind restyles
                    // their title and dot.
                    for (OfficialNotice.Message rating : resultData) {
                        if (message != null && message.getId().equals(rating.getId())) {
                            rating.setReadStatus("0");
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                });

    }

    /**
     * Only calls the base class, so returning from the detail screen does not reload the list; the
     * read observer is what changes a row's look.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
