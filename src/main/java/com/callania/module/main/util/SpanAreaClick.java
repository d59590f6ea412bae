/*
 * A clickable stretch of text: hands the tap to a click listener and draws the stretch in the
 * theme blue, underlined when asked.
 */
package com.callania.module.main.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.callania.module.main.R;

public class SpanAreaClick extends ClickableSpan {

    private final View.OnClickListener onClickListener;
    private final Context context;
    private final boolean needUnderLine;

    public SpanAreaClick(View.OnClickListener onClickListener, Context context, boolean needUnderLine) {
        this.onClickListener = onClickListener;
        this.context = context;
        this.needUnderLine = needUnderLine;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.home_title_text));
        ds.setUnderlineText(needUnderLine);
    }
}
