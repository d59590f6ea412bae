/*
 * Stand-in for AMap's marker Animation (see com.amap.api.maps.TextureMapView): its duration and
 * the listener told when a marker runs it.
 */
package com.amap.api.maps.model.animation;

public abstract class Animation {

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private long duration;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }

    // --- car navigation screens
    private android.view.animation.Interpolator interpolator;

    public void setInterpolator(android.view.animation.Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
