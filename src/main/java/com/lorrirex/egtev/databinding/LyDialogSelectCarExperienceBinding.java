/*
 * Wraps the car experience selection dialog layout, which exposes no child views, only its
 * LinearLayout root. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind checks the root for null and wraps it.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.egtev.R;

/**
 * A view binding implementation which provides direct access to layout's root view
 * and static methods to create instances of binding objects.
 */
public final class LyDialogSelectCarExperienceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    private LyDialogSelectCarExperienceBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LyDialogSelectCarExperienceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LyDialogSelectCarExperienceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ly_dialog_select_car_experience, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LyDialogSelectCarExperienceBinding bind(@androidx.annotation.NonNull View rootView) {
        // With no children to look up, a null root is the only failure checked here; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the given view to be a LinearLayout, otherwise it throws
        // ClassCastException.
        return new LyDialogSelectCarExperienceBinding((LinearLayout) rootView);
    }
}
