/*
 * Stand-in for AMap's lane view (the real one draws the lane pictures of AMap's navigation engine,
 * whose resources are not here): an empty bar that the guidance screens place and show; no lane
 * information comes along the stand-in's straight routes.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DriveWayView extends LinearLayout {

    public DriveWayView(Context context) {
        super(context);
    }

    public DriveWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
