/*
 * Stand-in for AMap's CameraUpdate (see TextureMapView): a camera move, worked out against the
 * map's current camera and size when the map applies it.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(AMap map);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(AMap map) {
        return move.apply(map);
    }
}
