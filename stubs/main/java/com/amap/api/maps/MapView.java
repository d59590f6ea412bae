/*
 * Stand-in for AMap's MapView (the real one renders through AMap's native engine): the placeholder
 * map of TextureMapView, inflatable from layouts.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends TextureMapView {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
