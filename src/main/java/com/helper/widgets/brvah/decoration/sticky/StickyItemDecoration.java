/*
 * Keeps the section header of the rows at the top of a vertical list drawn there while its
 * rows scroll under it; the next header pushes it up. A header row is one whose view is tagged
 * Boolean.TRUE.
 */
package com.helper.widgets.brvah.decoration.sticky;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A spare holder reused to measure and draw the sticky header, and to test rows that are not
     * on screen; stickyPosition is the position it was last bound to.
     */
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;

    private static boolean isSticky(View view) {
        return Boolean.TRUE.equals(view.getTag());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter or no rows there is nothing to pin.
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // the header of the first visible row: the nearest header at or above it
        int headerPosition = RecyclerView.NO_POSITION;
        // This walk may go back through rows that are off screen, up to position 0.
        for (int p = firstPosition; p >= 0; p--) {
            View shown = null;
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(p);
            if (holder != null) {
                shown = holder.itemView;
            } else {
                // Off-screen rows are bound into the spare holder just to read their tag.
                RecyclerView.ViewHolder probe = holderFor(parent, adapter, p);
                shown = probe.itemView;
            }
            if (isSticky(shown)) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The header view is drawn from the spare holder, not the on-screen row, so it stays drawn
        // after its own row has scrolled off.
        RecyclerView.ViewHolder header = holderFor(parent, adapter, headerPosition);
        View view = header.itemView;
        // the next header below pushes this one up
        int offset = 0;
        // The search starts at the second child, because the first visible row is the one the
        // header belongs to.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isSticky(child) && parent.getChildAdapterPosition(child) > headerPosition) {
                // Example: with a header 40 px high and the next header's top at 25 px, the offset
                // is 25 - 40 = -15, so the pinned header is drawn 15 px higher; once that top is
                // at 40 px or more the offset stays 0.
                if (child.getTop() < view.getHeight()) {
                    offset = child.getTop() - view.getHeight();
                }
                break;
            }
        }
        c.save();
        // The header was laid out at x 0, so it is moved right by the list's left padding to line
        // up with the rows.
        c.translate(parent.getPaddingLeft(), offset);
        view.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder holderFor(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        int type = adapter.getItemViewType(position);
        // A holder of one view type cannot show a row of another, so a new one is created when the
        // type changes, and the bound position is reset to force a bind.
        if (stickyHolder == null || stickyHolder.getItemViewType() != type) {
            stickyHolder = adapter.createViewHolder(parent, type);
            stickyPosition = RecyclerView.NO_POSITION;
        }
        // Binding and measuring are skipped while the same position is asked for again, as happens
        // on each draw while one header stays pinned.
        if (stickyPosition != position) {
            adapter.bindViewHolder(stickyHolder, position);
            stickyPosition = position;
            View view = stickyHolder.itemView;
            // The header is given the list's inner width, the same space its rows take.
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A fixed height from the layout params is used as is; otherwise the view measures its
            // own height.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return stickyHolder;
    }
}
