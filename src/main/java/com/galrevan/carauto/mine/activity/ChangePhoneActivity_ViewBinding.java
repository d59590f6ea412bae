/*
 * ButterKnife binder for ChangePhoneActivity. The constructor looks up each annotated view in the
 * given root, casts it and stores it in the activity's fields. It also gives the back, delete and
 * get-code views debouncing click listeners that forward to the activity's onClick. unbind
 * reverses this: it clears every field and detaches the three listeners, and it may run only once.
 */
package com.galrevan.carauto.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View backLayoutChangeView;

  private View rlDeletePhonenumView;

  private View bgGetcheckView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the root, so it finds views only after setContentView has
    // run. ChangePhoneActivity binds right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // a missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.backLayout_change, "field 'backLayout_change' and method 'onClick'");
    target.backLayout_change = Utils.castView(view, R.id.backLayout_change, "field 'backLayout_change'", ConstraintLayout.class);
    // The view is kept here so unbind can detach its listener after the activity field has been
    // nulled.
    backLayoutChangeView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", ConstraintLayout.class);
    target.bgInputPhonenum = Utils.findRequiredView(source, R.id.bg_input_phonenum, "field 'bgInputPhonenum'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_delete_phonenum, "field 'rlDeletePhonenum' and method 'onClick'");
    target.rlDeletePhonenum = Utils.castView(view, R.id.rl_delete_phonenum, "field 'rlDeletePhonenum'", RelativeLayout.class);
    rlDeletePhonenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.progrssbarGetchecknum = Utils.findRequiredViewAsType(source, R.id.progrssbar_getchecknum, "field 'progrssbarGetchecknum'", ProgressBar.class);
    target.rlGetChecknum = Utils.findRequiredViewAsType(source, R.id.rl_get_checknum, "field 'rlGetChecknum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_getcheck, "field 'bgGetcheck' and method 'onClick'");
    // bgGetcheck is declared as a plain View, so no cast is needed.
    target.bgGetcheck = view;
    bgGetcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_getcheck = Utils.findRequiredViewAsType(source, R.id.tv_getcheck, "field 'tv_getcheck'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws, because target is nulled just below. Callers must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout_change = null;
    target.titleLayout = null;
    target.bgInputPhonenum = null;
    target.editPhone = null;
    target.rlDeletePhonenum = null;
    target.rlLogin = null;
    target.progrssbarGetchecknum = null;
    target.rlGetChecknum = null;
    target.bgGetcheck = null;
    target.tv_getcheck = null;

    // Listeners are removed through the saved view references, since the activity fields were
    // already cleared above.
    backLayoutChangeView.setOnClickListener(null);
    backLayoutChangeView = null;
    rlDeletePhonenumView.setOnClickListener(null);
    rlDeletePhonenumView = null;
    bgGetcheckView.setOnClickListener(null);
    bgGetcheckView = null;
  }
}
