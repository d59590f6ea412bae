/*
 * Lists paged messages from the MessageViewModel agree feed, with pull-to-refresh and load-more.
 * The page counter drives the flow: refresh sets it to 1, load-more raises it before each request,
 * and the live data observer clears resultData only when the counter is 1, so later pages are
 * appended. Tapping a row stores it in message and asks the view model to mark it read. The read
 * reply then sets every entry with that id to status "0", which hides its dot.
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
import com.callania.module.main.databinding.FragmentAgreeBinding;
import com.callania.module.main.messagecerter.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garlador.commonlib.bean.OfficialNotice;

import java.util.ArrayList;
import java.util.List;

public class AgreeFragment extends BaseMVVMFragment<FragmentAgreeBinding> {
    /**
     * The adapter receives this same list through setNewData, so the observer edits it in place
     * and then only needs notifyDataSetChanged.
     */
    private List<OfficialNotice.Message> resultData = new ArrayList<>();

    private BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder> baseQuickAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Example: after two load-mores the counter is 3. A refresh resets it to 1, so the next reply
     * replaces the list instead of adding to it.
     */
    private int page = 1;
    /**
     * The last tapped row; the read observer matches list entries against its id.
     */
    private OfficialNotice.Message message;

    public static AgreeFragment newInstance(String str) {
        AgreeFragment fragment = new AgreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", "");
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agree;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageViewModel = modelProvider.get(MessageViewModel.class);

        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // Ends the refresh header after 2000 ms, whether or not the request below has
                // answered.
                dataBinding.refreshLayout.finishRefresh(2000);
                page = 1;
                messageViewModel.getAgreeMessage(page + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                page++;
                messageViewModel.getAgreeMessage(page + "");
            }
        });

        (baseQuickAdapter = new BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder>(R.layout.item_agree) {
            @Override
            protected void convert(final BaseViewHolder helper, final OfficialNotice.Message item) {
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.content, item.getContent())
                        .setText(R.id.time, item.getSendTime());
                // A status of "1" shows the circular marker. Any other value hides it, including
                // the "0" set after a read reply, and INVISIBLE keeps the row's layout unchanged.
                if (item.getReadStatus().equals("1")) {
                    helper.getView(R.id.circular).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.circular).setVisibility(View.INVISIBLE);
                }
                // The listener is set on every bind, so a recycled view always refers to the item
                // it currently shows.
                helper.itemView.setOnClickListener((v) -> {
                    message = item;
                    messageViewModel.messageRead(item.getId());
                });
            }
        }).setNewData(resultData);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        // Runs last because its observers call the adapter, which must already exist.
        initData();
    }

    private void initData() {
        messageViewModel.getAgreeMessageLiveData().observe(this, (noticeList) -> {
            if (page == 1) {
                resultData.clear();
            }
            // A null reply or a null list adds nothing, but the empty/content switch below still
            // runs. On page 1 this leaves the list empty and shows the empty state.
            if (noticeList != null) {
                if (noticeList.getList() != null) {
                    resultData.addAll(noticeList.getList());
                }
            }
            baseQuickAdapter.notifyDataSetChanged();

            if (resultData.size() == 0) {
                dataBinding.multiple.showEmpty();
            } else {
                dataBinding.multiple.showContent();
            }
        });
        messageViewModel.getAgreeMessage(page + "");
        // Every entry that shares the tapped id is set to "0", and then the whole list redraws.
        messageViewModel.getReadMegLiveData().observe(this, readVo -> {
            for (OfficialNotice.Message ob : resultData) {
                if (message != null && message.getId().equals(ob.getId())) {
                    ob.setReadStatus("0");
                }
            }
            baseQuickAdapter.notifyDataSetChanged();
        });
    }
}
