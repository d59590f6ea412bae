/*
 * The places found along a route (gas stations, ATMs, toilets ...) as markers on the map, each
 * with the icon of the searched type and its RoutePOIItem as the marker's object.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.galrevan.autolink.R;

import java.util.ArrayList;
import java.util.List;

public class RoutePoiOverlay {
    private final AMap aMap;
    private final List<RoutePOIItem> pois;
    private final RoutePOISearch.RoutePOISearchType type;
    private final ArrayList<Marker> markers = new ArrayList<>();

    public RoutePoiOverlay(AMap aMap, List<RoutePOIItem> pois, RoutePOISearch.RoutePOISearchType type) {
        this.aMap = aMap;
        this.pois = pois;
        this.type = type;
    }

    /**
     * Adds one marker per place, in the order of the list, and returns them.
     */
    public ArrayList<Marker> addToMap() {
        for (int i = 0; i < pois.size(); i++) {
            RoutePOIItem item = pois.get(i);
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(item.getPoint().getLatitude(), item.getPoint().getLongitude()))
                    .title(item.getTitle())
                    .icon(BitmapDescriptorFactory.fromResource(iconOf(type))));
            marker.setObject(item);
            markers.add(marker);
        }
        return markers;
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Whether the overlay's markers are on the map.
     */
    public boolean getOverLay() {
        return !markers.isEmpty();
    }

    private static int iconOf(RoutePOISearch.RoutePOISearchType type) {
        if (type == RoutePOISearch.RoutePOISearchType.TypeATM) {
            return R.mipmap.icon_atm;
        } else if (type == RoutePOISearch.RoutePOISearchType.TypeToilet) {
            return R.mipmap.icon_wc;
        } else if (type == RoutePOISearch.RoutePOISearchType.TypeFillingStation) {
            return R.mipmap.icon_lpg;
        } else if (type == RoutePOISearch.RoutePOISearchType.TypeServiceArea) {
            return R.mipmap.icon_service_area;
        } else if (type == RoutePOISearch.RoutePOISearchType.TypeMaintenanceStation) {
            return R.mipmap.icon_pit;
        }
        return R.mipmap.icon_gas_station;
    }
}
