/*
 * Keeps one waypoint input row together: its EditText, the RelativeLayout holding it, whether it
 * is filled, and the chosen NaviWayPointInfo. The constructor takes the first three, so
 * naviWayPointInfo stays null until setNaviWayPointInfo runs. Nothing links isFilled to whether a
 * waypoint is stored, so callers must update both together.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import android.widget.EditText;
import android.widget.RelativeLayout;

public class WayEditBean {
    private EditText editText;
    /**
     * The false initializer is always overwritten by the constructor argument.
     */
    private boolean isFilled = false;
    private RelativeLayout relativeLayout;
    /**
     * Null until set, even for a bean constructed as filled.
     */
    private NaviWayPointInfo naviWayPointInfo;

    public WayEditBean(EditText editText, boolean isFilled, RelativeLayout relativeLayout) {
        this.editText = editText;
        this.isFilled = isFilled;
        this.relativeLayout = relativeLayout;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public boolean isFilled() {
        return isFilled;
    }

    public void setFilled(boolean filled) {
        isFilled = filled;
    }

    public NaviWayPointInfo getNaviWayPointInfo() {
        return naviWayPointInfo;
    }

    public void setNaviWayPointInfo(NaviWayPointInfo naviWayPointInfo) {
        this.naviWayPointInfo = naviWayPointInfo;
    }

    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public void setRelativeLayout(RelativeLayout relativeLayout) {
        this.relativeLayout = relativeLayout;
    }
}
