/*
 * Stand-in for AMap's MapView (the real one renders through AMap's native engine, which can't run
 * here): the placeholder map of the TextureMapView stand-in, inflatable from a layout, that hands
 * a tap on a marker (the nearest one under the finger) to the map's marker click listener and a
 * long press to its long click listener; a drag pans the map under the finger and is reported to
 * the map's gesture listener (down, scroll, up).
 */
package com.amap.api.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;

public class MapView extends TextureMapView {

    private static final int TAP_RADIUS = 48;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
        setId(a.getResourceId(0, NO_ID));
        a.recycle();
    }

    // phone navigation screens: the finger's last point, and whether it has dragged the map
    private android.graphics.PointF last;
    private boolean dragged;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        com.amap.api.maps.model.AMapGestureListener gestures = getMap().gestureListener();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            last = new android.graphics.PointF(event.getX(), event.getY());
            dragged = false;
            if (gestures != null) {
                gestures.onDown(event.getX(), event.getY());
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && last != null) {
            float dx = last.x - event.getX(), dy = last.y - event.getY();
            if (dx == 0 && dy == 0) {
                return true;
            }
            dragged = true;
            getMap().moveCamera(CameraUpdateFactory.scrollBy(dx, dy));
            last.set(event.getX(), event.getY());
            if (gestures != null) {
                gestures.onScroll(dx, dy);
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && dragged) {
            dragged = false;
            if (gestures != null) {
                gestures.onUp(event.getX(), event.getY());
            }
            return true;
        }
        // EV owner module, location tab: a press held as long as a long press picks that point
        if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() >= android.view.ViewConfiguration.getLongPressTimeout()) {
            getMap().mapLongClicked(getMap().getProjection().fromScreenLocation(new Point((int) event.getX(), (int) event.getY())));
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Marker nearest = null;
            double best = TAP_RADIUS;
            for (Marker marker : getMap().getMapScreenMarkers()) {
                Point at = getMap().getProjection().toScreenLocation(marker.getPosition());
                double distance = Math.hypot(at.x - event.getX(), at.y - event.getY());
                if (distance <= best) {
                    nearest = marker;
                    best = distance;
                }
            }
            if (nearest != null) {
                getMap().markerTapped(nearest);
            }
        }
        return true;
    }
}
