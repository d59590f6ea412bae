/*
 * Stand-in for the data-binding adapters (databinding-adapters is not served by the registry): the
 * CompoundButton adapter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button, leaving it (and its listener) alone when already so. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
