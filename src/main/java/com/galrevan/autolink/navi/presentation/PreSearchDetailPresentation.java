/*
 * Turns a chosen POI into either a sub-POI picker or direct route planning. searchSubPoi stores
 * the POI and flag, then starts an asynchronous AMap keyword search by the POI's title in
 * NaviConfig's city, asking for sub-POIs. onPoiSearched hides the loading view and decides: more
 * than one result whose first entry has more than one sub-POI goes to SearchDetailPresentation.
 * Any other outcome calls skipRoute, which builds a NaviEndInfo from the stored POI and opens
 * RoutechoosePresentation. skipRoute reads poiItem, so searchSubPoi must have run first.
 */
package com.galrevan.autolink.navi.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:预搜索详情页面
 */
public class PreSearchDetailPresentation extends NaviBasePresentation implements PoiSearch.OnPoiSearchListener {

    private PoiSearch mPoiSearch = null;

    private PoiItem poiItem;
    /**
     * Forwarded only to SearchDetailPresentation; skipRoute always passes false to
     * setEndNaviPoiInfo.
     */
    private boolean isSetJourneyDestination;
    @BindView(R.id.cl_loading)
    ConstraintLayout cl_loading;
    /**
     * Reused across searches and cleared at the start of every result.
     */
    private ArrayList<PoiItem> list_poi = new ArrayList<>();

    public PreSearchDetailPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.presentation_searchresult_detail_pre);
        ButterKnife.bind(this, contentView);
    }

    /**
     * 查询subPoi
     *
     * @param poiItem
     * @param isSetJourneyDestination
     */
    public void searchSubPoi(PoiItem poiItem, double latitude, double longitude, boolean isSetJourneyDestination) {
        this.isSetJourneyDestination = isSetJourneyDestination;
        this.poiItem = poiItem;
        // The type argument is empty, so the search runs on the title keyword alone, limited to
        // the configured city.
        PoiSearch.Query query = new PoiSearch.Query(poiItem.getTitle(), "", NaviConfig.getInstance().getMyCity());
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，二者选填其一，
        //cityCode表示POI搜索区域
        query.setDistanceSort(false);
        //这里设置每页最多返回10条poi
        query.setPageSize(10);
        query.requireSubPois(true);
        query.setExtensions("all");
        query.setLocation(new LatLonPoint(latitude, longitude));
        query.setPageNum(0);
        // If AMapException is thrown, it is only printed: cl_loading keeps its visibility and
        // neither follow-up screen opens from this call.
        try {
            mPoiSearch = new PoiSearch(context, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Hidden before anything else; the result code i is never checked.
        cl_loading.setVisibility(View.GONE);
        List<LatLonPoint> pointlist = new ArrayList<>();
        if (list_poi != null) {
            list_poi.clear();
        }
        if (poiResult != null && poiResult.getPois() != null) {
            for (PoiItem poiItem : poiResult.getPois()) {
                list_poi.add(poiItem);
            }
        }
        if (list_poi.size() == 0) {
            skipRoute();
        } else {
            // Coordinates of the first result's sub-POIs are collected before the decision, so
            // they go unused when skipRoute is taken.
            for (int j = 0; j < list_poi.get(0).getSubPois().size(); j++) {
                pointlist.add(list_poi.get(0).getSubPois().get(j).getLatLonPoint());
            }
            // Both counts must exceed one. For example, 3 results with the first having 4 sub-POIs
            // opens SearchDetailPresentation with 4 points, but 1 result with 5 sub-POIs falls
            // through to skipRoute.
            if (list_poi.size() > 1 && list_poi.get(0).getSubPois().size() > 1) {
                returnPresentation(SearchDetailPresentation.class).setPrePoi(list_poi.get(0), pointlist, isSetJourneyDestination);
            } else {
                skipRoute();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转路线规划页面
     */
    public void skipRoute() {

        // Uses the POI passed to searchSubPoi, not a search result: its snippet becomes the
        // address and its adName the district.
        String endAddress = poiItem.getSnippet();


        String cityName = poiItem.getCityName();
        String adName = poiItem.getAdName();

        double endLatitude = poiItem.getLatLonPoint().getLatitude();
        double endLongitude = poiItem.getLatLonPoint().getLongitude();
        String provinceName = poiItem.getProvinceName();
        String endName = poiItem.getTitle();
        String endPoiId = poiItem.getPoiId();

        NaviEndInfo naviEndInfo = new NaviEndInfo();

        naviEndInfo.setAddress(endAddress);
        naviEndInfo.setCity(cityName);
        naviEndInfo.setDistrict(adName);
        naviEndInfo.setEndLatitude(endLatitude);
        naviEndInfo.setEndLongitude(endLongitude);
        naviEndInfo.setProvince(provinceName);
        naviEndInfo.setPoiName(endName);
        naviEndInfo.setPoiID(endPoiId);

        // The second argument is always false here.
        returnPresentation(RoutechoosePresentation.class).setEndNaviPoiInfo(naviEndInfo, false);
    }

}
