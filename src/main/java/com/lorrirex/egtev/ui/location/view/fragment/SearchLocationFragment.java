/*
 * Search page of the shared location panel, holding a search box, a cancel button and a header of
 * nearby-category buttons. It navigates by writing page numbers into childSelectPager of the
 * LocationFragmentViewModel it shares with its parent. The panel height it publishes to
 * viewModel.height is measured once after layout and is republished each time the page is shown.
 * The city code of the current position is looked up by reverse geocoding when the view is created
 * and again on every hide or show; the search key looks the typed words up in that city and lists
 * the places, a tap showing one as the destination. An optional OnSlideChangeListener is notified
 * when the search box is clicked or its focus changes.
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

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.databinding.LyFragmentLocationSearchBinding;
import com.lorrirex.egtev.ui.location.adapter.PoiItemAdapter;
import com.lorrirex.egtev.ui.location.livedata.PoiSearchObservable;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.model.DestinationModel;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SearchLocationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentLocationSearchBinding> implements View.OnClickListener {
    /**
     * Panel height in pixels; it is 0 until the first layout pass, and onHiddenChanged does not
     * republish while it is 0.
     */
    private int mpanelHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_location_search;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.i("String", "onHiddenChanged:隐藏 1111");
        if(!hidden&&mpanelHeight>0){//展示
            viewModel.height.setValue(mpanelHeight);
            LogUtils.i("LocationFragment","onHiddenChanged: SearchLocationFragment"+mpanelHeight);
        }

        // Runs on both hide and show. Errors are swallowed, so cityCode keeps its previous value
        // when a lookup fails.
        RegeocodeQuery  query = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, "autonavi");
        RegeocodeObservable  observable = new RegeocodeObservable(query, getActivity());
        compositeDisposable.add(observable.subscribe(regeocodeResult -> {
            cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

        // Only an empty search box is reset; typed text is kept across hide and show.
        if(TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            binding.etSearch.setText("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvCancel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The height is the bottom of tvCancel plus 216 dp converted to pixels, which
                // leaves room below the cancel button. The listener then removes itself, so the
                // height is measured only once.
                mpanelHeight =binding.tvCancel.getBottom()+ DensityUtils.dip2px(getActivity(),216);
                viewModel.height.setValue(mpanelHeight);
                LogUtils.i("LocationFragment","onGlobalLayout: SearchLocationFragment"+mpanelHeight);
                binding.tvCancel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The order matters: initData inflates homeAndCompanyView, which setHomeAndCompany then
        // reads, so calling them in reverse order would use a null view.
        initEvent();
        initData();
        setHomeAndCompany();

        }

    private int pageNumber = 1;
    private int pageCount = 10;
    /**
     * Starts empty and is replaced by the city code from the latest successful reverse geocode.
     */
    private String cityCode = "";

    private void initData() {
        RegeocodeQuery  query1 = new RegeocodeQuery(new LatLonPoint(viewModel.myLat, viewModel.myLng), 100, "autonavi");
        RegeocodeObservable  observable = new RegeocodeObservable(query1, getActivity());
        compositeDisposable.add(observable.subscribe(regeocodeResult -> {
            cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both header views are inflated with recyclerView as the parent for layout parameters;
        // nearbyView is placed between the search box and the list, and homeAndCompanyView is not
        // attached. Every category button in nearbyView is routed to onClick.
        homeAndCompanyView = LayoutInflater.from(getActivity()).inflate(R.layout.ly_item_home_and_company,
                binding.recyclerView, false);

        nearbyView = LayoutInflater.from(getActivity()).inflate(R.layout.ly_item_search_nearby_head,
                binding.recyclerView, false);
        ((ViewGroup) binding.getRoot()).addView(nearbyView, 1);
        (nearbyView.findViewById(R.id.tv_food)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_hotel)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_scenic)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_4_s)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_parking_lot)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_shopping)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_government)).setOnClickListener(this);
        (nearbyView.findViewById(R.id.tv_hospital)).setOnClickListener(this);

        // The places found for the typed words: a tap shows the place as the destination (page 6).
        adapter = new PoiItemAdapter(getActivity(), pois, R.layout.ly_item_search);
        adapter.setOnItemClickListener(poi -> {
            viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3, poi.getTitle(),
                    poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet(),
                    poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
            viewModel.childSelectPager.setValue(6);
            hintKb();
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private final List<PoiItem> pois = new ArrayList<>();
    private PoiItemAdapter adapter;
    private Disposable searchDisposable;

    /**
     * Searches the words in the city of the current position, pageNumber's page of pageCount
     * places.
     */
    private void search(String keyWords) {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        pois.clear();
        adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(keyWords)) {
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(keyWords, "", cityCode);
        query.setPageNum(pageNumber);
        query.setPageSize(pageCount);
        try {
            searchDisposable = new PoiSearchObservable(new PoiSearch(getActivity(), query)).subscribe(poiResult -> {
                pois.addAll(poiResult.getPois());
                adapter.notifyDataSetChanged();
            }, throwable -> ToastUtil.show("未找到相关地点"));
            compositeDisposable.add(searchDisposable);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        binding.tvCancel.setOnClickListener(v -> {
            LogUtils.i("String", "initEvent: 搜索取消");
            // Cancel sets the shared page selection to 101 and hides the keyboard.
            viewModel.childSelectPager.setValue(101);
            hintKb();
        });

        binding.etSearch.setOnClickListener(view -> {
            if(onSlideChangeListener!=null) {
                onSlideChangeListener.change(true);
            }

        });
        // The keyboard's search key searches the typed words.
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            search(binding.etSearch.getText().toString().trim());
            return true;
        });
        binding.etSearch.setOnMyFocusChangeListener((view,isFocus) -> {
            if(onSlideChangeListener!=null) {
                onSlideChangeListener.change(true);
            }
        });
    }

    /**
     * 附近搜索点击
     */
    @Override
    public void onClick(View v) {
        // Maps the tapped category view to a search keyword, and a view not listed leaves it
        // empty. The keyword is published even when no position is known, but the page switches to
        // 7 only when myLat is nonzero; otherwise a toast is shown.
        String keyWords = "";
        if (v.getId() == R.id.tv_food) {
            keyWords = "美食";
        } else if (v.getId() == R.id.tv_hotel) {
            keyWords = "酒店";
        } else if (v.getId() == R.id.tv_scenic) {
            keyWords = "景点";
        } else if (v.getId() == R.id.tv_4_s) {
            keyWords = "4s店";
        }else if (v.getId() == R.id.tv_parking_lot) {
            keyWords = "停车场";
        }else if (v.getId() == R.id.tv_shopping) {
            keyWords = "购物";
        }else if (v.getId() == R.id.tv_government) {
            keyWords = "政府机构";
        }else if (v.getId() == R.id.tv_hospital) {
            keyWords = "医院";
        }
        viewModel.searchNearbyType.setValue(keyWords);
        if(viewModel.myLat!=0d){
            viewModel.childSelectPager.setValue(7);
        }else{
            ToastUtil.show("未获取到当前位置");
        }

    }


    private void setHomeAndCompany() {
        TextView homeTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_home);
        TextView homeSettingTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_home_setting);
        TextView homeSendCarTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_send_car_home);
        TextView companyTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_company);
        TextView companySettingTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_company_setting);
        TextView companySendCarTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_send_car_company);
        TextView homeDistanceTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_home_distance);
        TextView companyDistanceTv = (TextView) homeAndCompanyView.findViewById(R.id.tv_company_distance);

    }

    private View nearbyView, homeAndCompanyView;

    /**
     * Set by the owning fragment to learn when the search box is activated; both handlers check
     * for null, so leaving it unset is allowed.
     */
    public void setOnSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
    }

    private OnSlideChangeListener onSlideChangeListener;
}
