/*
 * Binds the views of a GPSGuidePresentation's layout into that presentation's fields and sends
 * every clickable control's clicks to the target's single onViewClicked method. The constructor
 * looks up each id under one root view, checks or casts it to the field's declared type, and keeps
 * a private reference to each clickable view. unbind later uses those references to detach the
 * listeners and null out the target's fields. Each binder is meant to be unbound exactly once,
 * after a successful construction.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;

public class GPSGuidePresentation_ViewBinding implements Unbinder {
  /**
   * The presentation being filled in. unbind sets it to null, and a null value here is how a
   * second unbind call is detected.
   */
  private GPSGuidePresentation target;

  /**
   * This and the other private View fields hold each clickable view only so that unbind can remove
   * its click listener. They point to the same objects that were cast into the target's fields.
   */
  private View viewTvZntj;

  private View viewTvBmsf;

  private View viewTvSjyx;

  private View viewTvDbyd;

  private View viewTvBzgs;

  private View viewTvGsyx;

  /**
   * Stored as a plain View, just as target.btnContinueNavi is, because that view is never cast to
   * a narrower type.
   */
  private View viewBtnContinueNavi;

  private View viewBtnSeeall;

  private View viewBtnStragery;

  private View viewBtnExitnavi;

  private View viewBtnMenu;

  private View viewBtnTalkSilence;

  private View viewBtnNaviNovoice;

  private View viewBtnCargroup;

  private View viewBtnQiehuan;

  private View viewBtnReduce;

  private View viewBtnAdd;

  /**
   * tv_sure has no matching field on the target. This private reference is the only handle unbind
   * has for detaching its listener.
   */
  private View viewTvSure;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window
   * hierarchy. The content view must already be set, or the first required lookup fails.
   */
  public GPSGuidePresentation_ViewBinding(GPSGuidePresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are bound in order, top to bottom. If an id is missing, or a view has the wrong type,
   * an IllegalStateException naming the field is thrown at that point. The fields bound before it
   * stay set on the target, and no binder is handed back for unbinding.
   */
  public GPSGuidePresentation_ViewBinding(final GPSGuidePresentation target, View source) {
    this.target = target;

    // findRequiredViewAsType fails both when R.id.myDriveWayView is absent and when the view found
    // is not a DriveWayView. The quoted description is only used in that error message.
    target.myDriveWayView = Utils.findRequiredViewAsType(source, R.id.myDriveWayView, "field 'myDriveWayView'", DriveWayView.class);
    target.navi_parent = Utils.findRequiredViewAsType(source, R.id.navi_parent, "field 'navi_parent'", ConstraintLayout.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", NextTurnTipView.class);
    target.tvNextdistance = Utils.findRequiredViewAsType(source, R.id.tv_nextdistance, "field 'tvNextdistance'", TextView.class);
    target.tvNextStreet = Utils.findRequiredViewAsType(source, R.id.tv_nextStreet, "field 'tvNextStreet'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTraffic = Utils.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tvTraffic'", TextView.class);
    target.llTraffic = Utils.findRequiredViewAsType(source, R.id.ll_traffic, "field 'llTraffic'", LinearLayout.class);
    target.naviProgress = Utils.findRequiredViewAsType(source, R.id.navi_progress, "field 'naviProgress'", ProgressBar.class);
    target.clNormalNavi = Utils.findRequiredViewAsType(source, R.id.cl_normal_navi, "field 'clNormalNavi'", ConstraintLayout.class);
    target.ivGuideLukou = Utils.findRequiredViewAsType(source, R.id.iv_guide_lukou, "field 'ivGuideLukou'", NextTurnTipView.class);
    target.tvNextdistanceLukou = Utils.findRequiredViewAsType(source, R.id.tv_nextdistance_lukou, "field 'tvNextdistanceLukou'", TextView.class);
    target.tvMihouLukou = Utils.findRequiredViewAsType(source, R.id.tv_mihou_lukou, "field 'tvMihouLukou'", TextView.class);
    target.nextStreetNameLukou = Utils.findRequiredViewAsType(source, R.id.next_street_name_lukou, "field 'nextStreetNameLukou'", TextView.class);
    target.rlLulouTop = Utils.findRequiredViewAsType(source, R.id.rl_lulou_top, "field 'rlLulouTop'", RelativeLayout.class);
    target.myDriveWayViewLukou = Utils.findRequiredViewAsType(source, R.id.myDriveWayView_lukou, "field 'myDriveWayViewLukou'", DriveWayView.class);
    target.ivLukouPic = Utils.findRequiredViewAsType(source, R.id.iv_lukou_pic, "field 'ivLukouPic'", ImageView.class);
    // Clickable views take two steps: an untyped lookup, then a separate cast. This lets the same
    // View object fill the target field, be stored for listener removal and receive the listener.
    // The description names both the field and onViewClicked, because a missing view breaks both.
    View view = Utils.findRequiredView(source, R.id.tv_zntj, "field 'tvZntj' and method 'onViewClicked'");
    target.tvZntj = Utils.castView(view, R.id.tv_zntj, "field 'tvZntj'", LinearLayout.class);
    viewTvZntj = view;
    // DebouncingOnClickListener ignores a click while an earlier debounced click is still pending,
    // and this holds across all such listeners. A quick double tap on two buttons therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked. The target must tell the controls
        // apart by the clicked view p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmsf, "field 'tvBmsf' and method 'onViewClicked'");
    target.tvBmsf = Utils.castView(view, R.id.tv_bmsf, "field 'tvBmsf'", LinearLayout.class);
    viewTvBmsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sjyx, "field 'tvSjyx' and method 'onViewClicked'");
    target.tvSjyx = Utils.castView(view, R.id.tv_sjyx, "field 'tvSjyx'", LinearLayout.class);
    viewTvSjyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A container with no click handling, so unbind only has to null out its field.
    target.llChooseFuc1 = Utils.findRequiredViewAsType(source, R.id.ll_chooseFuc1, "field 'llChooseFuc1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dbyd, "field 'tvDbyd' and method 'onViewClicked'");
    target.tvDbyd = Utils.castView(view, R.id.tv_dbyd, "field 'tvDbyd'", LinearLayout.class);
    viewTvDbyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bzgs, "field 'tvBzgs' and method 'onViewClicked'");
    target.tvBzgs = Utils.castView(view, R.id.tv_bzgs, "field 'tvBzgs'", LinearLayout.class);
    viewTvBzgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gsyx, "field 'tvGsyx' and method 'onViewClicked'");
    target.tvGsyx = Utils.castView(view, R.id.tv_gsyx, "field 'tvGsyx'", LinearLayout.class);
    viewTvGsyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like llChooseFuc1, this container is only bound, not listened to. The clickable
    // LinearLayouts bound above and below it are separate ids.
    target.llChooseFuc2 = Utils.findRequiredViewAsType(source, R.id.ll_chooseFuc2, "field 'llChooseFuc2'", LinearLayout.class);
    target.rlLukou = Utils.findRequiredViewAsType(source, R.id.rl_lukou, "field 'rlLukou'", RelativeLayout.class);
    // The raw View is assigned without a cast, so any view type under btn_continueNavi is
    // accepted. The other clickable ids throw if their type does not match.
    view = Utils.findRequiredView(source, R.id.btn_continueNavi, "field 'btnContinueNavi' and method 'onViewClicked'");
    target.btnContinueNavi = view;
    viewBtnContinueNavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_seeall and the buttons that follow must be ImageButton or a subclass, or castView throws
    // during binding.
    view = Utils.findRequiredView(source, R.id.btn_seeall, "field 'btnSeeall' and method 'onViewClicked'");
    target.btnSeeall = Utils.castView(view, R.id.btn_seeall, "field 'btnSeeall'", ImageButton.class);
    viewBtnSeeall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStragery, "field 'btnStragery' and method 'onViewClicked'");
    target.btnStragery = Utils.castView(view, R.id.btnStragery, "field 'btnStragery'", ImageButton.class);
    viewBtnStragery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // TrafficProgressBar comes from the map SDK's view package. The layout must use that exact
    // class or a subclass at R.id.myTrafficBar.
    target.myTrafficBar = Utils.findRequiredViewAsType(source, R.id.myTrafficBar, "field 'myTrafficBar'", TrafficProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_exitnavi, "field 'btnExitnavi' and method 'onViewClicked'");
    target.btnExitnavi = Utils.castView(view, R.id.btn_exitnavi, "field 'btnExitnavi'", ImageButton.class);
    viewBtnExitnavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btn_menu, "field 'btnMenu'", ImageButton.class);
    viewBtnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_talk_silence, "field 'btnTalkSilence' and method 'onViewClicked'");
    target.btnTalkSilence = Utils.castView(view, R.id.btn_talk_silence, "field 'btnTalkSilence'", ImageButton.class);
    viewBtnTalkSilence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvArriveTime is display-only. A missing R.id.tv_arrive_Time still aborts binding, because
    // every lookup here is required.
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_Time, "field 'tvArriveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_navi_novoice, "field 'btnNaviNovoice' and method 'onViewClicked'");
    target.btnNaviNovoice = Utils.castView(view, R.id.btn_navi_novoice, "field 'btnNaviNovoice'", ImageButton.class);
    viewBtnNaviNovoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cargroup, "field 'btnCargroup' and method 'onViewClicked'");
    target.btnCargroup = Utils.castView(view, R.id.btn_cargroup, "field 'btnCargroup'", ImageButton.class);
    viewBtnCargroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here down to clLeft, the views are bound without listeners, so unbind only clears their
    // fields.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'mapScaleView'", MapScaleView.class);
    target.cl_loading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'cl_loading'", ConstraintLayout.class);
    target.cl_navi_info = Utils.findRequiredViewAsType(source, R.id.cl_navi_info, "field 'cl_navi_info'", ConstraintLayout.class);
    target.cl_remaininfo = Utils.findRequiredViewAsType(source, R.id.cl_remaininfo, "field 'cl_remaininfo'", ConstraintLayout.class);
    target.rl_limit_speed = Utils.findRequiredViewAsType(source, R.id.rl_limit_speed, "field 'rl_limit_speed'", RelativeLayout.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.clLeft = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'clLeft'", ConstraintLayout.class);
    // Cast to Button rather than ImageButton, unlike the neighbouring controls. Changing this
    // view's type in the layout must keep it a Button.
    view = Utils.findRequiredView(source, R.id.btn_qiehuan, "field 'btn_qiehuan' and method 'onViewClicked'");
    target.btn_qiehuan = Utils.castView(view, R.id.btn_qiehuan, "field 'btn_qiehuan'", Button.class);
    viewBtnQiehuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_mapshot is a plain ImageView with no click handling.
    target.iv_mapshot = Utils.findRequiredViewAsType(source, R.id.iv_mapshot, "field 'iv_mapshot'", ImageView.class);
    // btn_reduce and btn_add share onViewClicked with every other control. The target separates
    // them by the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btn_reduce' and method 'onViewClicked'");
    target.btn_reduce = Utils.castView(view, R.id.btn_reduce, "field 'btn_reduce'", ImageButton.class);
    viewBtnReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", ImageButton.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, and nothing is written to the target. The description
    // therefore names only the method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GPSGuidePresentation target = this.target;
    // A second call throws instead of silently doing nothing. Callers must keep one binder per
    // binding and call unbind on it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked as used before any field is touched, so a later call always hits the
    // check above.
    this.target = null;

    // After this point, code in the presentation that reads these fields gets null. Any callbacks
    // that can still fire after teardown must check for null before using them.
    target.myDriveWayView = null;
    target.navi_parent = null;
    target.ivGuide = null;
    target.tvNextdistance = null;
    target.tvNextStreet = null;
    target.tvDistance = null;
    target.tvTime = null;
    target.tvTraffic = null;
    target.llTraffic = null;
    target.naviProgress = null;
    target.clNormalNavi = null;
    target.ivGuideLukou = null;
    target.tvNextdistanceLukou = null;
    target.tvMihouLukou = null;
    target.nextStreetNameLukou = null;
    target.rlLulouTop = null;
    target.myDriveWayViewLukou = null;
    target.ivLukouPic = null;
    target.tvZntj = null;
    target.tvBmsf = null;
    target.tvSjyx = null;
    target.llChooseFuc1 = null;
    target.tvDbyd = null;
    target.tvBzgs = null;
    target.tvGsyx = null;
    target.llChooseFuc2 = null;
    target.rlLukou = null;
    target.btnContinueNavi = null;
    target.btnSeeall = null;
    target.btnStragery = null;
    target.myTrafficBar = null;
    target.btnExitnavi = null;
    target.btnMenu = null;
    target.btnTalkSilence = null;
    target.tvArriveTime = null;
    target.btnNaviNovoice = null;
    target.btnCargroup = null;
    target.ivLogo = null;
    target.mapScaleView = null;
    target.cl_loading = null;
    target.cl_navi_info = null;
    target.cl_remaininfo = null;
    target.rl_limit_speed = null;
    target.tv_speed = null;
    target.clLeft = null;
    target.btn_qiehuan = null;
    target.iv_mapshot = null;
    target.btn_reduce = null;
    target.btn_add = null;

    // Each listener is an anonymous class that captures target, so it is removed before the
    // reference is dropped. These fields are never null here, because construction either sets all
    // of them or throws before a binder exists.
    viewTvZntj.setOnClickListener(null);
    viewTvZntj = null;
    viewTvBmsf.setOnClickListener(null);
    viewTvBmsf = null;
    viewTvSjyx.setOnClickListener(null);
    viewTvSjyx = null;
    viewTvDbyd.setOnClickListener(null);
    viewTvDbyd = null;
    viewTvBzgs.setOnClickListener(null);
    viewTvBzgs = null;
    viewTvGsyx.setOnClickListener(null);
    viewTvGsyx = null;
    viewBtnContinueNavi.setOnClickListener(null);
    viewBtnContinueNavi = null;
    viewBtnSeeall.setOnClickListener(null);
    viewBtnSeeall = null;
    viewBtnStragery.setOnClickListener(null);
    viewBtnStragery = null;
    viewBtnExitnavi.setOnClickListener(null);
    viewBtnExitnavi = null;
    viewBtnMenu.setOnClickListener(null);
    viewBtnMenu = null;
    viewBtnTalkSilence.setOnClickListener(null);
    viewBtnTalkSilence = null;
    viewBtnNaviNovoice.setOnClickListener(null);
    viewBtnNaviNovoice = null;
    viewBtnCargroup.setOnClickListener(null);
    viewBtnCargroup = null;
    viewBtnQiehuan.setOnClickListener(null);
    viewBtnQiehuan = null;
    viewBtnReduce.setOnClickListener(null);
    viewBtnReduce = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    // tv_sure is detached last, through its private reference, since the target never held it.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
