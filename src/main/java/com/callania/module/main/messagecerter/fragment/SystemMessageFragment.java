/*
 * Shows a paged, pull-to-refresh list of system messages, each row holding only content and send
 * time, and marks a row read when tapped. onViewCreated builds the refresh layout, adapter and
 * RecyclerView, and initData subscribes to the system-message and read-result LiveData and then
 * requests page 1. Refresh resets page and load-more advances it, and each asks the view model for
 * that page. The list observer reads page to replace or extend resultData, while a tap stores the
 * row in message and the read observer uses its id to restyle matching rows.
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
import com.callania.module.main.databinding.FragmentSystemmessageBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.OfficialNotice;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageFragment extends BaseMVVMFragment<FragmentSystemmessageBinding> {
    /**
     * Rows bound by the adapter; the observers edit this list in place and then call
     * notifyDataSetChanged.
     */
    private List<OfficialNotice.Message> resultData = new ArrayList<>();
    /**
     * One-based page number, read by the list observer to decide whether a result replaces or
     * extends the list.
     */
    private int page = 1;
    private BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder> baseQuickAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Most recently tapped row, needed by the read observer to find which id was marked.
     */
    private OfficialNotice.Message message;
    public static SystemMessageFragment newInstance(String str) {

        Bundle args = new Bundle();
        args.putString("str", "");
        final SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_systemmessage;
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
                // The header closes after a 2000 ms delay, independent of the request.
                dataBinding.refreshLayout.finishRefresh(2000);
                // Reset ahead of the request so the observer sees page 1 and clears the old rows.
                page = 1;
                messageViewModel.getSystemMessage(page + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                // Incremented before the request, e.g. 1 to 2, so getSystemMessage gets "2" and
                // the rows are appended.
                page++;
                messageViewModel.getSystemMessage(page + "");
            }
        });
        (baseQuickAdapter = new BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder>(R.layout.item_vehiclemessage) {
            @Override
            protected void convert(BaseViewHolder helper, OfficialNotice.Message item) {
                helper.setText(R.id.content, item.getContent()).setText(R.id.time, item.getSendTime());
                TextView contentView = helper.getView(R.id.content);
                // Status "1" gives black content text and a visible dot; otherwise text_color3 and
                // a hidden dot that still keeps its space.
                if (item.getReadStatus().equals("1")) {
                    contentView.setTextColor(getResources().getColor(R.color.myblack));
                    helper.getView(R.id.circular).setVisibility(View.VISIBLE);
                } else {
                    contentView.setTextColor(getResources().getColor(R.color.text_color3));
                    helper.getView(R.id.circular).setVisibility(View.INVISIBLE);
                }
                helper.itemView.setOnClickListener(view -> {
                    // Set before messageRead so the result can be matched to this row.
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
        messageViewModel.getSystemMessageLiveData().observe(getViewLifecycleOwner(), officialNotice -> {
            // A page-1 result replaces everything; later pages append; a null response on page 1
            // leaves the list empty.
            if (page == 1) {
                resultData.clear();
            }
            if (officialNotice != null && officialNotice.getList() != null) {
                resultData.addAll(officialNotice.getList());
            }
            baseQuickAdapter.notifyDataSetChanged();
            // Empty view is decided from the full list, so an empty later page keeps earlier rows
            // on screen.
            if (resultData.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        // First request, made after the observer is in place, with page still 1.
        messageViewModel.getSystemMessage(page + "");
        messageViewModel.getReadMegLiveData().observe(getViewLifecycleOwner(),
                (readVo) -> {
                    // Each row whose id equals the tapped one becomes "0"; the rebind then greys
                    // its content and hides its dot.
                    for (OfficialNotice.Message rating : resultData) {
                        if (message != null && message.getId().equals(rating.getId())) {
                            rating.setReadStatus("0");
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                });

    }
}
