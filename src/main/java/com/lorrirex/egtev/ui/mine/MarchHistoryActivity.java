/*
 * Shows route history records from MarchApi in a RecyclerView, ten per page, with pull-to-refresh
 * and load-more. The page field holds the next page to request. Each successful response appends
 * its rows to viewModel.list, the same list instance the adapter shows, and advances page. A
 * refresh or a delete resets page to 1, clears the list and requests the first page again.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.MarchApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityHistoryMarchBinding;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.MarchHistoryResponse;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.ui.mine.adapter.MarchHistoryAdapter;
import com.lorrirex.egtev.ui.mine.viewmodel.MarchHistoryViewModel;
import com.lorrirex.egtev.utils.DateUtil;

public class MarchHistoryActivity extends BaseActivity<MarchHistoryViewModel, LyActivityHistoryMarchBinding> {

    /**
     * Milliseconds in one minute (60000).
     */
    private static int MIN_FOR_MS = 60 * 1000;
    public MarchHistoryAdapter adapter;
    // next page to request
    private int page=1;
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_history_march;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The first page is loaded as soon as the views are wired.
        requestrouteHistory(page, binding.refreshLayout);
    }


    private void resetListView(RefreshLayout refreshlayout){
        // page is reset and the list cleared before the request, so the reload does not append
        // onto old rows. Load-more is enabled again because reaching the last page disables it.
        page = 1;
        viewModel.list.clear();
        refreshlayout.setEnableLoadMore(true);
        requestrouteHistory(page, refreshlayout);
    }

    private void init() {
        adapter = new MarchHistoryAdapter(this);
        binding.rvMarchList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMarchList.setAdapter(adapter);
        // The adapter shares viewModel.list itself, so rows added later appear after
        // notifyDataSetChanged.
        adapter.setList(viewModel.list);
        binding.titleBar.setViewRightVisibility(View.INVISIBLE);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetListView(refreshlayout);

            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests whatever page holds; onSuccess advances it.
                requestrouteHistory(page, refreshlayout);

            }
        });

        // Maps the tapped position to its record and deletes by routeId.
        adapter.setOnDelClickListener(((integer, view) -> {
            MarchInfoResponse en = viewModel.list.get(integer);
            deleteRouteHistory(en.getRouteId());

        }));
    }

    public void requestrouteHistory(final int pages, RefreshLayout refreshLayout) {
            // Page size "10" and the page number are both sent as strings.
            viewModel.request(MarchApi.routeHistory("10", pages + ""), new BaseObserver<MarchHistoryResponse>() {
                @Override
                public void onNext( JsonObject value) {
                    super.onNext(value);
                    // Stops both the refresh and load-more indicators, whichever one started this
                    // request.
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                protected void onSuccess( MarchHistoryResponse result) {
                    if (result.getRows()!= null) {
                        // Compares the page field, not the pages argument, with the server's
                        // total. For example, with 3 pages in total, page is 4 after page 3 loads;
                        // the next load-more response finds 4 > 3, disables load-more and adds no
                        // rows.
                        if (page > result.getPages()) {
                            refreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        page = page + 1;
                        for (int i = 0; i < result.getRows().size(); i++) {
                            MarchInfoResponse en = result.getRows().get(i);
                            // The weekday is derived from the route time before the record is
                            // stored.
                            en.setWeek(DateUtil.dateToWeek(en.getRouteTime()));
                            viewModel.list.add(en);
                            // Set to the running total of records in the list.
                            viewModel.marchnum.set(viewModel.list.size());
                        }
                        adapter.setList(viewModel.list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A response without rows empties both the count and the list.
                        viewModel.marchnum.set(0);
                        viewModel.list.clear();
                        adapter.notifyDataSetChanged();
                    }

                }
            });

    }

    public void deleteRouteHistory(String historyId) {
        viewModel.request(MarchApi.deleteRouteHistory(historyId), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess( BaseResponse result) {
                // After a delete, the list reloads from page 1 so positions match the server
                // again.
                resetListView(binding.refreshLayout);
            }

        });
    }


}
