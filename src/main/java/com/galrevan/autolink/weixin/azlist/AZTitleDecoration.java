/*
 * Draws the section letter above the first contact of each letter in the A-Z list (the list's
 * adapter is an ItemAdapter), in the height, colours and text size of its TitleAttributes.
 */
package com.galrevan.autolink.weixin.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides from the adapter's section letters whether a row is the first of its letter. It reserves
 * a gap of itemHeight above such rows in getItemOffsets and paints a bar and the letter into that
 * gap in onDraw. Both steps use the same isFirstOfSection test, so the gap and the drawing always
 * agree. Letters come only from an ItemAdapter; under any other adapter every letter is null, and
 * no gap or title appears.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes attributes;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        backgroundPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only a top inset is set. Rows that do not start a section get none, so they sit directly
        // under the previous row.
        outRect.set(0, isFirstOfSection(parent, position) ? attributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isFirstOfSection(parent, position)) {
                continue;
            }
            int bottom = child.getTop();
            // The bar fills exactly the gap reserved above the child, from its top edge up by
            // itemHeight.
            int top = bottom - attributes.itemHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            // This centres the text height in the bar. At density 2, itemHeight is 64 and textSize
            // 36, so the baseline is (64 - 36) / 2 = 14 px above the child's top.
            float baseline = bottom - (attributes.itemHeight - attributes.textSize) / 2f;
            c.drawText(letter(parent, position), parent.getPaddingLeft() + attributes.textPadding, baseline, textPaint);
        }
    }

    /**
     * The result is null for an adapter other than ItemAdapter, and ItemAdapter itself returns
     * null for an out-of-range position.
     */
    private static String letter(RecyclerView parent, int position) {
        if (parent.getAdapter() instanceof ItemAdapter) {
            return ((ItemAdapter) parent.getAdapter()).getSortLetters(position);
        }
        return null;
    }

    private static boolean isFirstOfSection(RecyclerView parent, int position) {
        String letter = letter(parent, position);
        // NO_POSITION occurs for a view being removed; that view, or one with no letter, gets no
        // title.
        if (position == RecyclerView.NO_POSITION || letter == null) {
            return false;
        }
        // At position 0 the comparison is skipped, so position - 1 is never read. A null previous
        // letter counts as a change.
        return position == 0 || !letter.equals(letter(parent, position - 1));
    }

    /**
     * Look of the section titles: a dark bar with a light letter, sized from the display density.
     */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        float textSize;
        int backgroundColor = Color.parseColor("#2A2F3A");
        int textColor = Color.parseColor("#C8CCD4");

        public TitleAttributes(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // At density 1 this gives a 32 px bar, 16 px of left padding and 18 px text.
            itemHeight = (int) (32 * density);
            textPadding = (int) (16 * density);
            textSize = 18 * density;
        }
    }
}
