/*
 * Told whether the location panel may be dragged (a child page such as the search turns it off).
 */
package com.lorrirex.egtev.ui.location.view.fragment;

public interface OnSlideChangeListener {
    void change(boolean isCanDrag);
}
