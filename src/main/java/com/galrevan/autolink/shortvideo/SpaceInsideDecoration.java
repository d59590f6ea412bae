/*
 * Puts a space between the items of a vertical list (none after the last one).
 */
package com.galrevan.autolink.shortvideo;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every item but the last gets the space as a bottom offset; the count is read from the adapter
 * each time, so a newly appended item moves the gap.
 */
public class SpaceInsideDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceInsideDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 3 items, positions 0 and 1 get the space and position 2 gets 0; a null adapter or
        // position -1 gives no space.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? space : 0);
    }
}
