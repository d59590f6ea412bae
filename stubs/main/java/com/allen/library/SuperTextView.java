/*
 * Stand-in for SuperTextView (com.allen.library, only on JitPack, which can't be reached here): a
 * settings row with a left text and a right text (each with an optional icon, set by the
 * app:sLeftTextString, sRightTextString, sLeftIconRes and sRightIconRes attributes) that reports
 * clicks on the whole row.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvavo.sdk.R;

public class SuperTextView extends RelativeLayout {

    private final TextView leftTextView;
    private final TextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int margin = (int) (15 * context.getResources().getDisplayMetrics().density);
        leftTextView = new TextView(context);
        rightTextView = new TextView(context);
        leftTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        leftTextView.setCompoundDrawablePadding(margin / 2);
        rightTextView.setCompoundDrawablePadding(margin / 2);

        // Only these four attributes are read. The library's other SuperTextView attributes, such
        // as centre text, colours, sizes and dividers, are ignored here, while the library applies
        // them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView, defStyleAttr, 0);
        leftTextView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        rightTextView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0), 0, 0, 0);
        rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0), 0);
        a.recycle();

        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        left.setMarginStart(margin);
        addView(leftTextView, left);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        right.setMarginEnd(margin);
        addView(rightTextView, right);
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(v -> listener.onClickListener(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }
}
