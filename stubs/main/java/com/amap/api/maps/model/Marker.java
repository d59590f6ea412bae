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
    private BitmapDescriptor icon;
    private final String id;
    private boolean infoWindowEnable = true;
    private boolean draggable;
    private com.amap.api.maps.model.animation.Animation animation;
    private static int nextId;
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
        title = options.getTitle();
        zIndex = options.getZIndex();
        id = "Marker" + (++nextId);
    }

    public LatLng getPosition() {
        return pixels != null ? map.getProjection().fromScreenLocation(pixels) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixels = null;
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

    public String getId() {
        return id;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (!removed) {
            map.toTop(this);
        }
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setAnimation(com.amap.api.maps.model.animation.Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the set animation at once: a translate animation puts the marker at its target, and
     * the animation's listener is told of its start and end.
     */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        com.amap.api.maps.model.animation.Animation.AnimationListener listener = animation.getAnimationListener();
        if (listener != null) {
            listener.onAnimationStart();
        }
        if (animation instanceof com.amap.api.maps.model.animation.TranslateAnimation) {
            setPosition(((com.amap.api.maps.model.animation.TranslateAnimation) animation).getTarget());
        }
        if (listener != null) {
            listener.onAnimationEnd();
        }
        return true;
    }

    // --- car navigation screens: title and drawing order
    private String title;
    private float zIndex;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    // --- phone navigation screens: info window, visibility, options, screen position
    private boolean visible = true;

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Options that make a marker like this one. */
    public MarkerOptions getOptions() {
        return new MarkerOptions().position(position).icon(icon).anchor(anchorU, anchorV).rotateAngle(rotateAngle)
                .title(title).zIndex(zIndex);
    }

    // phone navigation screens: a marker placed by pixels stays at them as the map moves
    private android.graphics.Point pixels;

    /** Puts the marker at a point of the map view, in pixels. */
    public void setPositionByPixels(int x, int y) {
        setPosition(map.getProjection().fromScreenLocation(new android.graphics.Point(x, y)));
        pixels = new android.graphics.Point(x, y);
    }
}
