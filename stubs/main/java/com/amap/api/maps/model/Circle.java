/*
 * Stand-in for AMap's Circle (see com.amap.api.maps.TextureMapView): a circle on the placeholder
 * map with its centre, radius and colours.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Circle {

    private final AMap map;
    private LatLng center;
    private double radius;

    public Circle(AMap map, CircleOptions options) {
        this.map = map;
        center = options.getCenter();
        radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        map.removeCircle(this);
    }
}
