/*
 * Builds styled text in steps. Each setSpanTarget marks the first occurrence of a substring with a
 * color, an optional underline and a click action; buildTextView then puts the result into a
 * TextView and turns on link clicks.
 */
package com.lorrirex.egtev.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 为文本中的指定内容设置颜色、下划线和点击事件。
 * 需覆写ClickableSpan.updateDrawState来改变颜色，并将TextView的高亮色设为透明。
 */

public class SpannableStringUtils {
    private SpannableStringBuilder spannableStringBuilder;
    private String content;

    public SpannableStringUtils(String content) {
        this.content = content;
        spannableStringBuilder = new SpannableStringBuilder(content);

    }

    public SpannableStringUtils setSpanTarget(String target, final int targetColor, final boolean underLine, final SpannableStringUtils.OnClickListener onClickListener) {
        // Only the first match in the original content is styled. A target that is absent leaves
        // the text unchanged, and the chain continues.
        int start = content.indexOf(target);
        if (start == -1) {
            return this;
        }
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding this replaces the default link color and underline with the values
                // given.
                ds.setColor(targetColor);
                ds.setUnderlineText(underLine);
            }
        }, start, start + target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringUtils buildTextView(TextView targetTv) {
        targetTv.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps. The transparent
        // highlight hides the press background on the tapped span.
        targetTv.setMovementMethod(LinkMovementMethod.getInstance());
        targetTv.setHighlightColor(Color.TRANSPARENT);
        return this;
    }

    public interface OnClickListener {
        void onClick();
    }
}
