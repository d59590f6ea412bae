/*
 * Looks up the views of a NaviPresentation's layout, stores them in the presentation's fields, and
 * sends clicks on fourteen of them to its single onViewClicked method. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor does every
 * lookup. Each clickable view is also kept in a private field here so that unbind can detach its
 * listener later. unbind reverses both steps: it nulls the target's view fields, removes every
 * listener, and may run only once per binding.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.navi.view.MapScaleView_Second;

/**
 * Holds the target from construction until unbind. Between those points the target's fields point
 * into the live view tree.
 */
public class NaviPresentation_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind. unbind sets it to null, and a second
   * unbind call relies on that null to throw instead of clearing twice.
   */
  private NaviPresentation target;

  /**
   * Each of these view fields exists only so unbind can remove the listener later. Some of the
   * target's fields are cast to subclasses, and tv_sure has no target field at all, so the raw
   * View is kept here.
   */
  private View btnCargroupView;

  private View btnEcardView;

  private View btnAddView;

  private View btnReduceView;

  private View btnSearchView;

  private View btnNearbyView;

  private View hideNoticeLayoutView;

  private View btnNoticeView;

  private View btnTalkSilenceView;

  private View btnCancelView;

  private View btnSureView;

  private View btnReturnmylocation2View;

  private View btnReturnmainView;

  private View tvSureView;

  /**
   * Uses the decor view as the search root, so every id must already be in the window's hierarchy.
   * The content view therefore has to be set before this constructor runs, or the first required
   * lookup throws.
   */
  public NaviPresentation_ViewBinding(NaviPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id fails in findRequiredView, and a view of the wrong
   * class fails in castView or findRequiredViewAsType. The description string is used in that
   * failure message, so the layout and the target's field types must stay in step.
   */
  public NaviPresentation_ViewBinding(final NaviPresentation target, View source) {
    this.target = target;

    // One local is reused for each clickable view. Only the matching private field keeps it after
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cargroup, "field 'btnCargroup' and method 'onViewClicked'");
    target.btnCargroup = Utils.castView(view, R.id.btn_cargroup, "field 'btnCargroup'", ImageButton.class);
    btnCargroupView = view;
    // All listeners forward the clicked view to the same onViewClicked. The handler must therefore
    // tell the buttons apart by the view it receives, such as its id. The debouncing wrapper stops
    // a quick double tap from reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ecard, "field 'btnEcard' and method 'onViewClicked'");
    target.btnEcard = Utils.castView(view, R.id.btn_ecard, "field 'btnEcard'", ImageButton.class);
    btnEcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onViewClicked'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageButton.class);
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnSearch is stored with no castView, so the target field takes the plain View and any
    // layout class works for this id. btnNearby below is bound the same way.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = view;
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nearby, "field 'btnNearby' and method 'onViewClicked'");
    target.btnNearby = view;
    btnNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call. They are not remembered
    // here because unbind only needs to null their target fields.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlMylocation = Utils.findRequiredViewAsType(source, R.id.rl_mylocation, "field 'rlMylocation'", RelativeLayout.class);
    target.cl_mylocation = Utils.findRequiredViewAsType(source, R.id.cl_mylocation, "field 'cl_mylocation'", ConstraintLayout.class);
    target.layoutMainMap = Utils.findRequiredViewAsType(source, R.id.layout_main_map, "field 'layoutMainMap'", ConstraintLayout.class);
    target.movepoiList = Utils.findRequiredViewAsType(source, R.id.movepoi_list, "field 'movepoiList'", RecyclerView.class);
    target.layoutMove = Utils.findRequiredViewAsType(source, R.id.rl_move_bg, "field 'layoutMove'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'mapScaleView'", MapScaleView_Second.class);
    target.noticeTV = Utils.findRequiredViewAsType(source, R.id.noticeTV, "field 'noticeTV'", TextView.class);
    // This ConstraintLayout is both kept as a field and made clickable, so taps anywhere on the
    // layout reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.hideNoticeLayout, "field 'hideNoticeLayout' and method 'onViewClicked'");
    target.hideNoticeLayout = Utils.castView(view, R.id.hideNoticeLayout, "field 'hideNoticeLayout'", ConstraintLayout.class);
    hideNoticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notice, "field 'btnNotice' and method 'onViewClicked'");
    target.btnNotice = Utils.castView(view, R.id.btn_notice, "field 'btnNotice'", ImageButton.class);
    btnNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // noticeLayout is only bound as a field. It gets no listener, unlike the clickable
    // hideNoticeLayout bound just above.
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_talk_silence, "field 'btnTalkSilence' and method 'onViewClicked'");
    target.btnTalkSilence = Utils.castView(view, R.id.btn_talk_silence, "field 'btnTalkSilence'", ImageButton.class);
    btnTalkSilenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewEcardCover is an ImageButton, but no listener is attached here, so its clicks do not
    // reach onViewClicked through this binding.
    target.viewEcardCover = Utils.findRequiredViewAsType(source, R.id.view_ecardCover, "field 'viewEcardCover'", ImageButton.class);
    target.txtcontext = Utils.findRequiredViewAsType(source, R.id.txtcontext, "field 'txtcontext'", TextView.class);
    target.rlDialogText = Utils.findRequiredViewAsType(source, R.id.rl_dialog_text, "field 'rlDialogText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEcard = Utils.findRequiredViewAsType(source, R.id.rl_ecard, "field 'rlEcard'", RelativeLayout.class);
    target.clEcard = Utils.findRequiredViewAsType(source, R.id.cl_ecard, "field 'clEcard'", ConstraintLayout.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tv_no_movedata = Utils.findRequiredViewAsType(source, R.id.tv_no_movedata, "field 'tv_no_movedata'", TextView.class);
    target.rl_cal_fail_lauout = Utils.findRequiredViewAsType(source, R.id.rl_cal_fail_lauout, "field 'rl_cal_fail_lauout'", RelativeLayout.class);
    // Bound under the underscore-style field name btn_returnmylocation_2. The private field
    // keeping it for unbind is btnReturnmylocation2View.
    view = Utils.findRequiredView(source, R.id.btn_returnmylocation_2, "field 'btn_returnmylocation_2' and method 'onViewClicked'");
    target.btn_returnmylocation_2 = Utils.castView(view, R.id.btn_returnmylocation_2, "field 'btn_returnmylocation_2'", ImageButton.class);
    btnReturnmylocation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_returnmain, "field 'btn_returnmain' and method 'onViewClicked'");
    target.btn_returnmain = Utils.castView(view, R.id.btn_returnmain, "field 'btn_returnmain'", ImageButton.class);
    btnReturnmainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.iv_mapshot = Utils.findRequiredViewAsType(source, R.id.iv_mapshot, "field 'iv_mapshot'", ImageView.class);
    target.rlLimitSpeed = Utils.findRequiredViewAsType(source, R.id.rl_limit_speed, "field 'rlLimitSpeed'", RelativeLayout.class);
    // btn_back_main is also an ImageButton that gets no listener here, so it is bound only as a
    // field.
    target.btn_back_main = Utils.findRequiredViewAsType(source, R.id.btn_back_main, "field 'btn_back_main'", ImageButton.class);
    target.navi_parent = Utils.findRequiredViewAsType(source, R.id.navi_parent, "field 'navi_parent'", ConstraintLayout.class);
    target.layout_gps = Utils.findRequiredViewAsType(source, R.id.layout_gps, "field 'layout_gps'", ConstraintLayout.class);
    target.tv_fang1 = Utils.findRequiredViewAsType(source, R.id.tv_fang1, "field 'tv_fang1'", TextView.class);
    // tv_sure is bound only for its click. The description names just the method, and no target
    // field receives the view, so tvSureView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. Each binding instance is single-use and cannot be rebound after
   * clearing.
   */
  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled. This lets the field be cleared
    // first, so a repeat call fails the check below while this call still reaches the target.
    NaviPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, including the non-clickable ones. Code in the
    // presentation that reads these fields after unbind gets null.
    target.btnCargroup = null;
    target.btnEcard = null;
    target.btnAdd = null;
    target.btnReduce = null;
    target.btnSearch = null;
    target.btnNearby = null;
    target.tvAddress = null;
    target.rlMylocation = null;
    target.cl_mylocation = null;
    target.layoutMainMap = null;
    target.movepoiList = null;
    target.layoutMove = null;
    target.ivLogo = null;
    target.mapScaleView = null;
    target.noticeTV = null;
    target.hideNoticeLayout = null;
    target.btnNotice = null;
    target.noticeLayout = null;
    target.btnTalkSilence = null;
    target.viewEcardCover = null;
    target.txtcontext = null;
    target.rlDialogText = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.rlEcard = null;
    target.clEcard = null;
    target.clLoading = null;
    target.tvLoading = null;
    target.tv_no_movedata = null;
    target.rl_cal_fail_lauout = null;
    target.btn_returnmylocation_2 = null;
    target.btn_returnmain = null;
    target.tvSpeed = null;
    target.iv_mapshot = null;
    target.rlLimitSpeed = null;
    target.btn_back_main = null;
    target.navi_parent = null;
    target.layout_gps = null;
    target.tv_fang1 = null;

    // Listeners are removed as well as the references dropped. Each anonymous listener captures
    // the target, so a view that outlives the presentation would otherwise keep it reachable and
    // could still call onViewClicked. Every one of these fields was set in the constructor, so
    // they are all non-null on the first unbind.
    btnCargroupView.setOnClickListener(null);
    btnCargroupView = null;
    btnEcardView.setOnClickListener(null);
    btnEcardView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnNearbyView.setOnClickListener(null);
    btnNearbyView = null;
    hideNoticeLayoutView.setOnClickListener(null);
    hideNoticeLayoutView = null;
    btnNoticeView.setOnClickListener(null);
    btnNoticeView = null;
    btnTalkSilenceView.setOnClickListener(null);
    btnTalkSilenceView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnReturnmylocation2View.setOnClickListener(null);
    btnReturnmylocation2View = null;
    btnReturnmainView.setOnClickListener(null);
    btnReturnmainView = null;
    // tv_sure is handled last and only here, since it has no target field to clear in the block
    // above.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
