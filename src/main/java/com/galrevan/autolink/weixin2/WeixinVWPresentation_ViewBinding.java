/*
 * Finds the views WeixinVWPresentation binds inside a root view and stores them in its fields; the
 * home tabs, the example, help, alert and talk buttons send their clicks to target.onViewClicked.
 * unbind() clears the fields and the listeners and may run only once.
 */
package com.galrevan.autolink.weixin2;

import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Binds one WeixinVWPresentation. The constructor fills thirteen view fields on the target and
 * wires ten click listeners to onViewClicked, and unbind clears both. The private View fields let
 * unbind reach the clicked views again.
 */
public class WeixinVWPresentation_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it so that a second call is
   * refused.
   */
  private WeixinVWPresentation target;

  /**
   * One field per view with a listener. tvHow, btnHelp, btnKnow, btnPress and btnCancel are held
   * only here, since the target has no field for them.
   */
  private View rlHomeTabView;

  private View rlHomeExampleView;

  private View rlBackExampleView;

  private View rlHomeChatView;

  private View rlHomeSelectView;

  private View tvHowView;

  private View btnHelpView;

  private View btnKnowView;

  private View btnPressView;

  private View btnCancelView;

  /**
   * Uses the presentation's window decor view as the search root, so getWindow must return a
   * window and its layout must already contain every id below.
   */
  public WeixinVWPresentation_ViewBinding(WeixinVWPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view class makes Utils throw IllegalStateException with the
   * quoted description, so the layout must have all eighteen ids with these types.
   */
  public WeixinVWPresentation_ViewBinding(final WeixinVWPresentation target, View source) {
    this.target = target;

    View view;
    // These eight views get no listener, so each is found and cast in one step and needs neither a
    // listener nor a private field.
    target.svPhone = Utils.findRequiredViewAsType(source, R.id.sv_phone, "field 'svPhone'", TextureView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", RelativeLayout.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", ConstraintLayout.class);
    target.layoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layoutChat'", ConstraintLayout.class);
    target.layoutSelect = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layoutSelect'", ConstraintLayout.class);
    target.layoutExample = Utils.findRequiredViewAsType(source, R.id.layout_example, "field 'layoutExample'", ConstraintLayout.class);
    target.layoutAlert = Utils.findRequiredViewAsType(source, R.id.layout_alert, "field 'layoutAlert'", ConstraintLayout.class);
    // The five home and back tabs are both target fields and click sources. Each view is cast into
    // its field, remembered privately for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_home_tab, "field 'rlHomeTab' and method 'onViewClicked'");
    target.rlHomeTab = Utils.castView(view, R.id.rl_home_tab, "field 'rlHomeTab'", RelativeLayout.class);
    rlHomeTabView = view;
    // The debouncing listener ignores a click that comes before the last debounced click's
    // re-enable post has run. The gate is shared across listeners, so a fast second tap does not
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same onViewClicked, which must branch on
        // the view itself, for example on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_chat, "field 'rlHomeChat' and method 'onViewClicked'");
    target.rlHomeChat = Utils.castView(view, R.id.rl_home_chat, "field 'rlHomeChat'", RelativeLayout.class);
    rlHomeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_example, "field 'rlHomeExample' and method 'onViewClicked'");
    target.rlHomeExample = Utils.castView(view, R.id.rl_home_example, "field 'rlHomeExample'", RelativeLayout.class);
    rlHomeExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_select, "field 'rlHomeSelect' and method 'onViewClicked'");
    target.rlHomeSelect = Utils.castView(view, R.id.rl_home_select, "field 'rlHomeSelect'", RelativeLayout.class);
    rlHomeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back_example, "field 'rlBackExample' and method 'onViewClicked'");
    target.rlBackExample = Utils.castView(view, R.id.rl_back_example, "field 'rlBackExample'", RelativeLayout.class);
    rlBackExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the views are click-only: findRequiredView is used without a cast, since
    // setOnClickListener on View is all that is needed.
    view = Utils.findRequiredView(source, R.id.tv_how, "method 'onViewClicked'");
    tvHowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_know, "method 'onViewClicked'");
    btnKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_press, "method 'onViewClicked'");
    btnPressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views held by the presentation and by this binding; valid once only.
   */
  @Override
  public void unbind() {
    WeixinVWPresentation target = this.target;
    // Checking before nulling turns a repeated call into a clear IllegalStateException instead of
    // a NullPointerException on the already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields inside the presentation finds null.
    target.svPhone = null;
    target.rlPhone = null;
    target.layoutLeft = null;
    target.layoutHelp = null;
    target.layoutChat = null;
    target.layoutSelect = null;
    target.layoutExample = null;
    target.layoutAlert = null;
    target.rlHomeTab = null;
    target.rlHomeChat = null;
    target.rlHomeExample = null;
    target.rlHomeSelect = null;
    target.rlBackExample = null;

    // Removing the listeners breaks the link from each view to its anonymous listener and, through
    // it, to the presentation. A view that stays alive then no longer keeps the presentation
    // reachable or calls into it.
    rlHomeTabView.setOnClickListener(null);
    rlHomeTabView = null;
    rlHomeExampleView.setOnClickListener(null);
    rlHomeExampleView = null;
    rlBackExampleView.setOnClickListener(null);
    rlBackExampleView = null;
    rlHomeChatView.setOnClickListener(null);
    rlHomeChatView = null;
    rlHomeSelectView.setOnClickListener(null);
    rlHomeSelectView = null;
    tvHowView.setOnClickListener(null);
    tvHowView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnKnowView.setOnClickListener(null);
    btnKnowView = null;
    btnPressView.setOnClickListener(null);
    btnPressView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
