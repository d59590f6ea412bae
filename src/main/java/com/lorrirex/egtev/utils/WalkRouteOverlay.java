/*
 * Draws a walking route on the map: a start and an end marker and one line through the points of
 * every step; removeFromMap takes them off again.
 */
package com.lorrirex.egtev.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.lorrirex.egtev.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each addToMap call adds one line and two markers; polyline keeps only the latest line, while
 * markers gathers every marker added.
 */
public class WalkRouteOverlay {

    private final Context context;
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLng start;
    private final LatLng end;
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        this.context = context;
        this.aMap = aMap;
        this.walkPath = walkPath;
        // Endpoints are converted once from the route search's LatLonPoint to the map's LatLng
        // used for drawing.
        this.start = new LatLng(start.getLatitude(), start.getLongitude());
        this.end = new LatLng(end.getLatitude(), end.getLongitude());
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        // start and end are added around the step points so the line meets both markers; with a
        // null path or no steps the line is a straight segment from start to end.
        points.add(start);
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        }
        points.add(end);
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(18).color(Color.parseColor("#248EF7")));
        // The start gets the my-location drawable and the end the car drawable.
        markers.add(aMap.addMarker(new MarkerOptions().position(start)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_my_location_map))));
        markers.add(aMap.addMarker(new MarkerOptions().position(end)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_icon_marker_car))));
    }

    /**
     * Nulls the line and clears the list, so calling it again, or before addToMap, removes nothing
     * more.
     */
    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }
}
