/*
 * Binds statusFrame on a SetHomeOrCompanyPresentation from a view tree and clears it again through
 * ButterKnife's Unbinder. The one-argument constructor searches the window's decor view. Binding
 * fails if the layout has no view with that id or the view is not a ConstraintLayout.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class SetHomeOrCompanyPresentation_ViewBinding implements Unbinder {
    private SetHomeOrCompanyPresentation target;

    public SetHomeOrCompanyPresentation_ViewBinding(SetHomeOrCompanyPresentation target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetHomeOrCompanyPresentation_ViewBinding(SetHomeOrCompanyPresentation target, View source) {
        this.target = target;

        target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SetHomeOrCompanyPresentation target = this.target;
        // unbind works once; a second call throws IllegalStateException because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusFrame = null;
    }
}
