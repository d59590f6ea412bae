/*
 * Search field with a clear button: while it has focus and text, an "x" at its end empties it. A
 * listener can follow its focus changes.
 */
package com.lorrirex.egtev.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class ClearEditext extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * The right-hand drawable from the layout, or the platform close icon when none is set.
     */
    private Drawable clearDrawable;
    /**
     * Mirrors the focus state from onFocusChange, so onTextChanged shows or hides the icon only
     * while the field is focused.
     */
    private boolean hasFocus;
    /**
     * The view is its own OnFocusChangeListener, so a caller's setOnFocusChangeListener would
     * replace it and stop the icon logic; outside listeners go here and are called after the icon
     * update.
     */
    private OnFocusChangeListener onMyFocusChangeListener;

    public ClearEditext(Context context) {
        this(context, null);
    }

    public ClearEditext(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the compound drawables (left, top, right, bottom) is the right one.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without these it would draw at
        // zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setOnMyFocusChangeListener(OnFocusChangeListener listener) {
        onMyFocusChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is null while the icon is hidden, so taps there clear nothing unless
        // the icon shows.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Only x is tested, the column of the icon: with width 600, total right padding 80 and
            // right padding 20, a release between 520 and 580 clears.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires onTextChanged with empty text, which hides the icon while
                // focused; the event still goes to super so focus and cursor handling go on.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (onMyFocusChangeListener != null) {
            onMyFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
