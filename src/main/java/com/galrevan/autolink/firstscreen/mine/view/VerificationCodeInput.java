/*
 * The SMS code field: a row of six one-digit boxes. Typing a digit moves to the next box, delete
 * on an empty box goes back one, and once every box holds a digit the listener gets the whole code.
 * deleteChildView empties the boxes for a new try.
 */
package com.galrevan.autolink.firstscreen.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The six boxes are built in code as the only children, so getChildAt(i) is always box i.
 */
public class VerificationCodeInput extends LinearLayout {

    /**
     * The boxes are indexed 0 to 5, and every loop and the focus moves depend on this count.
     */
    private static final int BOX_COUNT = 6;
    /**
     * The listener may stay null. In that case a completed code is simply dropped.
     */
    private Listener listener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each box is 44 dp square. At a density of 2.0 that is 88 px, the gap is 88 / 5 = 17 px,
        // and each side margin is 17 / 2 = 8 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int gap = size / 5;
        for (int i = 0; i < BOX_COUNT; i++) {
            EditText box = new EditText(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(gap / 2, 0, gap / 2, 0);
            box.setLayoutParams(params);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.WHITE);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter holds each box to one character, so a full code is exactly six
            // characters long.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.parseColor("#2A2D36"));
            frame.setStroke(2, Color.parseColor("#8C909C"));
            frame.setCornerRadius(size / 8f);
            box.setBackground(frame);
            box.setPadding(0, 0, 0, 0);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a box that has just received a digit moves focus on. Clearing a box,
                    // which gives length 0, does nothing here.
                    if (s.length() == 1) {
                        if (index < BOX_COUNT - 1) {
                            getChildAt(index + 1).requestFocus();
                        }
                        // The check runs after every digit, but it succeeds only once no box is
                        // empty. Clearing and retyping a digit therefore delivers the code again.
                        checkComplete();
                    }
                }
            });
            // On delete in an already empty box, the previous box is cleared and focused.
            // Returning true consumes the key so the box does not also handle it.
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            addView(box);
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /** Empties every box and puts the cursor in the first. */
    public void deleteChildView() {
        // Clearing from last to first and then focusing box 0 leaves the cursor at the start.
        // Empty text causes no focus jump in afterTextChanged.
        for (int i = BOX_COUNT - 1; i >= 0; i--) {
            ((EditText) getChildAt(i)).setText("");
        }
        getChildAt(0).requestFocus();
    }

    /**
     * Builds the code from box 0 to 5 and stops at the first empty box, so a partial code is never
     * passed on.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < BOX_COUNT; i++) {
            Editable text = ((EditText) getChildAt(i)).getText();
            if (text.length() == 0) {
                return;
            }
            code.append(text);
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    public interface Listener {
        void onComplete(String content);
    }
}
