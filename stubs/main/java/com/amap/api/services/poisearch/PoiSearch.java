/*
 * Stand-in for AMap's PoiSearch (the real one asks AMap's servers): keyword search answered from
 * StandInPlaces (name or address holding the keyword, in the query's city when it is limited to
 * it; with a search bound, the places of the query's type within its radius, nearest first), one
 * page of the query's size, delivered to the listener on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query implements Cloneable {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;
        private boolean cityLimit;
        private boolean requireSubPois;

        public Query(String queryString, String category) {
            this(queryString, category, null);
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void requireSubPois(boolean require) {
            requireSubPois = require;
        }

        public boolean isRequireSubPois() {
            return requireSubPois;
        }

        // --- car navigation screens: results nearest to a location first
        private boolean distanceSort = true;
        /**
         * Stored and copied by clone, but searchPOI never reads it, while in AMap the value picks
         * between base and all detail. The same holds for requireSubPois.
         */
        private String extensions;
        private com.amap.api.services.core.LatLonPoint location;

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setLocation(com.amap.api.services.core.LatLonPoint location) {
            this.location = location;
        }

        public com.amap.api.services.core.LatLonPoint getLocation() {
            return location;
        }

        @Override
        public Query clone() {
            Query copy = new Query(queryString, category, city);
            copy.pageNum = pageNum;
            copy.pageSize = pageSize;
            copy.cityLimit = cityLimit;
            copy.requireSubPois = requireSubPois;
            copy.distanceSort = distanceSort;
            copy.extensions = extensions;
            copy.location = location;
            return copy;
        }
    }

    private static final int SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws com.amap.api.services.core.AMapException {
        this.query = query;
    }

    /**
     * A search around a centre within a radius in metres.
     */
    public static class SearchBound {
        private final com.amap.api.services.core.LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(com.amap.api.services.core.LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public com.amap.api.services.core.LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private SearchBound bound;

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    /**
     * Unlike AMap's searchPOI, which declares AMapException, this one never throws and answers at
     * once.
     */
    public PoiResult searchPOI() {
        List<StandInPlaces.Place> found = bound != null // EV owner module, location tab: the search around a point
                ? StandInPlaces.around(query.getQueryString(), query.getCategory(), bound.getCenter().getLatitude(), bound.getCenter().getLongitude(), bound.getRange())
                : StandInPlaces.find(query.getQueryString(), query.getCityLimit() ? query.getCity() : null);
        final com.amap.api.services.core.LatLonPoint near = query.getLocation();
        if (near != null && query.isDistanceSort()) {
            found = new ArrayList<>(found);
            found.sort((a, b) -> Double.compare(StandInPlaces.distance(near.getLatitude(), near.getLongitude(), a.latitude, a.longitude),
                    StandInPlaces.distance(near.getLatitude(), near.getLongitude(), b.latitude, b.longitude)));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = (Math.max(1, query.getPageNum()) - 1) * query.getPageSize(); // pages count from 1, as in the served SDK
        for (int i = from; i < Math.min(found.size(), from + query.getPageSize()); i++) {
            page.add(found.get(i).toPoi());
            if (bound != null) { // EV owner module, location tab: its type and distance from the centre
                // The POI's own type code is replaced by the query's category, so every result of
                // a bound search carries the category as asked. AMap gives each POI its own type
                // code.
                if (query.getCategory() != null && !query.getCategory().isEmpty()) {
                    page.get(page.size() - 1).setTypeCode(query.getCategory());
                }
                page.get(page.size() - 1).setDistance((int) StandInPlaces.distance(bound.getCenter().getLatitude(), bound.getCenter().getLongitude(),
                        found.get(i).latitude, found.get(i).longitude));
            }
        }
        int pages = (found.size() + query.getPageSize() - 1) / query.getPageSize();
        // Suggested keywords and cities are always empty here, where AMap can fill them when a
        // search finds little.
        return PoiResult.createPagedResult(query, null, Collections.<String>emptyList(), Collections.emptyList(), query.getPageSize(), pages, page);
    }

    /**
     * The result is built on the calling thread before the post, and the listener always gets
     * 1000, AMap's success code, never an error code.
     */
    public void searchPOIAsyn() {
        final PoiResult result = searchPOI();
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, SUCCESS);
            }
        });
    }
}
