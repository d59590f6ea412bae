/*
 * Binds cl_loading on a PreSearchDetailPresentation from a view tree and clears it again through
 * ButterKnife's Unbinder. The one-argument constructor searches the window's decor view. Binding
 * fails if the layout has no view with that id or the view is not a ConstraintLayout.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class PreSearchDetailPresentation_ViewBinding implements Unbinder {
    private PreSearchDetailPresentation target;

    public PreSearchDetailPresentation_ViewBinding(PreSearchDetailPresentation target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreSearchDetailPresentation_ViewBinding(PreSearchDetailPresentation target, View source) {
        this.target = target;

        target.cl_loading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'cl_loading'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PreSearchDetailPresentation target = this.target;
        // unbind works once; a second call throws IllegalStateException because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_loading = null;
    }
}
