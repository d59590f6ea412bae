/*
 * Stand-in for SmartRefreshLayout 1.x's states (the 1.x artifact is not served).
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading
}
