/*
 * Lists paged messages from the MessageViewModel collection feed, using the agree layout's
 * refresh, list and state views with item_collect rows. Refresh sets page to 1, load-more raises
 * it before requesting, and the observer clears resultData only on page 1, so later pages are
 * appended. A tapped row is stored in message and sent to the view model's read call. The read
 * reply then sets every matching entry to status "0" and redraws the list.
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

public class CollectionFragment extends BaseMVVMFragment<FragmentAgreeBinding> {
    /**
     * Shared with the adapter through setNewData; the observer changes this list in place and then
     * calls notifyDataSetChanged.
     */
    private List<OfficialNotice.Message> resultData = new ArrayList<>();

    private BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder> baseQuickAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Example: after three load-mores the counter is 4. A pull-to-refresh sets it back to 1, so
     * the next reply clears the list before adding its entries.
     */
    private int page = 1;
    /**
     * The row tapped most recently; the read observer compares each entry's id with it.
     */
    private OfficialNotice.Message message;

    public static CollectionFragment newInstance(String str) {
        CollectionFragment fragment = new CollectionFragment();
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
                // The refresh header closes after 2000 ms, independent of when the collection
                // reply arrives.
                dataBinding.refreshLayout.finishRefresh(2000);
                page = 1;
                messageViewModel.getCollectionMessage(page + "");
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                dataBinding.refreshLayout.finishLoadMore();
                page++;
                messageViewModel.getCollectionMessage(page + "");
            }
        });

        (baseQuickAdapter = new BaseQuickAdapter<OfficialNotice.Message, BaseViewHolder>(R.layout.item_collect) {
            @Override
            protected void convert(final BaseViewHolder helper, final OfficialNotice.Message item) {
                helper.setText(R.id.title, item.getTitle())
                        .setText(R.id.content, item.getContent())
                        .setText(R.id.time, item.getSendTime());
                // Only status "1" shows the circular marker. Other values, including the "0"
                // written after a read reply, make it INVISIBLE, so the row's layout does not
                // shift.
                if (item.getReadStatus().equals("1")) {
                    helper.getView(R.id.circular).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.circular).setVisibility(View.INVISIBLE);
                }
                // Rebound on every convert call, so a recycled row view always reports the item it
                // currently shows.
                helper.itemView.setOnClickListener((v) -> {
                    message = item;
                    messageViewModel.messageRead(item.getId());
                });
            }
        }).setNewData(resultData);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        // Called after the adapter is attached, because the observers it registers call
        // notifyDataSetChanged on it.
        initData();
    }

    private void initData() {
        messageViewModel.getCollectionMessageLiveData().observe(this, (noticeList) -> {
            if (page == 1) {
                resultData.clear();
            }
            // When the reply or its list is null, nothing is appended, but the state switch below
            // still runs. A first page with no data therefore shows the empty view.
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
        messageViewModel.getCollectionMessage(page + "");
        // All entries whose id matches the tapped row are marked "0", and then the adapter redraws
        // every row.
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
