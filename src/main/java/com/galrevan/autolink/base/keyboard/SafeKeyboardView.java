/*
 * The keyboard view of SafeKeyboard: draws the letter keyboard, shows the delete and case icons
 * it is given on the delete (-5) and case (-1) keys (the lower-case one first), and labels the
 * language key (-2) with the mode in use (英 for the English multi-tap type 0, 中 otherwise).
 */
package com.galrevan.autolink.base.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * Keeps the key faces in step with its settings. Each setter and setKeyboard stores its value and
 * then calls refreshKeys. refreshKeys walks every key of the current keyboard, swaps the icon or
 * label by the key's first code and redraws all keys. The calls can come in any order before or
 * after the keyboard is set, because each change reapplies every setting; before a keyboard
 * exists, refreshKeys does nothing. Long presses are turned off.
 */
public class SafeKeyboardView extends KeyboardView {

    private Drawable delDrawable;
    private Drawable lowDrawable;
    private Drawable upDrawable;
    /**
     * Starts at 1, so the language key reads 中 until setType(0) is called.
     */
    private int type = 1;

    public SafeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setType(int type) {
        this.type = type;
        refreshKeys();
    }

    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
        refreshKeys();
    }

    public void setLowDrawable(Drawable lowDrawable) {
        this.lowDrawable = lowDrawable;
        refreshKeys();
    }

    public void setUpDrawable(Drawable upDrawable) {
        this.upDrawable = upDrawable;
        refreshKeys();
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
        refreshKeys();
    }

    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // No popup keyboard is opened on a long press; returning false leaves the press unhandled.
        return false;
    }

    private void refreshKeys() {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Keys without codes are skipped so that codes[0] can be read safely below.
            if (key.codes == null || key.codes.length == 0) {
                continue;
            }
            switch (key.codes[0]) {
                case -5:
                    if (delDrawable != null) {
                        key.icon = delDrawable;
                        // Clearing the label makes the key draw only the icon; with no drawable
                        // set, the key keeps whatever label or icon it already had.
                        key.label = null;
                    }
                    break;
                case -1:
                    // The lower-case drawable wins whenever it is set, so with both given the
                    // lower-case icon always shows; the upper-case one appears only when no
                    // lower-case one exists.
                    Drawable caseIcon = lowDrawable != null ? lowDrawable : upDrawable;
                    if (caseIcon != null) {
                        key.icon = caseIcon;
                        key.label = null;
                    }
                    break;
                case -2:
                    key.label = type == 0 ? "英" : "中";
                    break;
            }
        }
        // Changing key.icon or key.label does not repaint by itself, so all keys are invalidated
        // after the loop.
        invalidateAllKeys();
    }
}
