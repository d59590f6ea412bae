/*
 * A title with its labels (置顶, 精选) in front of it, each label drawn as a coloured tag.
 */
package com.callania.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Builds the text as one spannable: for each tag a space-padded run with a coloured background and
 * white letters, then one plain space, and the content last; tags must not be null.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String tag : tags) {
            int start = text.length();
            text.append(" ").append(tag).append(" ");
            // Exclusive at both ends, so the separating space appended next stays plain: tag 置顶
            // with content 标题 gives " 置顶 " coloured, then " 标题" uncoloured.
            text.setSpan(new BackgroundColorSpan(Color.parseColor("#E53935")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(Color.WHITE), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(" ");
        }
        text.append(content);
        setText(text);
    }
}
