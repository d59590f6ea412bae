/*
 * Connects a PermissionFragment's fields to views in its layout and routes the next button's
 * clicks to the fragment's onClick. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type; unbind reverses every step, so each instance can be unbound only
 * once.
 */
package com.galrevan.carauto.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class PermissionFragment_ViewBinding implements Unbinder {
  private PermissionFragment target;

  private View permissionNextBtnView;

  @UiThread
  public PermissionFragment_ViewBinding(final PermissionFragment target, View source) {
    this.target = target;

    View view;
    target.permissionIcon = Utils.findRequiredViewAsType(source, R.id.permission_icon, "field 'permissionIcon'", ImageView.class);
    target.permissionTV = Utils.findRequiredViewAsType(source, R.id.permissionTV, "field 'permissionTV'", TextView.class);
    target.permissionTV2 = Utils.findRequiredViewAsType(source, R.id.permissionTV2, "field 'permissionTV2'", TextView.class);

    view = Utils.findRequiredView(source, R.id.permission_next_btn, "field 'permissionNextBtn' and method 'onClick'");
    target.permissionNextBtn = Utils.castView(view, R.id.permission_next_btn, "field 'permissionNextBtn'", Button.class);
    // Kept so that unbind can detach the listener after the fragment's field has been cleared.
    permissionNextBtnView = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionFragment target = this.target;
    // A second unbind call fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionIcon = null;
    target.permissionTV = null;
    target.permissionTV2 = null;

    target.permissionNextBtn = null;

    permissionNextBtnView.setOnClickListener(null);
    permissionNextBtnView = null;
  }
}
