/*
 * Draws on the map the route of one departure slot of a trip plan: the plan's path for that slot
 * as a line, in traffic colours by the slot's traffic sections when colourful lines are on, with a
 * dot at each turn when node icons are on; zoomToSpan fits the camera to the route.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePlanPath;
import com.amap.api.services.route.DrivePlanStep;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.TimeInfo;
import com.amap.api.services.route.TimeInfosElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one departure slot of a route-plan result into map overlays. addToMap picks the slot's
 * first element, finds the plan path it indexes, puts a dot at the start of each step and collects
 * every step point. It then draws either one blue line through those points or one coloured line
 * per traffic section. Polylines, markers and points are kept so removeFromMap can take them off
 * and zoomToSpan can fit the camera, which only works between those two calls. The two setters
 * matter only when they are called before addToMap.
 */
public class DrivingRoutePlanOverlay {

    /**
     * Used for the plain line, the node dots and any traffic status not listed.
     */
    private static final int ROUTE_COLOR = Color.parseColor("#2D6BFF");

    private final Context context;
    private final AMap aMap;
    private final DriveRoutePlanResult result;
    private final int index;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<LatLng> routePoints = new ArrayList<>();

    public DrivingRoutePlanOverlay(Context context, AMap aMap, DriveRoutePlanResult result, int index) {
        this.context = context;
        this.aMap = aMap;
        this.result = result;
        this.index = index;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    public void addToMap() {
        List<TimeInfo> slots = result.getTimeInfos();
        // Any missing level makes this a silent no-op: no slot list, an index outside it, or a
        // slot with no elements.
        if (slots == null || index < 0 || index >= slots.size() || slots.get(index).getElements() == null
                || slots.get(index).getElements().isEmpty()) {
            return;
        }
        // Only the slot's first element is read: it gives the path index and the traffic sections
        // for that departure.
        TimeInfosElement element = slots.get(index).getElements().get(0);
        if (result.getPaths() == null || element.getPathindex() >= result.getPaths().size()) {
            return;
        }
        DrivePlanPath path = result.getPaths().get(element.getPathindex());
        // Sizes are in dp; on a density-3 screen the line is 36 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        for (DrivePlanStep step : path.getSteps()) {
            List<LatLng> stepPoints = latLngs(step.getPolyline());
            // The dot marks each step's first point, where that step begins; a step with no points
            // gets no dot and adds nothing to the route.
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(stepPoints.get(0))
                        .icon(BitmapDescriptorFactory.fromBitmap(nodeDot(density))).anchor(0.5f, 0.5f)));
            }
            routePoints.addAll(stepPoints);
        }
        List<TMC> tmcs = element.getTMCs();
        // Traffic sections carry their own point lists, so in this branch routePoints serves only
        // zoomToSpan.
        if (colorfulLine && tmcs != null && !tmcs.isEmpty()) {
            for (TMC tmc : tmcs) {
                polylines.add(aMap.addPolyline(new PolylineOptions().addAll(latLngs(tmc.getPolyline()))
                        .color(trafficColor(tmc.getStatus())).width(12 * density)));
            }
        } else {
            polylines.add(aMap.addPolyline(new PolylineOptions().addAll(routePoints).color(ROUTE_COLOR).width(12 * density)));
        }
    }

    public void removeFromMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        polylines.clear();
        markers.clear();
        routePoints.clear();
    }

    public void zoomToSpan() {
        if (routePoints.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : routePoints) {
            bounds.include(point);
        }
        // 100 is padding in pixels around the bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    /**
     * A null list gives an empty one, so callers need no null check.
     */
    private static List<LatLng> latLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        return list;
    }

    /** Green for free flow, yellow for slow, red for congested, dark red for very congested. */
    private static int trafficColor(String status) {
        if ("缓行".equals(status)) {
            return Color.parseColor("#FFB400");
        } else if ("拥堵".equals(status)) {
            return Color.parseColor("#F5372B");
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#A21A1A");
        } else if ("畅通".equals(status)) {
            return Color.parseColor("#2DBE5B");
        }
        // Null or an unlisted status falls back to the route colour.
        return ROUTE_COLOR;
    }

    private static Bitmap nodeDot(float density) {
        // At density 3 this is a 30 px square with a blue disc of radius 15 and a white centre of
        // radius about 8.6, leaving a blue ring; the marker's 0.5 anchor centres it on the point.
        int size = (int) (10 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ROUTE_COLOR);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 3.5f, paint);
        return bitmap;
    }
}
