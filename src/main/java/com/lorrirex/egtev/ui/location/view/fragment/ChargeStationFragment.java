/*
 * Lists charging stations around the car, or around the phone when the car position is unknown, in
 * a sliding panel and pins them on the map. getData picks a coordinate and reverse-geocodes it to
 * a city. When no position is known yet, it polls once a second first. getChargeInfo then runs a
 * paged POI search around that point and posts the result to viewModel.chargeData. The observer
 * registered in init fills the list, the markers and the paging state from that result. The shared
 * field page decides whether a result replaces the list (page 1) or is appended, and load-more
 * increments it. The panel height is measured once after first layout and published through the
 * view model shared with the parent fragment.
 */
package com.lorrirex.egtev.ui.location.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.base.adapter.OnLoadMoreListener;
import com.lorrirex.egtev.databinding.LyFragmentChargeStationBinding;
import com.lorrirex.egtev.ui.location.adapter.ChargeStationAdapter;
import com.lorrirex.egtev.ui.location.livedata.PoiSearchObservable;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.model.ChargeStationModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChargeStationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentChargeStationBinding> {

    /**
     * The same instance is handed to the adapter, so the observer mutates it in place and then
     * notifies the adapter rather than replacing it.
     */
    private List<ChargeStationModel.RowsBean> list;
    /**
     * Stays 0 until the first global layout measures it; onHiddenChanged republishes it only when
     * it is positive.
     */
    private int mPainelHeight;
    private ChargeStationAdapter adapter;
    /**
     * Page counter starting at 1. getData resets it to 1 and load-more increments it. The
     * chargeData observer reads it when a result arrives to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * City from the latest reverse geocode, reused by load-more so later pages search the same
     * city and centre.
     */
    private String city;
    private boolean isClose;
    /**
     * Centre of the latest search, written by getData and reused by load-more.
     */
    double lat;
    double lng;
    /**
     * Holds only the one-second location polling subscription, which is cleared once a geocode
     * result comes back or the view is destroyed.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_charge_station;
    }

    /**
     * Scoped to the parent fragment, so sibling fragments share height, state, mapManager and the
     * LiveData fields with this one.
     */
    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // On show, republish the measured height and reload from page 1 without moving the camera
        // (isFirst is false). On hide, charging markers are cleared unless childSelectPager holds
        // 4.
        if (!hidden) {
            if (mPainelHeight > 0) {
                viewModel.height.setValue(mPainelHeight);
            }
            getData(false);
        } else {
            if (viewModel.childSelectPager.getValue() != 4) {
                viewModel.mapManager.clearChargeStationMarker();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        isClose = false;
        list = new ArrayList<>();
        adapter = new ChargeStationAdapter(getActivity(), list, true);
        // Loads the next page around the stored lat, lng and city; the isReload flag is not used.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                ChargeStationFragment.this.page++;
                getChargeInfo(false, lat, lng, city, page, pageSize);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Measures the panel height once. With no row laid out yet, it is tvLine's bottom plus
        // dip2px(128). Otherwise it is tvLine's bottom plus the first row's height plus
        // dip2px(28). For example, a bottom of 200 px with dip2px returning 384 gives 584.
        binding.tvLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.recyclerView.getChildAt(0) == null) {
                    mPainelHeight = binding.tvLine.getBottom() + DensityUtils.dip2px(getActivity(), 128);
                } else {
                    mPainelHeight = binding.tvLine.getBottom() + binding.recyclerView.getChildAt(0).getHeight() + DensityUtils.dip2px(getActivity(), 28);
                }
                viewModel.height.setValue(mPainelHeight);
                // Removing the listener keeps later layouts from overwriting the height measured
                // the first time.
                binding.tvLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Only matters while the list is empty: an expanded panel shows the empty group and a
        // collapsed one hides it.
        viewModel.setOnSlideStateChange(state -> {
            if (list.size() > 0) return;
            if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.emptyGroup.setVisibility(View.VISIBLE);
            } else if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.emptyGroup.setVisibility(View.GONE);
            }
        });
        binding.imgClose.setOnClickListener(v -> {
            viewModel.childSelectPager.setValue(101);
            isClose = true;
        });
        adapter.setLoadingView(R.layout.ly_load_loading_list);
        adapter.setOnSendToCarListener((lat, lng, address, detailAddress) -> {
            // Nothing is sent unless checkUserStatus passes.
            if (!checkUserStatus()) return;
            viewModel.sendToCar(lat, lng, address, detailAddress);
        });
        // A station opens on the detail page (4), its details asked for by its id.
        adapter.setOnItemClickListener(station -> {
            viewModel.chargeStationItem = station;
            viewModel.childSelectPager.setValue(4);
            viewModel.getChargeStationDetail(station.getId());
        });
        viewModel.chargeData.observe(this, chargeStationModel -> {
            // The loading dialog is hidden first, so a null model or null rows still end the
            // loading state before returning.
            showLoadingDialog(false);
            if (chargeStationModel == null || chargeStationModel.getRows() == null)
                return;
            // A first page clears both the drawn markers and the marker list before new ones are
            // added. Later pages only add, so the map accumulates markers across pages.
            if (page == 1) {
                viewModel.mapManager.clearChargeStationMarker();
                viewModel.mapManager.clearChargeStationsMarkerList();
            }
            viewModel.mapManager.addChargeStationMarker(chargeStationModel.getRows());
            if (page == 1) {
                list.clear();
                list.addAll(chargeStationModel.getRows());
                // An empty first page is handled only when the panel state is known. Expanded
                // shows the empty group. Collapsed hides it and puts a compact empty row inside
                // the list instead.
                if (list.size() == 0 && viewModel.state != null) {
                    if (viewModel.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        binding.emptyGroup.setVisibility(View.VISIBLE);
                    } else if (viewModel.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        binding.emptyGroup.setVisibility(View.GONE);
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ly_item_empty_collse, binding.recyclerView, false);
                        TextView tv = view.findViewById(R.id.tv_empty);
                        tv.setText("附近暂无充电桩");
                        adapter.setEmptyView(view);
                    }
                }
                adapter.notifyDataSetChanged();
                viewModel.setChargeList(list);
            } else {
                list.addAll(chargeStationModel.getRows());
                adapter.setLoadMoreData(chargeStationModel.getRows());
                LogUtils.i("String", "init: " + list.size());
                viewModel.setChargeList(list);
            }

            // A short page ends paging: 7 rows with pageSize 10 calls loadEnd, while exactly 10
            // re-arms the loading footer so another page is requested.
            if (chargeStationModel.getRows().size() < pageSize) {
                adapter.loadEnd();
            } else {
                adapter.setLoadingView(R.layout.ly_load_loading_list);
            }
        });
        getData(true);
    }

    /**
     * isFirst is passed through to getChargeInfo, where it decides whether the camera moves to the
     * search centre.
     */
    private void getData(boolean isFirst) {
        adapter.removeEmptyView();
        showLoadingDialog(true);
        // Reset before the asynchronous geocode, so whatever result arrives is treated as a first
        // page.
        page = 1;
        // A car latitude of 0 is treated as "car position unknown", and the phone location is used
        // instead.
        if (viewModel.carLat != 0) {
            lat = viewModel.carLat;
            lng = viewModel.carLng;
            // Reverse-geocodes the point within a 100 m radius using the AMAP coordinate system;
            // only the city is kept from the result.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 100f, GeocodeSearch.AMAP);
            RegeocodeObservable regeocodeObservable = new RegeocodeObservable(regeocodeQuery, getActivity());
            compositeDisposable.add(regeocodeObservable.subscribe(new Consumer<RegeocodeResult>() {
                @Override
                public void accept(RegeocodeResult regeocodeResult) throws Exception {
                    city = regeocodeResult.getRegeocodeAddress().getCity();
                    getChargeInfo(isFirst, lat, lng, city, page, pageSize);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showLoadingDialog(false);
                }
            }));
        } else {
            // A phone latitude of 0 means no fix yet, so polling replaces the immediate geocode.
            if (viewModel.myLat == 0) {
                // 尚无定位时每秒轮询，直到定位状态可用
                Observable.interval(1, TimeUnit.SECONDS)
                        .filter(new Predicate<Long>() {
                            @Override
                            public boolean test(Long aLong) throws Exception {
                                // Ticks are dropped while carLocateState is -1 or no position is
                                // known. After that, every tick re-reads the position, preferring
                                // the car over the phone.
                                return viewModel.carLocateState != -1
                                        && (viewModel.carLat != 0 || viewModel.myLat != 0);
                            }
                        })
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable.add(d);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                if (viewModel.carLat != 0) {
                                    lat = viewModel.carLat;
                                    lng = viewModel.carLng;
                                } else {
                                    lat = viewModel.myLat;
                                    lng = viewModel.myLng;
                                }
                                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 100f, GeocodeSearch.AMAP);
                                RegeocodeObservable regeocodeObservable = new RegeocodeObservable(regeocodeQuery, getActivity());
                                compositeDisposable.add(regeocodeObservable.subscribe(new Consumer<RegeocodeResult>() {
                                    @Override
                                    public void accept(RegeocodeResult regeocodeResult) throws Exception {
                                        city = regeocodeResult.getRegeocodeAddress().getCity();
                                        getChargeInfo(isFirst, lat, lng, city, page, pageSize);
                                        // Stops the interval after the first successful geocode.
                                        // Until then, each passing tick can start another geocode
                                        // request.
                                        disposable.clear();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        showLoadingDialog(false);
                                        LogUtils.i("String", "accept: " + throwable.getMessage());
                                    }
                                }));
                            }

                            @Override
                            public void onError(Throwable e) {
                                showLoadingDialog(false);
                                LogUtils.i("String", "onError: " + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                // Returning here keeps the shared geocode below from running with zero
                // coordinates; the polling path performs its own search.
                return;
            } else {
                lat = viewModel.myLat;
                lng = viewModel.myLng;
            }

            // Reached only when the car position is unknown and the phone position is known.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(lat, lng), 100f, GeocodeSearch.AMAP);
            RegeocodeObservable regeocodeObservable = new RegeocodeObservable(regeocodeQuery, getActivity());
            compositeDisposable.add(regeocodeObservable.subscribe(new Consumer<RegeocodeResult>() {
                @Override
                public void accept(RegeocodeResult regeocodeResult) throws Exception {
                    city = regeocodeResult.getRegeocodeAddress().getCity();
                    getChargeInfo(isFirst, lat, lng, city, page, pageSize);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    showLoadingDialog(false);
                }
            }));
        }

    }

    private void getChargeInfo(boolean isFirst, double lat, double lng, String city, int page, int pageSize) {
        // The camera is moved only on the initial load, so reloads triggered by onHiddenChanged
        // keep the current map view.
        if (isFirst)
            viewModel.mapManager.moveCamera(new LatLng(lat, lng));
        // Searches by type code with an empty keyword, limited to the given city.
        PoiSearch.Query query = new PoiSearch.Query("", "011100", city);
        // keyWord表示搜索字符串，
        // type表示poi搜索类型，二者选填其一,
        // cityCode表示城市区号或者城市名，必填
        query.setPageNum(page);//设置查询页码
        query.setPageSize(pageSize);//设置每页返回多少条数据
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(getActivity(), query);
            // Restricts results to a 30000 m radius around the chosen centre.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 30000));//设置周边搜索的中心点以及半径
            PoiSearchObservable poiSearchObservable = new PoiSearchObservable(poiSearch);
            poiSearchObservable.subscribe(new Observer<PoiResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(PoiResult poiResult) {
                    // A result with a null POI list, or for a page other than the current one,
                    // posts nothing, so the observer is never triggered for it.
                    if (poiResult.getPois() != null && page == ChargeStationFragment.this.page) {
                        ArrayList<PoiItem> pois = poiResult.getPois();
                        viewModel.chargeData.setValue(convertPoi2ChargeStationData(pois));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Posting null lets the observer hide the loading dialog and return without
                    // touching the list.
                    viewModel.chargeData.setValue(null);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each PoiItem to a RowsBean. The title becomes the name. Distance and coordinates
     * become strings through concatenation, so a distance of 850 becomes "850". The address
     * joins province, city and snippet with no separator. A null or empty POI id becomes "".
     */
    private ChargeStationModel convertPoi2ChargeStationData(ArrayList<PoiItem> pois) {
        ChargeStationModel chargeStationModel = new ChargeStationModel();
        List<ChargeStationModel.RowsBean> list = new ArrayList<>();
        for (PoiItem poi : pois) {
            ChargeStationModel.RowsBean rowsBean = new ChargeStationModel.RowsBean();
            rowsBean.setName(poi.getTitle());
            rowsBean.setDistance("" + poi.getDistance());
            rowsBean.setLatitude(poi.getLatLonPoint().getLatitude() + "");
            rowsBean.setLongitude(poi.getLatLonPoint().getLongitude() + "");
            rowsBean.setTel(poi.getTel());
            rowsBean.setAddress(poi.getProvinceName() + poi.getCityName() + poi.getSnippet());
            rowsBean.setId(TextUtils.isEmpty(poi.getPoiId()) ? "" : poi.getPoiId());
            list.add(rowsBean);
        }
        chargeStationModel.setRows(list);
        return chargeStationModel;
    }
}
