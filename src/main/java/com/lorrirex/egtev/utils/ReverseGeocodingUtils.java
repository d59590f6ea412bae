/*
 * Creating an instance starts one asynchronous reverse-geocode lookup for a point through AMap's
 * GeocodeSearch and relays both search callbacks to the caller's callback. The object keeps no
 * state and returns nothing itself.
 */
package com.lorrirex.egtev.utils;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public class ReverseGeocodingUtils {

    public ReverseGeocodingUtils(ReverseGeocodingCallBack callBack, Context context, LatLonPoint latLonPoint) {
        // The query uses 200 as its search radius around the point and the AMap coordinate type,
        // so the point must already be in that system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        //初始化地址查询
        GeocodeSearch geocoderSearch = null;
        try {
            geocoderSearch = new GeocodeSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
            callBack.onRegeocodeSearched(null, e.getErrorCode());
            return;
        }

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The int is the search's result code and is passed on unchanged. Because the
                // search is asynchronous, this runs after the constructor has returned.
                callBack.onRegeocodeSearched(regeocodeResult, i);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                callBack.onGeocodeSearched(geocodeResult, i);
            }
        });

        geocoderSearch.getFromLocationAsyn(query);

    }

    public interface ReverseGeocodingCallBack {
        /**
         * 响应逆地理编码
         *
         * @param regeocodeResult
         * @param i
         */
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i);

        /**
         * 地理编码查询回调
         *
         * @param geocodeResult
         * @param i
         */
        void onGeocodeSearched(GeocodeResult geocodeResult, int i);
    }
}
