/*
 * Binds WebViewActivity's fields to its layout and sends clicks on back, think-again and agree to
 * onViewClicked; unbind clears the fields and listeners and may run only once.
 */
package com.galrevan.autolink.firstscreen;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Assigns WebViewActivity's views from one root in a fixed order, and every lookup is required, so
 * the first absent id or wrong view class throws and stops the rest. The three clickable views
 * also go into this object's own fields. That is how unbind detaches their listeners after nulling
 * the target's references.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * These are held only so unbind can remove listeners once the target's matching fields are null.
   */
  private View btnThinkView;

  private View btnAgreeView;

  private View rlBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the window's decor view, so the content layout must be set before binding or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // btnThink is both a field and a click source, so its view is found once, cast to Button, then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_think, "field 'btnThink' and method 'onViewClicked'");
    target.btnThink = Utils.castView(view, R.id.btn_think, "field 'btnThink'", Button.class);
    btnThinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlAgree, webviewEcard and errorLayout get fields only, and this binding forwards no taps
    // from them.
    target.rlAgree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rlAgree'", ConstraintLayout.class);
    target.webviewEcard = Utils.findRequiredViewAsType(source, R.id.webview_ecard, "field 'webviewEcard'", WebView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", ConstraintLayout.class);
    rlBackView = view;
    // rlBack is a ConstraintLayout used as a back control, and it shares the one onViewClicked
    // with both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.btnThink = null;
    target.btnAgree = null;
    target.rlAgree = null;
    target.webviewEcard = null;
    target.errorLayout = null;
    target.rlBack = null;

    btnThinkView.setOnClickListener(null);
    btnThinkView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
