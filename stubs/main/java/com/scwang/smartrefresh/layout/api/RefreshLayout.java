/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, published only on JCenter, which is
 * gone; the 2.x artifact uses another package): what the refresh listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
