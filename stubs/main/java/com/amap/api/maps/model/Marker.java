/*
 * Stand-in for AMap's Marker (see com.amap.api.maps.TextureMapView): a point on the placeholder
 * map with its icon, anchor, rotation and the object the app attaches.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;

public final class Marker {

    private final AMap map;
    private LatLng position;
    private Object object;
    private float rotateAngle;
    private final BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private boolean removed;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        rotateAngle = options.getRotateAngle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float angle) {
        rotateAngle = angle;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public Bitmap getIconBitmap() {
        return icon == null ? null : icon.getBitmap();
    }

    public void setToTop() {
        if (!removed) {
            map.toTop(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        map.removeMarker(this);
    }

    public void destroy() {
        remove();
    }
}
