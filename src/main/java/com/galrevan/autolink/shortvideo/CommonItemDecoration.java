/*
 * Spacing of the short-video grid: items narrower than a row get the horizontal space on their
 * right, every item gets the vertical space below; a SpanSizeLookup tells each item's width in
 * spans.
 */
package com.galrevan.autolink.shortvideo;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives each grid item its spacing from two numbers: the span count, read from the
 * GridLayoutManager (1 for any other layout manager), and the item's span size, taken from the
 * lookup. An item narrower than the row gets horizontalSpace on its right and every item gets
 * verticalSpace below. The lookup can be set at any time; offsets asked for after that use it.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    /**
     * Null until setSpanSizeLookup is called; while null, every item counts as one span wide.
     */
    private SpanSizeLookup spanSizeLookup;

    public interface SpanSizeLookup {
        int getSpanSize(int postion);
    }

    public CommonItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position yet (or any more) gets no offsets, so outRect is
        // left as RecyclerView passed it.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With a non-grid layout manager spanCount is 1, so no span size is below it and no item
        // gets horizontal space.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int spanSize = 1;
        if (spanSizeLookup != null) {
            try {
                spanSize = spanSizeLookup.getSpanSize(position);
            } catch (IndexOutOfBoundsException e) {
                spanSize = spanCount;
            }
        }
        // With spanCount 2, an item of span 1 gets (0, 0, horizontalSpace, verticalSpace) and an
        // item of span 2 gets (0, 0, 0, verticalSpace).
        outRect.set(0, 0, spanSize < spanCount ? horizontalSpace : 0, verticalSpace);
    }
}
