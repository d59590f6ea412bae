/*
 * Binds a RoutechooseActivity to the views of its layout: the constructor looks up each view by
 * resource id and stores it in a field of the activity. For 28 of those views it also installs a
 * click listener that forwards every click to the activity's single onViewClicked method. Each
 * clickable view is also kept in a field of this binding, because unbind first nulls the
 * activity's fields and then needs those references to remove the listeners. The constructor must
 * run once the layout exists, and unbind may run only once after it; a second call throws.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;

/**
 * Holds the bound activity plus its own reference to every view that got a listener. All views
 * without a listener are reachable only through the activity's fields.
 */
public class RoutechooseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind reads it, throws if it is already null, and
   * clears it, so each binding can be unbound exactly once.
   */
  private RoutechooseActivity target;

  /**
   * Kept apart from target.rlBack so that unbind can still reach this view to remove its listener
   * after the activity's field has been set to null. Every other ...View field below follows the
   * same pattern for one clickable view.
   */
  private View rlBackView;

  private View rlExchangeView;

  private View rlAddwaypointView;

  private View rlRoutemethodSecond21View;

  private View rlRoutemethodSecond22View;

  private View rlRoutemethodSecond31View;

  private View rlRoutemethodSecond32View;

  private View rlRoutemethodSecond33View;

  private View btnStartnaviView;

  private View btnTypeView;

  private View rlDriveView;

  private View rlFootView;

  private View rlRideView;

  private View rlCannotcalculateView;

  private View btnSeeallView;

  private View tvZntjView;

  private View tvBmsfView;

  private View tvSjyxView;

  private View tvDbydView;

  private View tvBzgsView;

  private View tvGsyxView;

  private View viewCoverView;

  private View tvMapchooseView;

  private View tvCollectView;

  private View llHomeView;

  private View llCompanyView;

  private View btnSearchPoiView;

  /**
   * Last of the 28 listener holders. Each one is assigned once in the constructor and set to null
   * in unbind right after its listener is cleared.
   */
  private View btnTripPlanView;

  /**
   * Binds straight to an activity, searching from the window's decor view. The decor view holds
   * the content view only after setContentView has run, so calling this earlier makes the first
   * required lookup throw.
   */
  public RoutechooseActivity_ViewBinding(RoutechooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed order. A missing id or a wrong view type throws at
   * once, so no binding object is returned on failure, but activity fields assigned before the
   * failing lookup stay set.
   */
  public RoutechooseActivity_ViewBinding(final RoutechooseActivity target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field and a listener. Its value is copied
    // into the matching ...View field before the next lookup overwrites it.
    View view;
    // Butter Knife's findRequiredView throws an IllegalStateException instead of returning null
    // when the id is not found under source. The descriptive string only feeds that message,
    // naming the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws with the field name if
    // not. A layout change to another widget type therefore fails here at bind time, not at a
    // later use.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by the
    // previous click has run on the main thread. That state is shared by all such listeners, so a
    // fast second tap on any bound view is ignored, not only on this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the clicked view, so the activity must
        // tell the sources apart, for example by view id. Adding a clickable view here means
        // handling its id there.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that get a field but no listener.
    target.editStart = Utils.findRequiredViewAsType(source, R.id.edit_start, "field 'editStart'", EditText.class);
    target.editStartBottom = Utils.findRequiredViewAsType(source, R.id.edit_start_bottom, "field 'editStartBottom'", EditText.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", RelativeLayout.class);
    target.editEnd = Utils.findRequiredViewAsType(source, R.id.edit_end, "field 'editEnd'", EditText.class);
    target.editEndBottom = Utils.findRequiredViewAsType(source, R.id.edit_end_bottom, "field 'editEndBottom'", EditText.class);
    // Follows the same lookup, cast, store and listener sequence as rlBack. The listener is
    // attached to the same instance that is saved in rlExchangeView, which is what lets unbind
    // remove it.
    view = Utils.findRequiredView(source, R.id.rl_exchange, "field 'rlExchange' and method 'onViewClicked'");
    target.rlExchange = Utils.castView(view, R.id.rl_exchange, "field 'rlExchange'", RelativeLayout.class);
    rlExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also forwards to onViewClicked, so the activity sees this view's id rather than a separate
    // callback.
    view = Utils.findRequiredView(source, R.id.rl_addwaypoint, "field 'rlAddwaypoint' and method 'onViewClicked'");
    target.rlAddwaypoint = Utils.castView(view, R.id.rl_addwaypoint, "field 'rlAddwaypoint'", RelativeLayout.class);
    rlAddwaypointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These summary views are bound without listeners, and rlRoutesum1 itself gets none either.
    // Clicks in this group therefore never reach onViewClicked through this binding.
    target.tvGuideTime1 = Utils.findRequiredViewAsType(source, R.id.tv_guide_time1, "field 'tvGuideTime1'", TextView.class);
    target.tvGuideDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_guide_distance1, "field 'tvGuideDistance1'", TextView.class);
    target.ivTraffic = Utils.findRequiredViewAsType(source, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
    target.tvTrafficlight1 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight_1, "field 'tvTrafficlight1'", TextView.class);
    target.rlRoutesum1 = Utils.findRequiredViewAsType(source, R.id.rl_routesum1, "field 'rlRoutesum1'", RelativeLayout.class);
    // Each numbered set here is three text views bound without listeners, followed by one
    // RelativeLayout that does forward clicks.
    target.tvGuideTime21 = Utils.findRequiredViewAsType(source, R.id.tv_guide_time21, "field 'tvGuideTime21'", TextView.class);
    target.tvGuideDistance21 = Utils.findRequiredViewAsType(source, R.id.tv_guide_distance21, "field 'tvGuideDistance21'", TextView.class);
    target.tvTrafficlightCount21 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight_count21, "field 'tvTrafficlightCount21'", TextView.class);
    // Its saved reference, rlRoutemethodSecond21View, is what unbind later uses to clear this
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_routemethod_second21, "field 'rlRoutemethodSecond21' and method 'onViewClicked'");
    target.rlRoutemethodSecond21 = Utils.castView(view, R.id.rl_routemethod_second21, "field 'rlRoutemethodSecond21'", RelativeLayout.class);
    rlRoutemethodSecond21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same shape as the 21 set: three plain text views, then the clickable rlRoutemethodSecond22.
    target.tvGuideTime22 = Utils.findRequiredViewAsType(source, R.id.tv_guide_time22, "field 'tvGuideTime22'", TextView.class);
    target.tvGuideDistance22 = Utils.findRequiredViewAsType(source, R.id.tv_guide_distance22, "field 'tvGuideDistance22'", TextView.class);
    target.tvTrafficlightCount22 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight_count22, "field 'tvTrafficlightCount22'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_routemethod_second22, "field 'rlRoutemethodSecond22' and method 'onViewClicked'");
    target.rlRoutemethodSecond22 = Utils.castView(view, R.id.rl_routemethod_second22, "field 'rlRoutemethodSecond22'", RelativeLayout.class);
    rlRoutemethodSecond22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRoutesum2 is checked as a LinearLayout and gets no listener.
    target.llRoutesum2 = Utils.findRequiredViewAsType(source, R.id.ll_routesum2, "field 'llRoutesum2'", LinearLayout.class);
    // The 31 to 33 sets repeat the text-then-clickable pattern of the 21 and 22 sets.
    target.tvGuideTime31 = Utils.findRequiredViewAsType(source, R.id.tv_guide_time31, "field 'tvGuideTime31'", TextView.class);
    target.tvGuideDistance31 = Utils.findRequiredViewAsType(source, R.id.tv_guide_distance31, "field 'tvGuideDistance31'", TextView.class);
    target.tvTrafficlightCount31 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight_count31, "field 'tvTrafficlightCount31'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_routemethod_second31, "field 'rlRoutemethodSecond31' and method 'onViewClicked'");
    target.rlRoutemethodSecond31 = Utils.castView(view, R.id.rl_routemethod_second31, "field 'rlRoutemethodSecond31'", RelativeLayout.class);
    rlRoutemethodSecond31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuideTime32 = Utils.findRequiredViewAsType(source, R.id.tv_guide_time32, "field 'tvGuideTime32'", TextView.class);
    target.tvGuideDistance32 = Utils.findRequiredViewAsType(source, R.id.tv_guide_distance32, "field 'tvGuideDistance32'", TextView.class);
    target.tvTrafficlightCount32 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight_count32, "field 'tvTrafficlightCount32'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_routemethod_second32, "field 'rlRoutemethodSecond32' and method 'onViewClicked'");
    target.rlRoutemethodSecond32 = Utils.castView(view, R.id.rl_routemethod_second32, "field 'rlRoutemethodSecond32'", RelativeLayout.class);
    rlRoutemethodSecond32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGuideTime33 = Utils.findRequiredViewAsType(source, R.id.tv_guide_time33, "field 'tvGuideTime33'", TextView.class);
    target.tvGuideDistance33 = Utils.findRequiredViewAsType(source, R.id.tv_guide_distance33, "field 'tvGuideDistance33'", TextView.class);
    target.tvTrafficlightCount33 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight_count33, "field 'tvTrafficlightCount33'", TextView.class);
    // Last of the five numbered clickable containers; its reference is kept in
    // rlRoutemethodSecond33View.
    view = Utils.findRequiredView(source, R.id.rl_routemethod_second33, "field 'rlRoutemethodSecond33' and method 'onViewClicked'");
    target.rlRoutemethodSecond33 = Utils.castView(view, R.id.rl_routemethod_second33, "field 'rlRoutemethodSecond33'", RelativeLayout.class);
    rlRoutemethodSecond33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoutesum3 = Utils.findRequiredViewAsType(source, R.id.ll_routesum3, "field 'llRoutesum3'", LinearLayout.class);
    target.llRouteMethod = Utils.findRequiredViewAsType(source, R.id.ll_route_method, "field 'llRouteMethod'", LinearLayout.class);
    // btnStartnavi must be a Button or castView throws. Its clicks reach onViewClicked like all
    // the others.
    view = Utils.findRequiredView(source, R.id.btn_startnavi, "field 'btnStartnavi' and method 'onViewClicked'");
    target.btnStartnavi = Utils.castView(view, R.id.btn_startnavi, "field 'btnStartnavi'", Button.class);
    btnStartnaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers are bound without listeners, so this binding forwards no clicks from them.
    target.llMethod = Utils.findRequiredViewAsType(source, R.id.ll_method, "field 'llMethod'", LinearLayout.class);
    target.rlRoutebotttom = Utils.findRequiredViewAsType(source, R.id.rl_routebotttom, "field 'rlRoutebotttom'", RelativeLayout.class);
    target.llRoutechoose = Utils.findRequiredViewAsType(source, R.id.ll_routechoose, "field 'llRoutechoose'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // Although named with a btn prefix, this view is checked as a RelativeLayout. The activity
    // field must therefore accept a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onViewClicked'");
    target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", RelativeLayout.class);
    btnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLogo and rlLogo get fields only, no listeners.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    // Five traffic light images whose suffixes, 21 to 33, mirror the numbered summary sets above.
    // They are bound without listeners.
    target.ivTrafficLight21 = Utils.findRequiredViewAsType(source, R.id.iv_traffic_light21, "field 'ivTrafficLight21'", ImageView.class);
    target.ivTrafficLight22 = Utils.findRequiredViewAsType(source, R.id.iv_traffic_light22, "field 'ivTrafficLight22'", ImageView.class);
    target.ivTrafficLight31 = Utils.findRequiredViewAsType(source, R.id.iv_traffic_light31, "field 'ivTrafficLight31'", ImageView.class);
    target.ivTrafficLight32 = Utils.findRequiredViewAsType(source, R.id.iv_traffic_light32, "field 'ivTrafficLight32'", ImageView.class);
    target.ivTrafficLight33 = Utils.findRequiredViewAsType(source, R.id.iv_traffic_light33, "field 'ivTrafficLight33'", ImageView.class);
    // btnDrive gets no listener here; only rlDrive below forwards clicks to onViewClicked.
    target.btnDrive = Utils.findRequiredViewAsType(source, R.id.btn_drive, "field 'btnDrive'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_drive, "field 'rlDrive' and method 'onViewClicked'");
    target.rlDrive = Utils.castView(view, R.id.rl_drive, "field 'rlDrive'", RelativeLayout.class);
    rlDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The walking pair follows the same split: btnFoot gets a field only, while rlFoot forwards
    // clicks.
    target.btnFoot = Utils.findRequiredViewAsType(source, R.id.btn_foot, "field 'btnFoot'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_foot, "field 'rlFoot' and method 'onViewClicked'");
    target.rlFoot = Utils.castView(view, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    rlFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The riding pair follows the same split: btnRide gets a field only, while rlRide forwards
    // clicks.
    target.btnRide = Utils.findRequiredViewAsType(source, R.id.btn_ride, "field 'btnRide'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_ride, "field 'rlRide' and method 'onViewClicked'");
    target.rlRide = Utils.castView(view, R.id.rl_ride, "field 'rlRide'", RelativeLayout.class);
    rlRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlCannotcalculate forwards clicks to onViewClicked like the route containers.
    view = Utils.findRequiredView(source, R.id.rl_cannotcalculate, "field 'rlCannotcalculate' and method 'onViewClicked'");
    target.rlCannotcalculate = Utils.castView(view, R.id.rl_cannotcalculate, "field 'rlCannotcalculate'", RelativeLayout.class);
    rlCannotcalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_seeall must be an ImageButton or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_seeall, "field 'btn_seeall' and method 'onViewClicked'");
    target.btn_seeall = Utils.castView(view, R.id.btn_seeall, "field 'btn_seeall'", ImageButton.class);
    btnSeeallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MapScaleView is the project's own view class, and findRequiredViewAsType throws if the id
    // resolves to any other type.
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'mapScaleView'", MapScaleView.class);
    // tv_nonet, btn_reload and rl_calculate_loading get fields only. In particular, this binding
    // forwards no clicks from btn_reload.
    target.tv_nonet = Utils.findRequiredViewAsType(source, R.id.tv_nonet, "field 'tv_nonet'", TextView.class);
    target.btn_reload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btn_reload'", ImageView.class);
    target.rl_calculate_loading = Utils.findRequiredViewAsType(source, R.id.rl_calculate_loading, "field 'rl_calculate_loading'", RelativeLayout.class);
    // Six TextViews, tvZntj through tvGsyx, each get their own listener, all pointing to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_zntj, "field 'tvZntj' and method 'onViewClicked'");
    target.tvZntj = Utils.castView(view, R.id.tv_zntj, "field 'tvZntj'", TextView.class);
    tvZntjView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_sjyx, "field 'tvSjyx' and method 'onViewClicked'");
    target.tvSjyx = Utils.castView(view, R.id.tv_sjyx, "field 'tvSjyx'", TextView.class);
    tvSjyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the three before; its reference goes into tvDbydView.
    view = Utils.findRequiredView(source, R.id.tv_dbyd, "field 'tvDbyd' and method 'onViewClicked'");
    target.tvDbyd = Utils.castView(view, R.id.tv_dbyd, "field 'tvDbyd'", TextView.class);
    tvDbydView = view;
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
    // Last of the six; its view is saved in tvGsyxView for unbind like the others.
    view = Utils.findRequiredView(source, R.id.tv_gsyx, "field 'tvGsyx' and method 'onViewClicked'");
    target.tvGsyx = Utils.castView(view, R.id.tv_gsyx, "field 'tvGsyx'", TextView.class);
    tvGsyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSetting is checked as a LinearLayout.
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", LinearLayout.class);
    // viewCover is stored as the plain View that findRequiredView returns, with no cast, so any
    // widget type in the layout is accepted. It still forwards clicks.
    view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onViewClicked'");
    target.viewCover = view;
    viewCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_stragery_text is checked as a TextView and gets no listener.
    target.tv_stragery_text = Utils.findRequiredViewAsType(source, R.id.tv_stragery_text, "field 'tv_stragery_text'", TextView.class);
    // viewWhite, like view_line_home and view_line_company below, is bound as a plain View with no
    // type check.
    target.viewWhite = Utils.findRequiredView(source, R.id.view_white, "field 'viewWhite'");
    target.llCalculateType = Utils.findRequiredViewAsType(source, R.id.ll_calculate_type, "field 'llCalculateType'", LinearLayout.class);
    // tvMapchoose and tvCollect are both checked as LinearLayout, and both forward clicks.
    view = Utils.findRequiredView(source, R.id.tv_mapchoose, "field 'tvMapchoose' and method 'onViewClicked'");
    target.tvMapchoose = Utils.castView(view, R.id.tv_mapchoose, "field 'tvMapchoose'", LinearLayout.class);
    tvMapchooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", LinearLayout.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llHistory and ll_autolist must be ListView instances. The other views in this block are
    // checked against the types written beside them and get no listeners.
    target.llChooseCollect = Utils.findRequiredViewAsType(source, R.id.ll_choose_collect, "field 'llChooseCollect'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", ListView.class);
    target.ll_right_button = Utils.findRequiredViewAsType(source, R.id.ll_right_button, "field 'll_right_button'", LinearLayout.class);
    target.cl_choose_start_end = Utils.findRequiredViewAsType(source, R.id.cl_choose_start_end, "field 'cl_choose_start_end'", ConstraintLayout.class);
    target.rl_bottom_edit = Utils.findRequiredViewAsType(source, R.id.rl_bottom_edit, "field 'rl_bottom_edit'", RelativeLayout.class);
    target.ll_autolist = Utils.findRequiredViewAsType(source, R.id.ll_autolist, "field 'll_autolist'", ListView.class);
    target.tv_nohistory = Utils.findRequiredViewAsType(source, R.id.tv_nohistory, "field 'tv_nohistory'", TextView.class);
    target.ll_waylist_container = Utils.findRequiredViewAsType(source, R.id.ll_waylist_container, "field 'll_waylist_container'", LinearLayout.class);
    target.iv_addway = Utils.findRequiredViewAsType(source, R.id.iv_addway, "field 'iv_addway'", ImageView.class);
    target.ll_blackpoint = Utils.findRequiredViewAsType(source, R.id.ll_blackpoint, "field 'll_blackpoint'", LinearLayout.class);
    target.view_line_home = Utils.findRequiredView(source, R.id.view_line_home, "field 'view_line_home'");
    target.view_line_company = Utils.findRequiredView(source, R.id.view_line_company, "field 'view_line_company'");
    // ll_home and ll_company forward clicks; their views are kept in llHomeView and llCompanyView.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'll_home' and method 'onViewClicked'");
    target.ll_home = Utils.castView(view, R.id.ll_home, "field 'll_home'", LinearLayout.class);
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company' and method 'onViewClicked'");
    target.ll_company = Utils.castView(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_search_poi and btn_trip_plan are the last clickable views. Together with the earlier
    // ones they make 28 listeners, matching the 28 ...View fields cleared in unbind.
    view = Utils.findRequiredView(source, R.id.btn_search_poi, "field 'btn_search_poi' and method 'onViewClicked'");
    target.btn_search_poi = Utils.castView(view, R.id.btn_search_poi, "field 'btn_search_poi'", ImageButton.class);
    btnSearchPoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trip_plan, "field 'btn_trip_plan' and method 'onViewClicked'");
    target.btn_trip_plan = Utils.castView(view, R.id.btn_trip_plan, "field 'btn_trip_plan'", ImageButton.class);
    btnTripPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_method views are looked up in the order 31, 32, 33, 22, 21. Each lookup is
    // independent, so the order has no effect; only the field each result lands in matters.
    target.tv_method31 = Utils.findRequiredViewAsType(source, R.id.tv_method31, "field 'tv_method31'", TextView.class);
    target.tv_method32 = Utils.findRequiredViewAsType(source, R.id.tv_method32, "field 'tv_method32'", TextView.class);
    target.tv_method33 = Utils.findRequiredViewAsType(source, R.id.tv_method33, "field 'tv_method33'", TextView.class);
    target.tv_method22 = Utils.findRequiredViewAsType(source, R.id.tv_method22, "field 'tv_method22'", TextView.class);
    target.tv_method21 = Utils.findRequiredViewAsType(source, R.id.tv_method21, "field 'tv_method21'", TextView.class);
  }

  /**
   * Releases the activity's view references and every click listener installed by the constructor.
   * It may be called once; a second call throws.
   */
  @Override
  public void unbind() {
    // Reads target into a local so that the guard and the clearing below work on one value, even
    // though the field is set to null next.
    RoutechooseActivity target = this.target;
    // A null target means unbind already ran. Failing here also keeps the setOnClickListener calls
    // below from running on ...View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a call that fails partway still counts as unbound and
    // cannot be repeated.
    this.target = null;

    // Sets every view field the constructor filled back to null, in the same order. Reading any of
    // them after unbind yields null.
    target.rlBack = null;
    target.editStart = null;
    target.editStartBottom = null;
    target.llStart = null;
    target.editEnd = null;
    target.editEndBottom = null;
    target.rlExchange = null;
    target.rlAddwaypoint = null;
    target.tvGuideTime1 = null;
    target.tvGuideDistance1 = null;
    target.ivTraffic = null;
    target.tvTrafficlight1 = null;
    target.rlRoutesum1 = null;
    target.tvGuideTime21 = null;
    target.tvGuideDistance21 = null;
    target.tvTrafficlightCount21 = null;
    target.rlRoutemethodSecond21 = null;
    target.tvGuideTime22 = null;
    target.tvGuideDistance22 = null;
    target.tvTrafficlightCount22 = null;
    target.rlRoutemethodSecond22 = null;
    target.llRoutesum2 = null;
    target.tvGuideTime31 = null;
    target.tvGuideDistance31 = null;
    target.tvTrafficlightCount31 = null;
    target.rlRoutemethodSecond31 = null;
    target.tvGuideTime32 = null;
    target.tvGuideDistance32 = null;
    target.tvTrafficlightCount32 = null;
    target.rlRoutemethodSecond32 = null;
    target.tvGuideTime33 = null;
    target.tvGuideDistance33 = null;
    target.tvTrafficlightCount33 = null;
    target.rlRoutemethodSecond33 = null;
    target.llRoutesum3 = null;
    target.llRouteMethod = null;
    target.btnStartnavi = null;
    target.llMethod = null;
    target.rlRoutebotttom = null;
    target.llRoutechoose = null;
    target.flContainer = null;
    target.btnType = null;
    target.ivLogo = null;
    target.rlLogo = null;
    target.ivTrafficLight21 = null;
    target.ivTrafficLight22 = null;
    target.ivTrafficLight31 = null;
    target.ivTrafficLight32 = null;
    target.ivTrafficLight33 = null;
    target.btnDrive = null;
    target.rlDrive = null;
    target.btnFoot = null;
    target.rlFoot = null;
    target.btnRide = null;
    target.rlRide = null;
    target.rlCannotcalculate = null;
    target.btn_seeall = null;
    target.mapScaleView = null;
    target.tv_nonet = null;
    target.btn_reload = null;
    target.rl_calculate_loading = null;
    target.tvZntj = null;
    target.tvBmsf = null;
    target.tvSjyx = null;
    target.tvDbyd = null;
    target.tvBzgs = null;
    target.tvGsyx = null;
    target.rlSetting = null;
    target.viewCover = null;
    target.tv_stragery_text = null;
    target.viewWhite = null;
    target.llCalculateType = null;
    target.tvMapchoose = null;
    target.tvCollect = null;
    target.llChooseCollect = null;
    target.llHistory = null;
    target.ll_right_button = null;
    target.cl_choose_start_end = null;
    target.rl_bottom_edit = null;
    target.ll_autolist = null;
    target.tv_nohistory = null;
    target.ll_waylist_container = null;
    target.iv_addway = null;
    target.ll_blackpoint = null;
    target.view_line_home = null;
    target.view_line_company = null;
    target.ll_home = null;
    target.ll_company = null;
    target.btn_search_poi = null;
    target.btn_trip_plan = null;
    target.tv_method31 = null;
    target.tv_method32 = null;
    target.tv_method33 = null;
    target.tv_method22 = null;
    target.tv_method21 = null;

    // Each anonymous listener holds the final target parameter, so removing it breaks the path
    // from a still-referenced view back to the activity. These fields are non-null here because
    // findRequiredView throws rather than returning null, so a successful constructor filled all
    // of them.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlExchangeView.setOnClickListener(null);
    rlExchangeView = null;
    rlAddwaypointView.setOnClickListener(null);
    rlAddwaypointView = null;
    rlRoutemethodSecond21View.setOnClickListener(null);
    rlRoutemethodSecond21View = null;
    rlRoutemethodSecond22View.setOnClickListener(null);
    rlRoutemethodSecond22View = null;
    rlRoutemethodSecond31View.setOnClickListener(null);
    rlRoutemethodSecond31View = null;
    rlRoutemethodSecond32View.setOnClickListener(null);
    rlRoutemethodSecond32View = null;
    rlRoutemethodSecond33View.setOnClickListener(null);
    rlRoutemethodSecond33View = null;
    btnStartnaviView.setOnClickListener(null);
    btnStartnaviView = null;
    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    rlDriveView.setOnClickListener(null);
    rlDriveView = null;
    rlFootView.setOnClickListener(null);
    rlFootView = null;
    rlRideView.setOnClickListener(null);
    rlRideView = null;
    rlCannotcalculateView.setOnClickListener(null);
    rlCannotcalculateView = null;
    btnSeeallView.setOnClickListener(null);
    btnSeeallView = null;
    tvZntjView.setOnClickListener(null);
    tvZntjView = null;
    tvBmsfView.setOnClickListener(null);
    tvBmsfView = null;
    tvSjyxView.setOnClickListener(null);
    tvSjyxView = null;
    tvDbydView.setOnClickListener(null);
    tvDbydView = null;
    tvBzgsView.setOnClickListener(null);
    tvBzgsView = null;
    tvGsyxView.setOnClickListener(null);
    tvGsyxView = null;
    viewCoverView.setOnClickListener(null);
    viewCoverView = null;
    tvMapchooseView.setOnClickListener(null);
    tvMapchooseView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    btnSearchPoiView.setOnClickListener(null);
    btnSearchPoiView = null;
    btnTripPlanView.setOnClickListener(null);
    // After this line the binding holds no view references, and its null target is what makes any
    // later unbind call throw.
    btnTripPlanView = null;
  }
}
