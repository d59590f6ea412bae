/*
 * Stand-in for AMap's ParticleOverlay (the real one is drawn by the native map engine, see
 * com.amap.api.maps.TextureMapView): a weather particle layer that keeps its options and whether
 * it shows.
 */
package com.amap.api.maps.model.particle;

public class ParticleOverlay {

    private final ParticleOverlayOptions options;
    private boolean visible = true;

    public ParticleOverlay(ParticleOverlayOptions options) {
        this.options = options;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public ParticleOverlayOptions getOptions() {
        return options;
    }
}
