/*
 * Wraps the AMap search services for input suggestions, geocoding (name to coordinates) and
 * reverse geocoding (coordinates to address) behind one shared instance. Each request method
 * stores the caller's callback in a field, starts an asynchronous AMap query with this object as
 * listener, and the matching listener method passes the raw result and status code on to that
 * stored callback. Each kind of request has only one callback field, so a newer call replaces the
 * callback of a request still in flight. City and position for suggestions and geocoding come from
 * NaviConfig.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;

import java.util.List;

public class SearchManager implements Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    public interface GeoSearchCallBack {
        void onRegeocodeSearched(RegeocodeResult result, int code);
    }

    public interface SearchCallBack {
        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public interface AutoSearchCallBack {
        void searchListResult(List<Tip> tips, int code);
    }

    private AutoSearchCallBack autoSearchCallBack;

    private GeoSearchCallBack geoSearchCallBack;

    private SearchCallBack searchCallBack;

    private static volatile SearchManager searchManager = null;

    private GeocodeSearch mGeoSearch;

    /**
     * Uses the application context so the shared instance does not keep an Activity alive. If
     * GeocodeSearch creation throws, mGeoSearch stays null and later geocode requests silently do
     * nothing.
     */
    private SearchManager(Context context) {
        try {
            mGeoSearch = new GeocodeSearch(context.getApplicationContext());
            mGeoSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * The context is used only when the instance is first created; later calls return the existing
     * object and ignore it.
     */
    public static SearchManager getInstance(Context context) {
        if (searchManager == null) {
            synchronized (SearchManager.class) {
                if (searchManager == null) {
                    searchManager = new SearchManager(context);
                }
            }
        }
        return searchManager;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        autoSearchCallBack.searchListResult(list, i);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        geoSearchCallBack.onRegeocodeSearched(regeocodeResult, i);

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        searchCallBack.onGeocodeSearched(geocodeResult, i);
    }

    /**
     * 搜索提示
     *
     * @param context          上下文
     * @param inputStr         关键字
     * @param autoSearchCallBack 回调接口
     */
    public void autoSearch(Context context, String inputStr, AutoSearchCallBack autoSearchCallBack) {
        this.autoSearchCallBack = autoSearchCallBack;
        // The query is scoped to the configured city and biased toward the current latitude and
        // longitude. A new Inputtips object is built for every call, and its results arrive later
        // in onGetInputtips, unless a newer call has replaced its callback.
        InputtipsQuery inputquery = new InputtipsQuery(inputStr, NaviConfig.getInstance().getMyCity());
        inputquery.setLocation(new LatLonPoint(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        Inputtips inputTips = new Inputtips(context, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {
                if (SearchManager.this.autoSearchCallBack == autoSearchCallBack)
                    SearchManager.this.onGetInputtips(list, i);
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * 逆地址编码 根据经纬度 查询名称
     *
     * @param latLonPoint    经纬度
     * @param geoSearchCallBack 回调接口
     */
    public void reGeoSearch(LatLonPoint latLonPoint, GeoSearchCallBack geoSearchCallBack) {
        this.geoSearchCallBack = geoSearchCallBack;

        // Looks up the address near the point within a radius of 2000, with the point given in
        // AMap's own coordinate system. The "all" setting asks for the extended result rather than
        // only the basic address.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 2000, "autonavi");

        query.setExtensions("all");

        if (null != mGeoSearch) {
            mGeoSearch.getFromLocationAsyn(query);

        }
    }

    /**
     * 地址编码 根据名称 查询经纬度
     *
     * @param address       地址名称
     * @param searchCallBack 回调接口
     */
    public void geoSearch(String address, SearchCallBack searchCallBack) {
        this.searchCallBack = searchCallBack;

        GeocodeQuery query = new GeocodeQuery(address, NaviConfig.getInstance().getMyCity());

        if (null != mGeoSearch) {
            mGeoSearch.getFromLocationNameAsyn(query);
        }
    }
}
