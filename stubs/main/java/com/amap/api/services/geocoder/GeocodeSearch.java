/*
 * Stand-in for AMap's GeocodeSearch (the real one asks AMap's servers): reverse geocoding answered
 * from StandInPlaces, the nearest place within the query's radius (else the nearest place's
 * district and street), delivered to the listener on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {

    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private static final int SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws com.amap.api.services.core.AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap's getFromLocation, which declares AMapException, this one never throws and
     * returns at once.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        double lat = query.getPoint().getLatitude();
        double lon = query.getPoint().getLongitude();
        StandInPlaces.Place place = StandInPlaces.nearest(lat, lon);
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(place.province);
        address.setCity(place.city);
        address.setDistrict(place.district);
        address.setTownship(place.township);
        address.setCityCode(place.cityCode);
        address.setAdCode(place.adCode);
        address.setFormatAddress(place.address());
        address.setNeighborhood("");
        boolean near = StandInPlaces.distance(lat, lon, place.latitude, place.longitude) <= Math.max(query.getRadius(), 1);
        address.setBuilding(near ? place.name : "");
        List<PoiItem> pois = new ArrayList<>();
        if (near) {
            pois.add(place.toPoi());
        }
        address.setPois(pois);
        return address;
    }

    /**
     * The address is worked out on the calling thread before the post. The listener always gets
     * code 1000, AMap's success code, where AMap does the lookup off the calling thread and
     * reports failures with other codes.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeAddress address = getFromLocation(query);
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), SUCCESS);
            }
        });
    }

    // --- phone navigation screens: geocoding, the places whose name or address holds
    // the query's name, in its city
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.find(query.getLocationName(), query.getCity())) {
            GeocodeAddress address = new GeocodeAddress();
            address.setFormatAddress(place.address());
            address.setProvince(place.province);
            address.setCity(place.city);
            address.setDistrict(place.district);
            address.setTownship(place.township);
            address.setBuilding(place.name);
            address.setAdcode(place.adCode);
            address.setLatLonPoint(new com.amap.api.services.core.LatLonPoint(place.latitude, place.longitude));
            addresses.add(address);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(query, addresses), SUCCESS);
            }
        });
    }
}
