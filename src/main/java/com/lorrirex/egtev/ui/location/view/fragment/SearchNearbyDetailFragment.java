/*
 * Location panel page of the places near a point (page 7): the kind chosen on the nearby page
 * (searchNearbyType), or the words typed in its search box, looked up within 5 km of
 * nearbyLat/nearbyLng; a row opens the place as the destination or sends it to the car.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentSearchNearbyDetailBinding;
import com.lorrirex.egtev.ui.location.adapter.PoiItemAdapter;
import com.lorrirex.egtev.ui.location.livedata.PoiSearchObservable;
import com.lorrirex.egtev.ui.location.model.DestinationModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchNearbyDetailFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentSearchNearbyDetailBinding> {

    /**
     * The adapter reads this list directly; it is cleared and refilled in place, so each change is
     * followed by notifyDataSetChanged.
     */
    private final List<PoiItem> pois = new ArrayList<>();
    private PoiItemAdapter adapter;
    /**
     * Counts the searches started; each answer compares its own number with it to drop answers
     * that arrive late.
     */
    private int searchSeq;

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_search_nearby_detail;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PoiItemAdapter(getActivity(), pois, R.layout.ly_item_search_nearby);
        adapter.setOnItemClickListener(poi -> {
            // The tapped row becomes a destination of type 3 whose address joins province, city,
            // district and snippet, and page 6 then shows it.
            viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3, poi.getTitle(),
                    poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet(),
                    poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
            viewModel.childSelectPager.setValue(6);
        });
        adapter.setOnSendToCarListener((lat, lng, address, detailAddress) -> {
            if (checkUserStatus()) {
                viewModel.sendToCar(lat, lng, address, detailAddress);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> {
            viewModel.childSelectPager.setValue(101);
            hintKb();
        });
        // Any editor action, not only the search key, runs a search with the trimmed text;
        // returning true consumes the event.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(binding.etSearch.getText().toString().trim());
            return true;
        });
        viewModel.searchNearbyType.observe(this, type -> {
            binding.etSearch.setText(type);
            search(type);
        });
    }

    private void search(String keyWords) {
        // Example: searches A then B get seq 1 and 2; if A's answer comes after B has started, 1
        // != 2 and it is ignored.
        final int seq = ++searchSeq;
        pois.clear();
        adapter.notifyDataSetChanged();
        // Row distances are measured from the search centre, not from the phone.
        adapter.setFrom(new LatLng(viewModel.nearbyLat, viewModel.nearbyLng));
        PoiSearch.Query query = new PoiSearch.Query(keyWords, "", "");
        try {
            PoiSearch poiSearch = new PoiSearch(getActivity(), query);
            // Limits the search to a 5000 m radius around nearbyLat/nearbyLng.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(viewModel.nearbyLat, viewModel.nearbyLng), 5000));
            // The subscription joins the fragment's compositeDisposable; on error the list stays
            // empty and only a toast is shown.
            compositeDisposable.add(new PoiSearchObservable(poiSearch).subscribe(poiResult -> {
                if (seq != searchSeq) {
                    return;
                }
                pois.addAll(poiResult.getPois());
                adapter.notifyDataSetChanged();
            }, throwable -> ToastUtil.show("附近暂无相关地点")));
        } catch (AMapException e) {
            // If PoiSearch cannot be built, the error is only logged and the list stays cleared.
            e.printStackTrace();
        }
    }
}
