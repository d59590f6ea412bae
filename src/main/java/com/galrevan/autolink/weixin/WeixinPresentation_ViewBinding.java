/*
 * Finds every view that WeixinPresentation uses inside a given root view, stores each one into the
 * matching field of the target, and attaches click listeners to ten of them. All ten listeners
 * send clicks to the same target.onViewClicked, so that method has to tell the controls apart by
 * the view it receives. The binding keeps the target and those ten views so that unbind() can
 * later null the target's fields and detach the listeners. The constructor must finish before
 * unbind() is called, and unbind() may run only once.
 */
package com.galrevan.autolink.weixin;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.weixin.azlist.AZSideBarView;

public class WeixinPresentation_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value means the bindings are already
   * gone, and a second unbind() call fails on that.
   */
  private WeixinPresentation target;

  /**
   * Untyped references to the ten clickable views, kept apart from the target's typed fields.
   * unbind() therefore does not depend on the target's fields to remove listeners, and it clears
   * these fields too.
   */
  private View btnRecheckView;

  private View btnStartView;

  private View btnHowStartView;

  private View btnMessageView;

  private View btnContactView;

  private View btnSendLocView;

  private View btnSendAudioView;

  private View btnSendAudioCallView;

  private View btnReloadView;

  private View btnHelpView;

  /**
   * Convenience form that uses the decor view of the target's window as the search root, so every
   * id below must be found somewhere in that window's view tree.
   */
  public WeixinPresentation_ViewBinding(WeixinPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing from source or if the view is not of the requested
   * class. The error text names the field, and for clickable views also onViewClicked, so a layout
   * change breaks binding at once rather than leaving a null field.
   */
  public WeixinPresentation_ViewBinding(final WeixinPresentation target, View source) {
    this.target = target;

    View view;
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tvChecking = Utils.findRequiredViewAsType(source, R.id.tv_checking, "field 'tvChecking'", TextView.class);
    // Clickable views take two steps: one untyped lookup whose view is kept for listener removal,
    // then a cast into the typed field of the target.
    view = Utils.findRequiredView(source, R.id.btn_recheck, "field 'btnRecheck' and method 'onViewClicked'");
    // btnRecheck is the only clickable view cast to Button. The other nine are cast to ImageView,
    // so swapping the widget type in the layout means changing the class here as well.
    target.btnRecheck = Utils.castView(view, R.id.btn_recheck, "field 'btnRecheck'", Button.class);
    btnRecheckView = view;
    // The debouncing listener ignores a click that comes before an earlier debounced click has
    // been re-enabled on the main thread. Quick taps on any of the ten views therefore reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and onViewClicked is expected to branch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    target.layoutChecking = Utils.findRequiredViewAsType(source, R.id.layout_checking, "field 'layoutChecking'", RelativeLayout.class);
    target.ivCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'ivCheck1'", ImageView.class);
    target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
    target.llCheck1 = Utils.findRequiredViewAsType(source, R.id.ll_check1, "field 'llCheck1'", LinearLayout.class);
    target.ivCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tvCheck2'", TextView.class);
    target.llCheck2 = Utils.findRequiredViewAsType(source, R.id.ll_check2, "field 'llCheck2'", LinearLayout.class);
    target.ivCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'ivCheck3'", ImageView.class);
    target.tvCheck3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tvCheck3'", TextView.class);
    // Same two-step pattern as btnRecheck. The view is both kept in btnStartView and cast into
    // target.btnStart, which makes it the second of the ten listener registrations.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_how_start, "field 'btnHowStart' and method 'onViewClicked'");
    target.btnHowStart = Utils.castView(view, R.id.btn_how_start, "field 'btnHowStart'", ImageView.class);
    btnHowStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups do not run in any fixed layout order. llCheck3 is bound after the start buttons,
    // and since no lookup depends on another, reordering them changes nothing except which failure
    // shows up first.
    target.llCheck3 = Utils.findRequiredViewAsType(source, R.id.ll_check3, "field 'llCheck3'", LinearLayout.class);
    target.ivCheck4 = Utils.findRequiredViewAsType(source, R.id.iv_check4, "field 'ivCheck4'", ImageView.class);
    target.tvCheck4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tvCheck4'", TextView.class);
    target.llCheck4 = Utils.findRequiredViewAsType(source, R.id.ll_check4, "field 'llCheck4'", LinearLayout.class);
    target.layoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layoutCheck'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onViewClicked'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", ImageView.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
    target.rvNewMessage = Utils.findRequiredViewAsType(source, R.id.rv_newmessage, "field 'rvNewMessage'", RecyclerView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // svPhone must be a TextureView in the layout, even though the field name suggests otherwise.
    target.svPhone = Utils.findRequiredViewAsType(source, R.id.sv_phone, "field 'svPhone'", TextureView.class);
    target.wechat_shot = Utils.findRequiredViewAsType(source, R.id.wechat_shot, "field 'wechat_shot'", ImageView.class);
    target.tvAlertTitle = Utils.findRequiredViewAsType(source, R.id.tv_alert_title, "field 'tvAlertTitle'", TextView.class);
    target.rlAlert = Utils.findRequiredViewAsType(source, R.id.rl_alert, "field 'rlAlert'", RelativeLayout.class);
    target.tvTipsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'tvTipsTitle'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ConstraintLayout.class);
    target.rlPersonMessage = Utils.findRequiredViewAsType(source, R.id.rl_person_message, "field 'rlPersonMessage'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sendLoc, "field 'btnSendLoc' and method 'onViewClicked'");
    target.btnSendLoc = Utils.castView(view, R.id.btn_sendLoc, "field 'btnSendLoc'", ImageView.class);
    btnSendLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendAudio, "field 'btnSendAudio' and method 'onViewClicked'");
    target.btnSendAudio = Utils.castView(view, R.id.btn_sendAudio, "field 'btnSendAudio'", ImageView.class);
    btnSendAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendAudioCall, "field 'btnSendAudioCall' and method 'onViewClicked'");
    target.btnSendAudioCall = Utils.castView(view, R.id.btn_sendAudioCall, "field 'btnSendAudioCall'", ImageView.class);
    btnSendAudioCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvChatWindow = Utils.findRequiredViewAsType(source, R.id.rv_chat_window, "field 'rvChatWindow'", RecyclerView.class);
    // AZSideBarView is the project's own widget, so the layout has to use that exact class for the
    // cast to succeed.
    target.barList = Utils.findRequiredViewAsType(source, R.id.bar_list, "field 'barList'", AZSideBarView.class);
    // The resource id is btn_reload_wx while the field is btnReload. Renaming either one means
    // editing both the id and the message string here.
    view = Utils.findRequiredView(source, R.id.btn_reload_wx, "field 'btnReload' and method 'onViewClicked'");
    target.btnReload = Utils.castView(view, R.id.btn_reload_wx, "field 'btnReload'", ImageView.class);
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoadfail = Utils.findRequiredViewAsType(source, R.id.layout_loadfail, "field 'layoutLoadfail'", ConstraintLayout.class);
    target.rvMany = Utils.findRequiredViewAsType(source, R.id.rv_many, "field 'rvMany'", RecyclerView.class);
    target.layoutMany = Utils.findRequiredViewAsType(source, R.id.layout_many, "field 'layoutMany'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", ImageView.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutHelp is the final lookup. If it succeeds, all 51 target fields and the ten listener
    // views are set.
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WeixinPresentation target = this.target;
    // Guards against a double call. After the first unbind() the target is null, so a second call
    // throws rather than hitting null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled. Even if a later step threw, the binding
    // would already count as unbound.
    this.target = null;

    // Nulls the same 51 fields that the constructor assigned. A field added to the constructor
    // needs a matching line here, or the target keeps a reference to its view.
    target.layoutLoading = null;
    target.rvContact = null;
    target.tvLoading = null;
    target.tvChecking = null;
    target.btnRecheck = null;
    target.layoutChecking = null;
    target.ivCheck1 = null;
    target.tvCheck1 = null;
    target.llCheck1 = null;
    target.ivCheck2 = null;
    target.tvCheck2 = null;
    target.llCheck2 = null;
    target.ivCheck3 = null;
    target.tvCheck3 = null;
    target.btnStart = null;
    target.btnHowStart = null;
    target.llCheck3 = null;
    target.ivCheck4 = null;
    target.tvCheck4 = null;
    target.llCheck4 = null;
    target.layoutCheck = null;
    target.btnMessage = null;
    target.btnContact = null;
    target.rlTab = null;
    target.rlContact = null;
    target.llNoMessage = null;
    target.rvNewMessage = null;
    target.rlMessage = null;
    target.rlContent = null;
    target.svPhone = null;
    target.wechat_shot = null;
    target.tvAlertTitle = null;
    target.rlAlert = null;
    target.tvTipsTitle = null;
    target.tvWarning = null;
    target.rlTips = null;
    target.rlPhone = null;
    target.layoutContent = null;
    target.rlPersonMessage = null;
    target.tvName = null;
    target.btnSendLoc = null;
    target.btnSendAudio = null;
    target.btnSendAudioCall = null;
    target.rvChatWindow = null;
    target.barList = null;
    target.btnReload = null;
    target.layoutLoadfail = null;
    target.rvMany = null;
    target.layoutMany = null;
    target.btnHelp = null;
    target.layoutHelp = null;

    // Setting the listener to null drops the anonymous listener, which holds the final target
    // reference. Without this, a view that outlives the target would keep the target reachable and
    // could still call onViewClicked.
    btnRecheckView.setOnClickListener(null);
    btnRecheckView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnHowStartView.setOnClickListener(null);
    btnHowStartView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnSendLocView.setOnClickListener(null);
    btnSendLocView = null;
    btnSendAudioView.setOnClickListener(null);
    btnSendAudioView = null;
    btnSendAudioCallView.setOnClickListener(null);
    btnSendAudioCallView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    // Ten views are detached here, matching the ten setOnClickListener calls in the constructor. A
    // new clickable binding needs both a kept-view field and a pair of lines like these.
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
  }
}
