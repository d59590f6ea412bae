/*
 * Wires LoginActivity's layout into its fields and its click handler. The constructor looks up
 * every view by id under the given root and assigns it to the activity's field. For eight
 * clickable views it also installs a listener that forwards the click to onViewClicked. Those
 * eight views are kept in private fields so unbind can later detach their listeners. Binding must
 * happen after the activity's layout is set, and unbind may run only once, because a second call
 * throws.
 */
package com.galrevan.autolink.firstscreen.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Holds the bound activity until unbind; a null target marks the binding as released.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are stored only so unbind can clear their listeners; views without a click
   * handler need no such field.
   */
  private View rlBackView;

  private View bgGetcheckView;

  private View rlAgreeView;

  private View tvXieyiView;

  private View btnWeixinView;

  private View rlDeletePhonenumView;

  private View rlWxloginView;

  private View tvYinsiView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string names the field and method in that message, so a layout missing this view fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout declares a
    // different type under this id.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // All eight clickable views route to the same onViewClicked, which has to tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call, and the binding keeps
    // no reference of its own to them.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_getcheck, "field 'bgGetcheck' and method 'onViewClicked'");
    // bgGetcheck is assigned as a plain View with no cast, so any view type in the layout is
    // accepted here.
    target.bgGetcheck = view;
    bgGetcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlGetChecknum = Utils.findRequiredViewAsType(source, R.id.rl_get_checknum, "field 'rlGetChecknum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_agree, "field 'rlAgree' and method 'onViewClicked'");
    target.rlAgree = Utils.castView(view, R.id.rl_agree, "field 'rlAgree'", RelativeLayout.class);
    rlAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btnWeixin' and method 'onViewClicked'");
    target.btnWeixin = Utils.castView(view, R.id.btn_weixin, "field 'btnWeixin'", ImageButton.class);
    btnWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_phonenum, "field 'rlDeletePhonenum' and method 'onViewClicked'");
    target.rlDeletePhonenum = Utils.castView(view, R.id.rl_delete_phonenum, "field 'rlDeletePhonenum'", RelativeLayout.class);
    rlDeletePhonenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar, the two labels and the icon are looked up only for the activity to change
    // their state; none of them gets a listener.
    target.progrssbarGetchecknum = Utils.findRequiredViewAsType(source, R.id.progrssbar_getchecknum, "field 'progrssbarGetchecknum'", ProgressBar.class);
    target.tv_getcheck = Utils.findRequiredViewAsType(source, R.id.tv_getcheck, "field 'tv_getcheck'", TextView.class);
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wxlogin, "field 'rlWxlogin' and method 'onViewClicked'");
    target.rlWxlogin = Utils.castView(view, R.id.rl_wxlogin, "field 'rlWxlogin'", RelativeLayout.class);
    rlWxloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_xieyi = Utils.findRequiredViewAsType(source, R.id.rl_xieyi, "field 'rl_xieyi'", RelativeLayout.class);
    target.tv_tt = Utils.findRequiredViewAsType(source, R.id.tv_tt, "field 'tv_tt'", TextView.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails fast instead of dereferencing
    // the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.rlBack = null;
    target.editPhone = null;
    target.rlLogin = null;
    target.bgGetcheck = null;
    target.rlGetChecknum = null;
    target.rlAgree = null;
    target.tvAgree = null;
    target.tvXieyi = null;
    target.btnWeixin = null;
    target.rlDeletePhonenum = null;
    target.progrssbarGetchecknum = null;
    target.tv_getcheck = null;
    target.iv_xieyi = null;
    target.rlWxlogin = null;
    target.rl_xieyi = null;
    target.tv_tt = null;
    target.cl_bottom = null;
    target.tvYinsi = null;

    // Each listener is removed from the view itself, because the anonymous listeners capture
    // target and would otherwise keep the activity reachable from the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    bgGetcheckView.setOnClickListener(null);
    bgGetcheckView = null;
    rlAgreeView.setOnClickListener(null);
    rlAgreeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
    rlDeletePhonenumView.setOnClickListener(null);
    rlDeletePhonenumView = null;
    rlWxloginView.setOnClickListener(null);
    rlWxloginView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
