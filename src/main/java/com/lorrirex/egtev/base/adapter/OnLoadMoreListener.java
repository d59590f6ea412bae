/*
 * Told when a load-more list has scrolled to its loading footer.
 */
package com.lorrirex.egtev.base.adapter;

public interface OnLoadMoreListener {
    void onLoadMore(boolean isReload);
}
