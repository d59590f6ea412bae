/*
 * Stand-in for AMap's CameraUpdateFactory (see TextureMapView): zoom, centre, position and
 * fit-the-bounds camera moves.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), map.getCameraPosition().target, zoom));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(map -> with(map.getCameraPosition(), map.getCameraPosition().target, map.getCameraPosition().zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(map -> with(map.getCameraPosition(), map.getCameraPosition().target, map.getCameraPosition().zoom - 1));
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), target, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), target, zoom));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> fit(bounds, map.width(), map.height(), padding));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height, final int padding) {
        return new CameraUpdate(map -> fit(bounds, width, height, padding));
    }

    private static CameraPosition with(CameraPosition old, LatLng target, float zoom) {
        return new CameraPosition(target, zoom, old.tilt, old.bearing);
    }

    /**
     * The centre of the bounds at the largest zoom (up to 20) at which they fit the box less padding.
     */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double w = Math.max(1, width - 2 * padding);
        double h = Math.max(1, height - 2 * padding);
        float zoom = 20;
        while (zoom > 3) {
            double dx = Projection.worldX(bounds.northeast.longitude, zoom) - Projection.worldX(bounds.southwest.longitude, zoom);
            double dy = Projection.worldY(bounds.southwest.latitude, zoom) - Projection.worldY(bounds.northeast.latitude, zoom);
            if (dx <= w && dy <= h) {
                break;
            }
            // The zoom drops in half-level steps and stops at 3, so a fit is only as close as half
            // a level, and bounds too wide for level 3 still get level 3. AMap's own fit is not
            // limited to half levels.
            zoom -= 0.5f;
        }
        return new CameraPosition(center, zoom, 0, 0);
    }

    // --- car navigation screens
    public static CameraUpdate newLatLng(final LatLng target) {
        return changeLatLng(target);
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), map.getCameraPosition().target, map.getCameraPosition().zoom + amount));
    }

    public static CameraUpdate changeTilt(final float tilt) {
        return new CameraUpdate(map -> new CameraPosition(map.getCameraPosition().target, map.getCameraPosition().zoom, tilt, map.getCameraPosition().bearing));
    }

    /** Fits the bounds into the map less the given padding on each side. */
    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int paddingLeft, final int paddingRight,
                                                   final int paddingTop, final int paddingBottom) {
        return new CameraUpdate(map -> {
            CameraPosition fitted = fit(bounds, map.width() - paddingLeft - paddingRight, map.height() - paddingTop - paddingBottom, 0);
            // The padded box's centre is off the map's centre: move the target by that offset.
            double dx = (paddingRight - paddingLeft) / 2.0;
            double dy = (paddingBottom - paddingTop) / 2.0;
            double x = Projection.worldX(fitted.target.longitude, fitted.zoom) + dx;
            double y = Projection.worldY(fitted.target.latitude, fitted.zoom) + dy;
            double scale = 256 * Math.pow(2, fitted.zoom);
            double lon = x / scale * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale))));
            return new CameraPosition(new LatLng(lat, lon), fitted.zoom, 0, 0);
        });
    }

    // --- phone navigation screens: heading and a pan by pixels
    public static CameraUpdate changeBearing(final float bearing) {
        return new CameraUpdate(map -> new CameraPosition(map.getCameraPosition().target, map.getCameraPosition().zoom, map.getCameraPosition().tilt, bearing));
    }

    /** Moves the camera target by the given pixels of the map view. */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(map -> with(map.getCameraPosition(), map.getProjection().fromScreenLocation(
                new android.graphics.Point(Math.round(map.width() / 2f + xPixel), Math.round(map.height() / 2f + yPixel))),
                map.getCameraPosition().zoom));
    }
}
