/*
 * Finds the views WeixinMainPresentation binds inside a root view and stores them in its fields;
 * the eight buttons and the two home tabs send their clicks to target.onViewClicked. unbind()
 * clears the fields and the listeners and may run only once.
 */
package com.galrevan.autolink.weixin2;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Binds one WeixinMainPresentation. The constructor fills the target's view fields and wires ten
 * click listeners, and unbind undoes both. The private View fields exist only so that unbind can
 * reach the clickable views again and detach their listeners.
 */
public class WeixinMainPresentation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here is how a second unbind is
   * detected and refused.
   */
  private WeixinMainPresentation target;

  /**
   * Each of these ten fields holds the same view whose listener the constructor set. That includes
   * the two home tabs, which have no field on the target.
   */
  private View btnHelpView;

  private View btnCheckView;

  private View btnCancelView;

  private View btnSendView;

  private View btnMuteView;

  private View btnHangupView;

  private View btnStartView;

  private View btnUnstartView;

  private View rlHomeTabView;

  private View rlHomeSkillView;

  /**
   * Searches the presentation's whole window, starting at its decor view, so getWindow must
   * already return a window when this runs.
   */
  public WeixinMainPresentation_ViewBinding(WeixinMainPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws IllegalStateException, naming the field
   * or method in the quoted text, when an id is absent from source or its view has the wrong
   * class. The layout must therefore contain all twenty-six ids with matching view types.
   */
  public WeixinMainPresentation_ViewBinding(final WeixinMainPresentation target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the target field,
    // remembered in the matching private field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", LinearLayout.class);
    btnCheckView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable post has run. That gate is shared by every such listener, so a quick double tap,
    // even across two buttons, yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked must tell
        // the buttons apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", LinearLayout.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", LinearLayout.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hangup, "field 'btnHangup' and method 'onViewClicked'");
    target.btnHangup = Utils.castView(view, R.id.btn_hangup, "field 'btnHangup'", LinearLayout.class);
    btnHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onViewClicked'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", LinearLayout.class);
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    // btnStart, btnUnstart and btnHelp are cast to Button, while the first five buttons are
    // LinearLayout. Changing one of these view types in the layout makes castView throw here.
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unstart, "field 'btnUnstart' and method 'onViewClicked'");
    target.btnUnstart = Utils.castView(view, R.id.btn_unstart, "field 'btnUnstart'", Button.class);
    btnUnstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", Button.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining sixteen views get no listener, so each is found and cast in one call and needs
    // no private field for unbind.
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.imgHangup = Utils.findRequiredViewAsType(source, R.id.img_hangup, "field 'imgHangup'", ImageView.class);
    target.imgMute = Utils.findRequiredViewAsType(source, R.id.img_mute, "field 'imgMute'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.svPhone = Utils.findRequiredViewAsType(source, R.id.svPhone, "field 'svPhone'", TextureView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.layoutCall = Utils.findRequiredViewAsType(source, R.id.layout_call, "field 'layoutCall'", LinearLayout.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", LinearLayout.class);
    target.layoutButton = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layoutButton'", ConstraintLayout.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", ConstraintLayout.class);
    target.layoutSkill = Utils.findRequiredViewAsType(source, R.id.layout_skill, "field 'layoutSkill'", ConstraintLayout.class);
    target.layoutRecordHelp = Utils.findRequiredViewAsType(source, R.id.layout_record_help, "field 'layoutRecordHelp'", ConstraintLayout.class);
    // The two home tabs only route clicks. The target has no field for them, so the private field
    // is the only reference this binding keeps to the view.
    view = Utils.findRequiredView(source, R.id.rl_home_tab, "method 'onViewClicked'");
    rlHomeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_skill, "method 'onViewClicked'");
    rlHomeSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the views held by the presentation and by this binding; it may be called at most
   * once.
   */
  @Override
  public void unbind() {
    // The target is copied and the field cleared before anything else, so a second call fails at
    // the check with a clear message. Without this, the second call would hit a
    // NullPointerException on the private view fields that the first call already nulled.
    WeixinMainPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all of the presentation's view fields are null, so any code in it that still
    // touches one, such as a late callback, gets a NullPointerException.
    target.btnCheck = null;
    target.btnSend = null;
    target.btnCancel = null;
    target.btnHangup = null;
    target.btnMute = null;
    target.btnStart = null;
    target.btnUnstart = null;
    target.btnHelp = null;
    target.imgCheck = null;
    target.imgSend = null;
    target.imgCancel = null;
    target.imgHangup = null;
    target.imgMute = null;
    target.progress = null;
    target.tvStatus = null;
    target.svPhone = null;
    target.rlPhone = null;
    target.layoutCall = null;
    target.layoutMessage = null;
    target.rlLoading = null;
    target.layoutButton = null;
    target.layoutHelp = null;
    target.layoutSkill = null;
    target.layoutRecordHelp = null;

    // The anonymous listeners capture target, so each one must be detached. Otherwise a view that
    // outlives this binding would keep the presentation reachable and could still call
    // onViewClicked on it.
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnHangupView.setOnClickListener(null);
    btnHangupView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnUnstartView.setOnClickListener(null);
    btnUnstartView = null;
    rlHomeTabView.setOnClickListener(null);
    rlHomeTabView = null;
    rlHomeSkillView.setOnClickListener(null);
    rlHomeSkillView = null;
  }
}
