/*
 * Holds direct references to the home advertisement dialog's views: an image and a close button
 * under a LinearLayout root. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and then hand the root to bind. bind looks up each child by id
 * and stops at the first one that is missing.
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
public final class LyDialogHomeAdBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageviewAd;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgClose;

    private LyDialogHomeAdBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView imageviewAd,
            @androidx.annotation.NonNull android.widget.ImageView imgClose) {
        this.rootView = rootView;
        this.imageviewAd = imageviewAd;
        this.imgClose = imgClose;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LyDialogHomeAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back free-standing, with no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LyDialogHomeAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own view, which bind expects.
        // Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ly_dialog_home_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LyDialogHomeAdBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the missing
        // view's id. The message below then turns that id into a resource name.
        missingId: {
            id = R.id.imageview_ad;
            ImageView imageviewAd = rootView.findViewById(id);
            if (imageviewAd == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's LinearLayout root; binding any other view
            // type throws ClassCastException.
            return new LyDialogHomeAdBinding((LinearLayout) rootView, imageviewAd, imgClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
