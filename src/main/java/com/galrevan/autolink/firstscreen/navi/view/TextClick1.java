/*
 * A tappable span of text (the agreement titles in the consent dialog): a tap runs the given
 * listener; the span keeps the text's colour and draws no underline.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextClick1 extends ClickableSpan {

    private final View.OnClickListener listener;

    public TextClick1(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
