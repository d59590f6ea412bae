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
            zoom -= 0.5f;
        }
        return new CameraPosition(center, zoom, 0, 0);
    }
}
