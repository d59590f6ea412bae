/*
 * Opens and closes the soft keyboard for an EditText (the team key field types into a hidden one).
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the keyboard for a field after giving it focus, and hides it through the field's window
 * token.
 */
public class KeyBoardUtils {

    public static void openKeybord(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // The field has to be focusable and focused before showSoftInput, which acts on the view
        // holding focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides by window token, which the field only has while it is attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
