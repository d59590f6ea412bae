/*
 * Shows and hides the soft keyboard for a view through the input method manager.
 */
package com.obmevia.framework.util.utilcode.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus, and the keyboard is shown for the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the window token of any view in the window; the view need not have focus.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
