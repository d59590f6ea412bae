/*
 * Stand-in for AMap's Polyline (see com.amap.api.maps.TextureMapView): a line of points drawn on
 * the placeholder map in its colour and width.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final AMap map;
    private List<LatLng> points;
    private int color;
    private float width;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public void remove() {
        map.removePolyline(this);
    }

    // --- car navigation screens: drawing order
    private float zIndex;

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    // --- phone navigation screens: the navigation SDK's route overlay restyles its lines
    // (options, visibility, transparency: 1 opaque, as the route screen dims the other routes)
    private boolean visible = true;
    private float transparency = 1;

    public String getId() {
        return "Polyline" + System.identityHashCode(this);
    }

    public void setOptions(PolylineOptions options) {
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        transparency = options.getTransparency();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    /** The zoom levels the line shows at: the placeholder map shows it at every level. */
    public void setPolylineShowRange(float from, float to) {
    }
}
