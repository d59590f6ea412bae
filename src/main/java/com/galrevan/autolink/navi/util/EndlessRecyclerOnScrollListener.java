/*
 * Scroll listener for a RecyclerView on a LinearLayoutManager that asks for the next page
 * (onUpLoadMore) when the list comes to rest at its last item after an upward drag, and for the
 * previous one (onDownRefreshMore) when it comes to rest at its first item after a downward drag.
 */
package com.galrevan.autolink.navi.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /** Direction of the last scroll: true while the content moved up (towards later items). */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = manager.getItemCount();
        if (isSlidingUpward && manager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            onUpLoadMore();
        } else if (!isSlidingUpward && manager.findFirstCompletelyVisibleItemPosition() == 0) {
            onDownRefreshMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        isSlidingUpward = dy > 0;
    }

    /** The list rests at its end after an upward drag: load the next page. */
    public abstract void onUpLoadMore();

    /** The list rests at its start after a downward drag. */
    public abstract void onDownRefreshMore();
}
