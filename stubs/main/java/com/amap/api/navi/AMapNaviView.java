/*
 * Stand-in for AMap's AMapNaviView (the real one renders the navigation through AMap's native
 * engine, which can't run here): a plain placeholder view with the lifecycle calls and the view
 * listener the EV owner module's navigation screen uses.
 */
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {

    private AMapNaviViewListener listener;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(239, 237, 230));
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public final void onCreate(Bundle bundle) {
        post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        listener = null;
    }
}
