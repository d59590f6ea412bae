/*
 * Shows the user's saved addresses in the sliding panel, pins them on the map, and lets rows be
 * deleted or sent to the car. Pages are requested through viewModel.getCollectInfo(page, pageSize)
 * and arrive in collectMutableLiveData; page 1 replaces the list and later pages append. A delete
 * first records the row position and id, then calls deleteCollect; the deleteLiveData observer
 * uses those two fields once a type 9 response arrives. initRecyclerView must run before
 * initEvent, because the observers use the list, adapter and layout manager it creates.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentCollectBinding;
import com.lorrirex.egtev.ui.location.adapter.FragmentCollectAdapter;
import com.lorrirex.egtev.ui.location.model.CollectModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentCollectBinding> {
    private List<CollectModel.RowsBean> list;
    private FragmentCollectAdapter adapter;
    private int mPainelHeight;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row position and id of the pending deletion. Only one is tracked, so a second delete before
     * the response overwrites the first.
     */
    private int position;
    private int collectId;
    private int page = 1;
    private int pageSize = 10;
    /**
     * True when the last page was full, so more rows may exist. The delete observer uses it to
     * decide whether to fetch more.
     */
    boolean isLoadingView = false;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_collect;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // On show, republish the height, restart from page 1, toggle the empty view for an empty
        // list, then refetch. On hide, all saved-address markers are removed.
        if (!hidden) {
            if (mPainelHeight > 0) {
                viewModel.height.setValue(mPainelHeight);
            }
            page = 1;
            if (list.size() == 0 && viewModel.state != null) {
                if (viewModel.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else if (viewModel.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }
            viewModel.getCollectInfo(page, pageSize);
        } else {
            viewModel.mapManager.clearAllCollectMark();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView is called from initView, so the adapter exists before initData's
        // request and before initEvent registers the observers.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        binding.tvLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measured once: tvLine's bottom plus dip2px(96). The listener removes itself
                // afterwards.
                mPainelHeight = binding.tvLine.getBottom() + DensityUtils.dip2px(getActivity(), 96);
                viewModel.height.setValue(mPainelHeight);
                binding.tvLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initRecyclerView();
    }

    private void initData() {
        viewModel.getCollectInfo(page, pageSize);
    }

    private void initEvent() {
        binding.imgClose.setOnClickListener(v -> {
            LogUtils.i("stack", "initEvent: 111");
            viewModel.childSelectPager.setValue(101);
            viewModel.mapManager.clearAllCollectMark();
        });
        viewModel.collectMutableLiveData.observe(this, collectModel -> {
            // A null model or null rows is treated as the end of the data: paging stops and no
            // more pages are assumed.
            if (collectModel == null || collectModel.getRows() == null) {
                adapter.loadEnd();
                isLoadingView = false;
                return;
            }
            // The distance reference is refreshed from the phone location on every result.
            adapter.setLatLng(new LatLng(viewModel.myLat, viewModel.myLng));
            // Markers are added for every page. They are cleared only on hide or close, not when
            // page 1 replaces the list.
            viewModel.mapManager.addCollectMarkList(collectModel.getRows());
            if (collectModel.getRows().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
            }
            // With pageSize 10, 4 rows end paging, while 10 rows leave isLoadingView true.
            if (collectModel.getRows().size() < pageSize) {
                adapter.loadEnd();
                isLoadingView = false;
            } else {
                isLoadingView = true;
            }
            if (page == 1) {
                list.clear();
                list.addAll(collectModel.getRows());
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLoadMoreData(collectModel.getRows());
            }
        });

        viewModel.deleteLiveData.observe(this, deleteCollectModel -> {
            // Only a type 9 response removes the stored row and the marker with the stored id.
            if (9 == deleteCollectModel.getType()) {
                adapter.remove(position);
                viewModel.mapManager.clearCollectMark(collectId);
                if (list.size() == 0 && viewModel.state != null) {
                    if (viewModel.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else if (viewModel.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                }
                // 删除后若还有更多数据，则从第一页重新加载
                if (isLoadingView) {
                    // After a removal the rows shift up on the server. If more data may exist,
                    // the list and markers are reloaded from page 1 so no row is skipped.
                    viewModel.mapManager.clearAllCollectMark();
                    page = 1;
                    viewModel.getCollectInfo(page, pageSize);
                }

            }
        });
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new FragmentCollectAdapter(getActivity(), list, true, viewModel.myLat, viewModel.myLng);
        // Advances page before requesting, so the observer appends the response instead of
        // replacing the list.
        adapter.setOnLoadMoreListener(isReload -> {
            page++;
            viewModel.getCollectInfo(page, pageSize);
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setLoadingView(R.layout.ly_load_loading_list);
        // A single empty view is inflated once and handed to the adapter.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.ly_item_empty_collse, binding.recyclerView, false));
        viewModel.setOnSlideStateChange(state -> {
            if (list.size() > 0) return;
            if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.emptyView.setVisibility(View.GONE);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(data -> {
        });
        // Only records the row and sends the request; the row is removed later by the
        // deleteLiveData observer.
        adapter.setOnDeleteListener((data, position) -> {
            collectId = data.getCollAddrId();
            this.position = position;
            viewModel.deleteCollect(data.getCollAddrId(), 9);
        });
        adapter.setOnSendToCarListener(data -> {
            viewModel.sendToCar(data.getLat(), data.getLng(), data.getCollAddrName(), data.getAddrInfo());
        });
    }


    public void clickMarker(LatLng latLng) {
    }
}
