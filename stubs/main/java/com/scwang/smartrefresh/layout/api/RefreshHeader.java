/*
 * Stand-in for SmartRefreshLayout 1.x's refresh header (the 1.x artifact is not served): a view shown
 * above the content while it is pulled down or refreshing.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
