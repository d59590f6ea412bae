/*
 * The letter index beside the city list of the city search screen (activity_city_search): draws
 * the letters A to Z from top to bottom. Its touch callbacks come into the build with that screen.
 */
package com.callania.module.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LetterListView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = 26;
        float rowHeight = (float) getHeight() / rows;
        paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < rows; i++) {
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f,
                    rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
