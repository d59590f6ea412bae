/*
 * Binds CheckNumActivity's fields to its layout and sends clicks on back and on the resend row to
 * onViewClicked; unbind clears the fields and listeners and may run only once.
 */
package com.galrevan.autolink.firstscreen.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.view.VerificationCodeInput;

/**
 * Assigns CheckNumActivity's views from one root, casting each to its declared class. The back
 * layout and the resend row get debouncing listeners that both call onViewClicked with the tapped
 * view. Every lookup is required, so an absent id or wrong class throws before the binding exists.
 * unbind clears fields, then listeners, and throws if called twice.
 */
public class CheckNumActivity_ViewBinding implements Unbinder {
  private CheckNumActivity target;

  /**
   * These two keep the clicked views so their listeners can be removed after the target's fields
   * are nulled.
   */
  private View backLayout_CheckView;

  private View rlRefreshGetView;

  public CheckNumActivity_ViewBinding(CheckNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckNumActivity_ViewBinding(final CheckNumActivity target, View source) {
    this.target = target;

    View view;
    // backLayout_Check is looked up once and serves as both field and click source; the quoted
    // text names both uses in the failure message.
    view = Utils.findRequiredView(source, R.id.backLayout_Check, "field 'backLayout_Check' and method 'onViewClicked'");
    target.backLayout_Check = Utils.castView(view, R.id.backLayout_Check, "field 'backLayout_Check'", ConstraintLayout.class);
    backLayout_CheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV_Check = Utils.findRequiredViewAsType(source, R.id.titleTV_Check, "field 'titleTV_Check'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // inputCommandView must be inflated as the app's VerificationCodeInput class for this cast to
    // pass.
    target.inputCommandView = Utils.findRequiredViewAsType(source, R.id.inputCommandView, "field 'inputCommandView'", VerificationCodeInput.class);
    view = Utils.findRequiredView(source, R.id.rl_refresh_get, "field 'rlRefreshGet' and method 'onViewClicked'");
    target.rlRefreshGet = Utils.castView(view, R.id.rl_refresh_get, "field 'rlRefreshGet'", RelativeLayout.class);
    rlRefreshGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // progrssbarGetchecknum is only stored; this binding never changes its state.
    target.progrssbarGetchecknum = Utils.findRequiredViewAsType(source, R.id.progrssbar_getchecknum, "field 'progrssbarGetchecknum'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CheckNumActivity target = this.target;
    // target acts as the bound flag, so once it is null a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout_Check = null;
    target.titleTV_Check = null;
    target.tv_phone_num = null;
    target.tv_time = null;
    target.inputCommandView = null;
    target.rlRefreshGet = null;
    target.progrssbarGetchecknum = null;

    // Listeners are removed through the stored views because target.backLayout_Check and
    // target.rlRefreshGet were set to null just above.
    backLayout_CheckView.setOnClickListener(null);
    backLayout_CheckView = null;
    rlRefreshGetView.setOnClickListener(null);
    rlRefreshGetView = null;
  }
}
