/*
 * Base of the module's screens with text input: a touch outside the focused text field hides the
 * keyboard and lets the screen clear the field's cursor.
 */
package com.obmevia.framework.base;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.obmevia.framework.mvp.MvpActivity;
import com.obmevia.framework.util.utilcode.util.KeyboardUtils;

public abstract class EditTextActivity extends MvpActivity {

    /**
     * Called after a touch outside the focused text field.
     */
    protected void clearEditTextCursor() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = getCurrentFocus();
            if (focused instanceof EditText) {
                Rect bounds = new Rect();
                focused.getGlobalVisibleRect(bounds);
                if (!bounds.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    KeyboardUtils.hideSoftInput(focused);
                    clearEditTextCursor();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
