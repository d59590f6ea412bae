/*
 * Binds PermissionActivity's view fields to views found by id and routes taps on the next button
 * to its no-argument onClick. Every lookup is required, so construction fails if an id is missing
 * from the layout. unbind clears those fields and the button's listener, and may run only once.
 */
package com.galrevan.carauto.permission;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private PermissionActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field is nulled.
   */
  private View permissionNextBtnView;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(final PermissionActivity target, View source) {
    this.target = target;

    target.ll_cache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'll_cache'", LinearLayout.class);
    target.permissionIcon = Utils.findRequiredViewAsType(source, R.id.permission_icon, "field 'permissionIcon'", ImageView.class);
    target.permissionTV = Utils.findRequiredViewAsType(source, R.id.permissionTV, "field 'permissionTV'", TextView.class);
    target.permissionTV2 = Utils.findRequiredViewAsType(source, R.id.permissionTV2, "field 'permissionTV2'", TextView.class);
    // The button is found once as a plain View and then cast, so one reference serves the field,
    // the saved listener holder and the listener itself.
    View view = Utils.findRequiredView(source, R.id.permission_next_btn, "field 'permissionNextBtn' and method 'onClick'");
    target.permissionNextBtn = Utils.castView(view, R.id.permission_next_btn, "field 'permissionNextBtn'", Button.class);
    permissionNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.connectIV = Utils.findRequiredViewAsType(source, R.id.connectIV, "field 'connectIV'", ImageView.class);
    target.connectTV = Utils.findRequiredViewAsType(source, R.id.connectTV, "field 'connectTV'", TextView.class);
    target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.permissionLayout, "field 'permissionLayout'", ConstraintLayout.class);
    target.permissionTitleTV = Utils.findRequiredViewAsType(source, R.id.permissionTitleTV, "field 'permissionTitleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call trips the check above.
    this.target = null;

    target.ll_cache = null;
    target.permissionIcon = null;
    target.permissionTV = null;
    target.permissionTV2 = null;
    target.permissionNextBtn = null;
    target.connectIV = null;
    target.connectTV = null;
    target.permissionLayout = null;
    target.permissionTitleTV = null;

    permissionNextBtnView.setOnClickListener(null);
    permissionNextBtnView = null;
  }
}
