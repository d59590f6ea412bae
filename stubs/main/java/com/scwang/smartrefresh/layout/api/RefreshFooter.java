/*
 * Stand-in for SmartRefreshLayout 1.x's refresh footer (the 1.x artifact is not served): a view shown
 * below the content while it is pulled up or loading more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
