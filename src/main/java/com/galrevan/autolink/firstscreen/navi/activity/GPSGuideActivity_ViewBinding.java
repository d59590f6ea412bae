/*
 * Connects a GPSGuideActivity to the views of its layout and routes every click on them to one
 * handler. The constructor looks up each view by resource id under a root view. It writes each
 * view into a field of the activity, cast to the type that field expects. For each clickable view
 * it installs a DebouncingOnClickListener that forwards to the activity's onViewClicked, and it
 * keeps a reference to that view in a private field of this object so unbind can later detach the
 * listener. The binding is one-shot: construct it once the activity's content is in place, call
 * unbind once, and after that every bound field of the activity is null.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.t.view.FixedMicOrderView;
import com.galrevan.autolink.firstscreen.t.view.MicView;
import com.galrevan.autolink.firstscreen.t.view.NoticeView;

/**
 * Holds the one activity it binds plus its own references to the clickable views, and implements
 * Unbinder so the owner can release all of them in a single call.
 */
public class GPSGuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that the bindings
   * are already cleared, so a second unbind throws rather than silently doing nothing.
   */
  private GPSGuideActivity target;

  /**
   * Each of these fields keeps the same View object whose listener the constructor set, one field
   * per clickable id. For some views, such as btnEnterView or tvGasStationView, this is the only
   * reference, because the activity has no field for them. unbind needs every one of these fields
   * to reach the views after the activity's fields are nulled. A new clickable id needs a field
   * here, a listener in the constructor and a clearing pair in unbind; without the unbind pair its
   * listener outlives unbinding.
   */
  private View llTopInfoView;
  private View btnAddmapView;
  private View btnReducemapView;
  private View btnSeeallView;
  private View ivExitView;
  private View ivMoreView;
  private View tvContinueNaviView;
  private View rlExitView;
  private View rlCancelView;
  private View viewCoverView;
  private View rlFinishView;
  private View tvDbydView;
  private View tvBmsfView;
  private View tvBzgsView;
  private View tvGsyxView;
  private View btnDetailView;
  private View btnSimpleView;
  private View btnNovoiceView;
  private View btnAutoView;
  private View btnDayView;
  private View btnNightView;
  private View tvZntjView;
  private View tvSjyxView;
  private View ivTrafficBarView;
  private View btnTrafficView;
  private View btnBobaoView;
  private View btnTripView;
  private View btnTripTalkView;
  private View rlVoiceView;
  private View btnReturnmylocationView;
  private View mapviewEnterView;
  private View btnEnterView;
  private View tvLxphView;
  private View tvYtssView;
  private View tvRymsView;
  private View tvDhbbView;
  private View rlCloseBottomView;
  private View tvGasStationView;
  private View tvAtmView;
  private View tvWcView;
  private View tvLpgView;
  private View tvServiceView;
  private View tvPitView;
  private View tripBtnView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window and not only the content layout. The lookups run right here, so the window's content
   * must already be set or the first required lookup fails.
   */
  public GPSGuideActivity_ViewBinding(GPSGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a single pass, in the order written. Each required lookup throws
   * IllegalStateException when the id is not found under source, and its description string names
   * the field or method in the message. castView throws when the view is not of the expected
   * class. A failure midway leaves the activity with the fields and listeners bound so far, with
   * no rollback, and no binding object is returned to unbind them.
   */
  public GPSGuideActivity_ViewBinding(final GPSGuideActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity later. The listeners below capture
    // the final parameter instead, which is the same object.
    this.target = target;

    // Views with a field but no click handler use findRequiredViewAsType, which finds and casts in
    // one step. For example, naviView must be an AMapNaviView under source or construction stops
    // at this line.
    target.naviView = Utils.findRequiredViewAsType(source, R.id.naviView, "field 'naviView'", AMapNaviView.class);
    target.pgBig = Utils.findRequiredViewAsType(source, R.id.pg_big, "field 'pgBig'", ProgressBar.class);
    target.ivTurnPic = Utils.findRequiredViewAsType(source, R.id.iv_turnPic, "field 'ivTurnPic'", NextTurnTipView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvMihou = Utils.findRequiredViewAsType(source, R.id.tv_mihou, "field 'tvMihou'", TextView.class);
    target.tvNextStreet = Utils.findRequiredViewAsType(source, R.id.tv_nextStreet, "field 'tvNextStreet'", TextView.class);
    target.rlNaviTvInfo = Utils.findRequiredViewAsType(source, R.id.rl_navi_tvInfo, "field 'rlNaviTvInfo'", RelativeLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    // Reused temporary for each clickable view. The view is found once, cast into the activity
    // field, saved in the matching private field and given its listener, so all three refer to one
    // object.
    View view;
    // For views with both a field and a click handler, the untyped lookup comes first. The same
    // View can then be cast for the field and also kept uncast for the listener. The description
    // names both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_topInfo, "field 'llTopInfo' and method 'onViewClicked'");
    target.llTopInfo = Utils.castView(view, R.id.ll_topInfo, "field 'llTopInfo'", LinearLayout.class);
    llTopInfoView = view;
    // DebouncingOnClickListener lets a click through only while its shared enabled flag is set. It
    // then clears the flag and posts a task on the view that sets it again. Any second click on
    // any bound view before that task runs is dropped, and doClick is called only for the accepted
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to this same activity method and passes only the
        // clicked view. onViewClicked must therefore tell the many buttons apart from that view
        // alone.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups resume between clickable views. Their order only decides which missing id gets
    // reported first.
    target.lukouIv = Utils.findRequiredViewAsType(source, R.id.lukou_iv, "field 'lukouIv'", NextTurnTipView.class);
    target.tvLukouDistance = Utils.findRequiredViewAsType(source, R.id.tv_lukou_distance, "field 'tvLukouDistance'", TextView.class);
    target.tvLukouMihou = Utils.findRequiredViewAsType(source, R.id.tv_lukou_mihou, "field 'tvLukouMihou'", TextView.class);
    target.tvLukouNextroad = Utils.findRequiredViewAsType(source, R.id.tv_lukou_nextroad, "field 'tvLukouNextroad'", TextView.class);
    target.ivCrossPic = Utils.findRequiredViewAsType(source, R.id.iv_crossPic, "field 'ivCrossPic'", ImageView.class);
    target.llLukou = Utils.findRequiredViewAsType(source, R.id.ll_lukou, "field 'llLukou'", LinearLayout.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.rlSpeed = Utils.findRequiredViewAsType(source, R.id.rl_speed, "field 'rlSpeed'", RelativeLayout.class);
    // btnAddmap follows the same four steps as llTopInfo: find the view, cast it to ImageButton,
    // keep it, and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_addmap, "field 'btnAddmap' and method 'onViewClicked'");
    target.btnAddmap = Utils.castView(view, R.id.btn_addmap, "field 'btnAddmap'", ImageButton.class);
    btnAddmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnReducemap repeats the ImageButton pattern. The cast fails here if the layout's widget for
    // this id is not an ImageButton or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_reducemap, "field 'btnReducemap' and method 'onViewClicked'");
    target.btnReducemap = Utils.castView(view, R.id.btn_reducemap, "field 'btnReducemap'", ImageButton.class);
    btnReducemapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnSeeall is the third map control in a row bound as ImageButton, each with its own private
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_seeall, "field 'btnSeeall' and method 'onViewClicked'");
    target.btnSeeall = Utils.castView(view, R.id.btn_seeall, "field 'btnSeeall'", ImageButton.class);
    btnSeeallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rlUIsetting = Utils.findRequiredViewAsType(source, R.id.rl_UIsetting, "field 'rlUIsetting'", RelativeLayout.class);
    // The cast checks against TextView, the class the activity field holds. A layout change that
    // makes iv_exit some other widget fails at this line rather than later at use.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", TextView.class);
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMore is also cast to TextView and reports through the shared handler like the rest.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", TextView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemainInfo = Utils.findRequiredViewAsType(source, R.id.tv_remainInfo, "field 'tvRemainInfo'", TextView.class);
    target.tvDaodaTime = Utils.findRequiredViewAsType(source, R.id.tv_daodaTime, "field 'tvDaodaTime'", TextView.class);
    // tvContinueNavi is both a field the activity can update and a click source. Its view
    // therefore appears in the activity and in tvContinueNaviView.
    view = Utils.findRequiredView(source, R.id.tv_continueNavi, "field 'tvContinueNavi' and method 'onViewClicked'");
    target.tvContinueNavi = Utils.castView(view, R.id.tv_continueNavi, "field 'tvContinueNavi'", TextView.class);
    tvContinueNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast target is RelativeLayout, so the view under ll_bottomInfo must be one or a
    // subclass; the name prefix plays no part. llBottomInfo2 below is cast to LinearLayout
    // instead.
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottomInfo, "field 'llBottomInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlExit and rlCancel are RelativeLayouts that take clicks. The listener makes the whole
    // layout area the click target.
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = Utils.castView(view, R.id.rl_cancel, "field 'rlCancel'", RelativeLayout.class);
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_bottomInfo2, "field 'llBottomInfo2'", LinearLayout.class);
    // view_cover is bound with no cast because the activity's field holds a plain View, so any
    // widget type is accepted for this id.
    view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onViewClicked'");
    target.viewCover = view;
    viewCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlFinish is the last click target in this block of exit and finish layouts.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShengyuTime, tvArriveTime and llTime are display-only. They are bound for the activity to
    // update, with no listener and no private field.
    target.tvShengyuTime = Utils.findRequiredViewAsType(source, R.id.tv_shengyuTime, "field 'tvShengyuTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_Time, "field 'tvArriveTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
    // tv_dbyd, tv_bmsf, tv_bzgs and tv_gsyx form a run of text views that all report through
    // onViewClicked. The handler can only distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_dbyd, "field 'tvDbyd' and method 'onViewClicked'");
    target.tvDbyd = Utils.castView(view, R.id.tv_dbyd, "field 'tvDbyd'", TextView.class);
    tvDbydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bmsf, "field 'tvBmsf' and method 'onViewClicked'");
    target.tvBmsf = Utils.castView(view, R.id.tv_bmsf, "field 'tvBmsf'", TextView.class);
    tvBmsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bzgs, "field 'tvBzgs' and method 'onViewClicked'");
    target.tvBzgs = Utils.castView(view, R.id.tv_bzgs, "field 'tvBzgs'", TextView.class);
    tvBzgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gsyx, "field 'tvGsyx' and method 'onViewClicked'");
    target.tvGsyx = Utils.castView(view, R.id.tv_gsyx, "field 'tvGsyx'", TextView.class);
    tvGsyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnDetail, btnSimple and btnNovoice are TextViews used as buttons. Each keeps its own
    // private field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btnDetail' and method 'onViewClicked'");
    target.btnDetail = Utils.castView(view, R.id.btn_detail, "field 'btnDetail'", TextView.class);
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_simple, "field 'btnSimple' and method 'onViewClicked'");
    target.btnSimple = Utils.castView(view, R.id.btn_simple, "field 'btnSimple'", TextView.class);
    btnSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_novoice, "field 'btnNovoice' and method 'onViewClicked'");
    target.btnNovoice = Utils.castView(view, R.id.btn_novoice, "field 'btnNovoice'", TextView.class);
    btnNovoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlVoiceset sits between two runs of buttons but takes no clicks itself, so unbind clears
    // only its activity field.
    target.rlVoiceset = Utils.findRequiredViewAsType(source, R.id.rl_voiceset, "field 'rlVoiceset'", RelativeLayout.class);
    // btnAuto, btnDay and btnNight below follow the same clickable TextView pattern.
    view = Utils.findRequiredView(source, R.id.btn_auto, "field 'btnAuto' and method 'onViewClicked'");
    target.btnAuto = Utils.castView(view, R.id.btn_auto, "field 'btnAuto'", TextView.class);
    btnAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_day, "field 'btnDay' and method 'onViewClicked'");
    target.btnDay = Utils.castView(view, R.id.btn_day, "field 'btnDay'", TextView.class);
    btnDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_night, "field 'btnNight' and method 'onViewClicked'");
    target.btnNight = Utils.castView(view, R.id.btn_night, "field 'btnNight'", TextView.class);
    btnNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDay = Utils.findRequiredViewAsType(source, R.id.rl_day, "field 'rlDay'", RelativeLayout.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    // myTrafficBar must be a TrafficProgressBar from the navigation library's view package. A
    // plain ProgressBar in the layout would fail this cast.
    target.myTrafficBar = Utils.findRequiredViewAsType(source, R.id.myTrafficBar, "field 'myTrafficBar'", TrafficProgressBar.class);
    target.rl_navi_traffic = Utils.findRequiredViewAsType(source, R.id.rl_navi_traffic, "field 'rl_navi_traffic'", RelativeLayout.class);
    // From here the activity field names switch to underscore style. The description strings
    // repeat those exact names, so an error message points at the field as the activity spells it.
    view = Utils.findRequiredView(source, R.id.tv_zntj, "field 'tv_zntj' and method 'onViewClicked'");
    target.tv_zntj = Utils.castView(view, R.id.tv_zntj, "field 'tv_zntj'", TextView.class);
    tvZntjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sjyx, "field 'tv_sjyx' and method 'onViewClicked'");
    target.tv_sjyx = Utils.castView(view, R.id.tv_sjyx, "field 'tv_sjyx'", TextView.class);
    tvSjyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageView is made clickable by attaching a listener. Android's setOnClickListener also
    // marks the view clickable, so it receives clicks even if the layout did not declare it
    // clickable.
    view = Utils.findRequiredView(source, R.id.iv_traffic_bar, "field 'iv_traffic_bar' and method 'onViewClicked'");
    target.iv_traffic_bar = Utils.castView(view, R.id.iv_traffic_bar, "field 'iv_traffic_bar'", ImageView.class);
    ivTrafficBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_traffic and btn_bobao are ImageButtons whose only effect here is to forward their clicks
    // to the activity.
    view = Utils.findRequiredView(source, R.id.btn_traffic, "field 'btn_traffic' and method 'onViewClicked'");
    target.btn_traffic = Utils.castView(view, R.id.btn_traffic, "field 'btn_traffic'", ImageButton.class);
    btnTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bobao, "field 'btn_bobao' and method 'onViewClicked'");
    target.btn_bobao = Utils.castView(view, R.id.btn_bobao, "field 'btn_bobao'", ImageButton.class);
    btnBobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_speed_unit = Utils.findRequiredViewAsType(source, R.id.tv_speed_unit, "field 'tv_speed_unit'", TextView.class);
    // map_scale_view must be the app's own MapScaleView and is display-only here.
    target.map_scale_view = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'map_scale_view'", MapScaleView.class);
    // btn_trip is cast to TextView, while btn_trip_talk below is cast to ImageButton. Each cast
    // has to match its widget in the layout.
    view = Utils.findRequiredView(source, R.id.btn_trip, "field 'btn_trip' and method 'onViewClicked'");
    target.btn_trip = Utils.castView(view, R.id.btn_trip, "field 'btn_trip'", TextView.class);
    btnTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trip_talk, "field 'btn_trip_talk' and method 'onViewClicked'");
    target.btn_trip_talk = Utils.castView(view, R.id.btn_trip_talk, "field 'btn_trip_talk'", ImageButton.class);
    btnTripTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // noticeView, fixedMicView and micView are custom views bound by exact class. None of them
    // gets a listener here.
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.noticeView, "field 'noticeView'", NoticeView.class);
    target.fixedMicView = Utils.findRequiredViewAsType(source, R.id.fixedMicView, "field 'fixedMicView'", FixedMicOrderView.class);
    target.micView = Utils.findRequiredViewAsType(source, R.id.micView, "field 'micView'", MicView.class);
    // myDriveWayView must be the navigation library's DriveWayView.
    target.myDriveWayView = Utils.findRequiredViewAsType(source, R.id.myDriveWayView, "field 'myDriveWayView'", DriveWayView.class);
    // rl_voice is a clickable RelativeLayout. The views bound right after it have fields only and
    // no listeners.
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rl_voice' and method 'onViewClicked'");
    target.rl_voice = Utils.castView(view, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
    rlVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.ll_voice_top = Utils.findRequiredViewAsType(source, R.id.ll_voice_top, "field 'll_voice_top'", RelativeLayout.class);
    target.tv_next_distance_voice = Utils.findRequiredViewAsType(source, R.id.tv_next_distance_voice, "field 'tv_next_distance_voice'", TextView.class);
    target.tv_next_distance_danwei_voice = Utils.findRequiredViewAsType(source, R.id.tv_next_distance_danwei_voice, "field 'tv_next_distance_danwei_voice'", TextView.class);
    target.tv_next_road_voice = Utils.findRequiredViewAsType(source, R.id.tv_next_road_voice, "field 'tv_next_road_voice'", TextView.class);
    target.iv_turnPic_voice = Utils.findRequiredViewAsType(source, R.id.iv_turnPic_voice, "field 'iv_turnPic_voice'", NextTurnTipView.class);
    target.ll_setting_detail = Utils.findRequiredViewAsType(source, R.id.ll_setting_detail, "field 'll_setting_detail'", LinearLayout.class);
    target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
    target.ll_stragery = Utils.findRequiredViewAsType(source, R.id.ll_stragery, "field 'll_stragery'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_lxph = Utils.findRequiredViewAsType(source, R.id.ll_lxph, "field 'll_lxph'", LinearLayout.class);
    target.ll_along_search = Utils.findRequiredViewAsType(source, R.id.ll_along_search, "field 'll_along_search'", LinearLayout.class);
    target.iv_dayshow = Utils.findRequiredViewAsType(source, R.id.iv_dayshow, "field 'iv_dayshow'", ImageView.class);
    target.iv_navivoice_show = Utils.findRequiredViewAsType(source, R.id.iv_navivoice_show, "field 'iv_navivoice_show'", ImageView.class);
    // musicContent and musicLocationLayout are ConstraintLayouts, while mapLayout is a
    // RelativeLayout. Changing a layout type in XML requires changing the cast class here and the
    // field type in the activity together.
    target.musicContent = Utils.findRequiredViewAsType(source, R.id.musicContent, "field 'musicContent'", ConstraintLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.mapLayout, "field 'mapLayout'", RelativeLayout.class);
    target.musicLocationLayout = Utils.findRequiredViewAsType(source, R.id.musicLocationLayout, "field 'musicLocationLayout'", ConstraintLayout.class);
    // btn_returnmylocation is the last clickable view that also has an activity field and a typed
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_returnmylocation, "field 'btn_returnmylocation' and method 'onViewClicked'");
    target.btn_returnmylocation = Utils.castView(view, R.id.btn_returnmylocation, "field 'btn_returnmylocation'", ImageButton.class);
    btnReturnmylocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_enter = Utils.findRequiredViewAsType(source, R.id.layout_enter, "field 'layout_enter'", ConstraintLayout.class);
    // The activity field is viewPager but the id is viewpager. The lookup uses R.id.viewpager, so
    // renaming either side must keep the two matched.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // mapview_enter, like view_cover, is kept as a plain View with no cast and still gets the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.mapview_enter, "field 'mapview_enter' and method 'onViewClicked'");
    target.mapview_enter = view;
    mapviewEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // biew_bg is found without a type, matching a plain View field, and gets no listener. It is
    // still required, so a layout without it stops construction.
    target.biew_bg = Utils.findRequiredView(source, R.id.biew_bg, "field 'biew_bg'");
    // From btn_enter onward the views have a click handler but no activity field. The description
    // mentions only the method, and the private field is the only reference that lets unbind reach
    // them.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_lxph is clickable while ll_lxph above is bound as a field without a listener. Both ids
    // are required and both must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_lxph, "method 'onViewClicked'");
    tvLxphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ytss, "method 'onViewClicked'");
    tvYtssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ryms, "method 'onViewClicked'");
    tvRymsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dhbb, "method 'onViewClicked'");
    tvDhbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_close_bottom, like the rest of this run, shows up in the activity only through the clicks
    // it sends to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_close_bottom, "method 'onViewClicked'");
    rlCloseBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_gas_station, tv_atm, tv_wc, tv_lpg, tv_service and tv_pit also share the one handler,
    // which gets the view and must branch on it.
    view = Utils.findRequiredView(source, R.id.tv_gas_station, "method 'onViewClicked'");
    tvGasStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_atm, "method 'onViewClicked'");
    tvAtmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wc, "method 'onViewClicked'");
    tvWcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lpg, "method 'onViewClicked'");
    tvLpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pit, "method 'onViewClicked'");
    tvPitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // trip_btn is the last binding. Construction finishes only if this lookup succeeds, so every
    // private field is non-null once a binding object exists.
    view = Utils.findRequiredView(source, R.id.trip_btn, "method 'onViewClicked'");
    tripBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's views and listeners and must be called at most once per binding. After
   * it returns, all the activity's bound fields are null, so any later code that reads them gets
   * null.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the rest of the work starts.
    GPSGuideActivity target = this.target;
    // A repeated call finds null here and fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, this binding already counts as
    // unbound and cannot be run again.
    this.target = null;

    // Nulls every activity field the constructor assigned, one for one. Method-only views such as
    // btn_enter have no activity field and are handled only in the listener section below.
    target.naviView = null;
    target.pgBig = null;
    target.ivTurnPic = null;
    target.tvDistance = null;
    target.tvMihou = null;
    target.tvNextStreet = null;
    target.rlNaviTvInfo = null;
    target.tvLoading = null;
    target.llTopInfo = null;
    target.lukouIv = null;
    target.tvLukouDistance = null;
    target.tvLukouMihou = null;
    target.tvLukouNextroad = null;
    target.ivCrossPic = null;
    target.llLukou = null;
    target.tvSpeed = null;
    target.rlSpeed = null;
    target.btnAddmap = null;
    target.btnReducemap = null;
    target.btnSeeall = null;
    target.ivLogo = null;
    target.rlUIsetting = null;
    target.ivExit = null;
    target.ivMore = null;
    target.tvRemainInfo = null;
    target.tvDaodaTime = null;
    target.tvContinueNavi = null;
    target.llBottomInfo = null;
    target.rlExit = null;
    target.rlCancel = null;
    target.llBottomInfo2 = null;
    target.viewCover = null;
    target.rlFinish = null;
    target.tvShengyuTime = null;
    target.tvArriveTime = null;
    target.llTime = null;
    target.tvDbyd = null;
    target.tvBmsf = null;
    target.tvBzgs = null;
    target.tvGsyx = null;
    target.btnDetail = null;
    target.btnSimple = null;
    target.btnNovoice = null;
    target.rlVoiceset = null;
    target.btnAuto = null;
    target.btnDay = null;
    target.btnNight = null;
    target.rlDay = null;
    target.rlSetting = null;
    target.myTrafficBar = null;
    target.rl_navi_traffic = null;
    target.tv_zntj = null;
    target.tv_sjyx = null;
    target.iv_traffic_bar = null;
    target.btn_traffic = null;
    target.btn_bobao = null;
    target.tv_speed_unit = null;
    target.map_scale_view = null;
    target.btn_trip = null;
    target.btn_trip_talk = null;
    target.noticeView = null;
    target.fixedMicView = null;
    target.micView = null;
    target.myDriveWayView = null;
    target.rl_voice = null;
    target.iv_voice = null;
    target.ll_voice_top = null;
    target.tv_next_distance_voice = null;
    target.tv_next_distance_danwei_voice = null;
    target.tv_next_road_voice = null;
    target.iv_turnPic_voice = null;
    target.ll_setting_detail = null;
    target.rl_top_title = null;
    target.ll_stragery = null;
    target.tv_title = null;
    target.ll_lxph = null;
    target.ll_along_search = null;
    target.iv_dayshow = null;
    target.iv_navivoice_show = null;
    target.musicContent = null;
    target.mapLayout = null;
    target.musicLocationLayout = null;
    target.btn_returnmylocation = null;
    target.layout_enter = null;
    target.viewPager = null;
    target.mapview_enter = null;
    target.biew_bg = null;

    // Each kept view loses its listener before the private reference is dropped. The listeners
    // capture the activity, so removing them stops the views from holding the activity or calling
    // onViewClicked after unbinding. These calls never meet null: construction completes only once
    // every private field is set, and the guard above stops a repeat.
    llTopInfoView.setOnClickListener(null);
    llTopInfoView = null;
    btnAddmapView.setOnClickListener(null);
    btnAddmapView = null;
    btnReducemapView.setOnClickListener(null);
    btnReducemapView = null;
    btnSeeallView.setOnClickListener(null);
    btnSeeallView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvContinueNaviView.setOnClickListener(null);
    tvContinueNaviView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    viewCoverView.setOnClickListener(null);
    viewCoverView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvDbydView.setOnClickListener(null);
    tvDbydView = null;
    tvBmsfView.setOnClickListener(null);
    tvBmsfView = null;
    tvBzgsView.setOnClickListener(null);
    tvBzgsView = null;
    tvGsyxView.setOnClickListener(null);
    tvGsyxView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnSimpleView.setOnClickListener(null);
    btnSimpleView = null;
    btnNovoiceView.setOnClickListener(null);
    btnNovoiceView = null;
    btnAutoView.setOnClickListener(null);
    btnAutoView = null;
    btnDayView.setOnClickListener(null);
    btnDayView = null;
    btnNightView.setOnClickListener(null);
    btnNightView = null;
    tvZntjView.setOnClickListener(null);
    tvZntjView = null;
    tvSjyxView.setOnClickListener(null);
    tvSjyxView = null;
    ivTrafficBarView.setOnClickListener(null);
    ivTrafficBarView = null;
    btnTrafficView.setOnClickListener(null);
    btnTrafficView = null;
    btnBobaoView.setOnClickListener(null);
    btnBobaoView = null;
    btnTripView.setOnClickListener(null);
    btnTripView = null;
    btnTripTalkView.setOnClickListener(null);
    btnTripTalkView = null;
    rlVoiceView.setOnClickListener(null);
    rlVoiceView = null;
    btnReturnmylocationView.setOnClickListener(null);
    btnReturnmylocationView = null;
    mapviewEnterView.setOnClickListener(null);
    mapviewEnterView = null;
    // btn_enter and the views after it are reachable only through these private fields, so
    // dropping these lines would leave their listeners attached.
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    tvLxphView.setOnClickListener(null);
    tvLxphView = null;
    tvYtssView.setOnClickListener(null);
    tvYtssView = null;
    tvRymsView.setOnClickListener(null);
    tvRymsView = null;
    tvDhbbView.setOnClickListener(null);
    tvDhbbView = null;
    rlCloseBottomView.setOnClickListener(null);
    rlCloseBottomView = null;
    tvGasStationView.setOnClickListener(null);
    tvGasStationView = null;
    tvAtmView.setOnClickListener(null);
    tvAtmView = null;
    tvWcView.setOnClickListener(null);
    tvWcView = null;
    tvLpgView.setOnClickListener(null);
    tvLpgView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPitView.setOnClickListener(null);
    tvPitView = null;
    // trip_btn, the final binding, is also the final release. Listener removal follows the
    // constructor's order, so a new clickable view is easy to pair up in both places.
    tripBtnView.setOnClickListener(null);
    tripBtnView = null;
  }
}
