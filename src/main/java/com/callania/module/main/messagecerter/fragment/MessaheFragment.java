/*
 * Shows a paged, pull-to-refresh list of official messages and marks a row read when it is tapped.
 * onViewCreated sets up the refresh layout, the list adapter and the RecyclerView, then initData
 * subscribes to the view model's list and read-result LiveData and requests page 1. Refresh and
 * load-more only change page and ask the view model for that page. The list observer reads page to
 * decide whether to replace or extend resultData. Tapping a row stores it in message and sends a
 * read request, and the read observer uses that stored id to update the matching rows.
 */
package com.callania.module.main.messagecerter.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMFragment;
import com.callania.module.main.R;
import com.callania.module.main.databinding.FragmentMessageBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.OfficialNotice;

import java.util.ArrayList;
import java.util.List;

public class MessaheFragment extends BaseMVVMFragment<FragmentMessageBinding> {
    /**
     * Rows shown by the adapter; the observers change this list in place and then notify the
     * adapter rather than handing it a new list.
     */
    private List<OfficialNotice.Message> resultData = new ArrayList<>();
    /**
     * Current page, starting at 1 and sent to the view model as a string; the list observer checks
     * it to choose between replacing and appending.
     */
    private int page = 1;
    private BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder> baseQuickAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Last tapped row, kept so the read observer knows which id the read result belongs to.
     */
    private OfficialNotice.Message message;

    public static MessaheFragment newInstance(String str) {

        Bundle args = new Bundle();
        args.putString("str", "");
        final MessaheFragment fragment = new MessaheFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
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
                // Closes the refresh header after a 2000 ms delay, without waiting for the request
                // to return.
                dataBinding.refreshLayout.finishRefresh(2000);
                // Reset before the request so the arriving result replaces the list instead of
                // being appended to it.
                page = 1;
                messageViewModel.getOfficialMessage(page + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                // Advances before the request, e.g. from 1 to 2, so getOfficialMessage receives
                // "2" and the observer appends that page.
                page++;
                messageViewModel.getOfficialMessage(page + "");
            }
        });
        (baseQuickAdapter = new BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder>(R.layout.item_notice) {
            @Override
            protected void convert(BaseViewHolder helper, OfficialNotice.Message item) {
                helper.setText(R.id.title, item.getTitle()).setText(R.id.content, item.getContent()).setText(R.id.time, item.getSendTime());
                // A status of "1" shows the dot; the read observer sets "0", which hides it on the
                // next bind while INVISIBLE keeps its space in the layout.
                if (item.getReadStatus().equals("1")) {
                    helper.getView(R.id.circular).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.circular).setVisibility(View.INVISIBLE);
                }
                helper.itemView.setOnClickListener(view -> {
                    // Stored before messageRead so the row is known by the time the read result
                    // arrives.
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
        messageViewModel.getOfficialMessageLiveData().observe(this, officialNotice -> {
            // Only a page-1 result clears the list, so a refresh drops old rows while later pages
            // add to them; a null response on page 1 therefore leaves the list empty.
            if (page == 1) {
                resultData.clear();
            }
            if (officialNotice != null && officialNotice.getList() != null) {
                resultData.addAll(officialNotice.getList());
            }
            baseQuickAdapter.notifyDataSetChanged();
            // Picks the empty or content view from the whole accumulated list, not just the latest
            // page.
            if (resultData.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        // Sent only after the observer is registered, with page still 1.
        messageViewModel.getOfficialMessage(page + "");

        messageViewModel.getReadMegLiveData().observe(this,
                (readVo) -> {
                    // Every row whose id matches the tapped one is set to "0", then a full rebind
                    // updates the dots.
                    if (message == null) {
                        return;
                    }
                    for (OfficialNotice.Message rating : resultData) {
                        if (message.getId().equals(rating.getId())) {
                            rating.setReadStatus("0");
                        }
                    }
                    baseQuickAdapter.notifyDataSetChanged();
                });

    }
}
