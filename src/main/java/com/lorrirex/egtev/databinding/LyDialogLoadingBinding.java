/*
 * Wraps the loading dialog layout, giving direct access to its LinearLayout root and the wheel
 * ImageView. The inflate overloads build the layout without attaching it, add it to the parent
 * only when asked, and always finish in bind. bind finds the wheel by id and throws, naming the
 * missing resource, if it is absent.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrirex.egtev.R;

/**
 * A view binding implementation which provides direct access to layout's view references
 * as final fields and static methods to create instances of binding objects.
 */
public final class LyDialogLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageviewWheel;

    private LyDialogLoadingBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView imageviewWheel) {
        this.rootView = rootView;
        this.imageviewWheel = imageviewWheel;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LyDialogLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root is returned free-standing.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LyDialogLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own view, which bind needs;
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ly_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LyDialogLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // On a failed lookup the break leaves id set to the missing view, so the exception below
        // can name it.
        missingId: {
            id = R.id.imageview_wheel;
            ImageView imageviewWheel = rootView.findViewById(id);
            if (imageviewWheel == null) {
                break missingId;
            }

            // The cast requires rootView to be the layout's LinearLayout; binding a different view
            // throws ClassCastException.
            return new LyDialogLoadingBinding((LinearLayout) rootView, imageviewWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
