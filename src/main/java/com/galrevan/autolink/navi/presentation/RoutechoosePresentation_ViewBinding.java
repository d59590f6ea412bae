/*
 * ButterKnife binder of RoutechoosePresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.navi.view.MapScaleView_Second;

/**
 * One RoutechoosePresentation is bound to 43 view fields and 15 clickable views. 13 of the
 * clickable views are also fields; btn_back_searchresult_no_loading and btn_home get only a
 * listener.
 */
public class RoutechoosePresentation_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which reads it to decide whether the bindings are
   * still live.
   */
  private RoutechoosePresentation target;

  /**
   * The 15 clickable views are held here so unbind can strip their listeners even for the two that
   * have no field on the target.
   */
  private View viewBtnBackRoutechoose;

  private View viewRl1;

  private View viewRl2;

  private View viewRl3;

  private View viewSecondBtnGotonavi;

  private View viewSecondBtnGotonavi2;

  private View viewSecondBtnGotonavi3;

  private View viewBtnStartnavi11;

  private View viewRlDbyd;

  private View viewRlBmsf;

  private View viewRlSjyx;

  private View viewRlBzgs;

  private View viewRlGsyx;

  private View viewBtnBackSearchresultNoLoading;

  private View viewBtnHome;

  /**
   * Uses the window's decor view as the search root, so the target's layout must already be set or
   * the first required lookup throws.
   */
  public RoutechoosePresentation_ViewBinding(RoutechoosePresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first missing id or wrong class with an
   * IllegalStateException. Fields assigned before that point stay set on the target.
   */
  public RoutechoosePresentation_ViewBinding(final RoutechoosePresentation target, View source) {
    this.target = target;

    View view;
    // The back control is cast to RelativeLayout, so the layout must use that class, or a
    // subclass, for this id.
    view = Utils.findRequiredView(source, R.id.btn_back_routechoose, "field 'btn_back_routechoose' and method 'onViewClicked'");
    target.btn_back_routechoose = Utils.castView(view, R.id.btn_back_routechoose, "field 'btn_back_routechoose'", RelativeLayout.class);
    viewBtnBackRoutechoose = view;
    // Every listener here calls the same onViewClicked, passing the clicked view, so the target
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; nothing in this binder drives the map view's lifecycle, which stays
    // with the target.
    target.mAmapMapView = Utils.findRequiredViewAsType(source, R.id.mAmapMapView, "field 'mAmapMapView'", TextureMapView.class);
    // rl_1 to rl_3 each become a field and a click source. A tap on rl_2 reaches onViewClicked
    // with p0.getId() equal to R.id.rl_2.
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine text views are plain fields with no listener, carrying the same 1 to 3 suffix as
    // rl_1 to rl_3.
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_distance1, "field 'tvDistance1'", TextView.class);
    target.tvDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'tvDistance2'", TextView.class);
    target.tvDistance3 = Utils.findRequiredViewAsType(source, R.id.tv_distance3, "field 'tvDistance3'", TextView.class);
    target.tvTrafficlight1 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight1, "field 'tvTrafficlight1'", TextView.class);
    target.tvTrafficlight2 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight2, "field 'tvTrafficlight2'", TextView.class);
    target.tvTrafficlight3 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight3, "field 'tvTrafficlight3'", TextView.class);
    // The three go-to-navigation layouts use ids second_btn_gotonavi, second_btn_gotonavi_2 and
    // second_btn_gotonavi_3; the first has no numeric suffix.
    view = Utils.findRequiredView(source, R.id.second_btn_gotonavi, "field 'second_btn_gotonavi' and method 'onViewClicked'");
    target.second_btn_gotonavi = Utils.castView(view, R.id.second_btn_gotonavi, "field 'second_btn_gotonavi'", RelativeLayout.class);
    viewSecondBtnGotonavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_btn_gotonavi_2, "field 'second_btn_gotonavi_2' and method 'onViewClicked'");
    target.second_btn_gotonavi_2 = Utils.castView(view, R.id.second_btn_gotonavi_2, "field 'second_btn_gotonavi_2'", RelativeLayout.class);
    viewSecondBtnGotonavi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_btn_gotonavi_3, "field 'second_btn_gotonavi_3' and method 'onViewClicked'");
    target.second_btn_gotonavi_3 = Utils.castView(view, R.id.second_btn_gotonavi_3, "field 'second_btn_gotonavi_3'", RelativeLayout.class);
    viewSecondBtnGotonavi3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rl_only1 is filled from R.id.rl_11, so the field name and the layout id differ; a
    // search for either name leads here.
    target.rl_only1 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'rl_only1'", RelativeLayout.class);
    // Cast to Button, unlike the other clickable views here, which are RelativeLayouts; a layout
    // that puts another class under this id throws at this step.
    view = Utils.findRequiredView(source, R.id.btn_startnavi_11, "field 'btn_startnavi_11' and method 'onViewClicked'");
    target.btn_startnavi_11 = Utils.castView(view, R.id.btn_startnavi_11, "field 'btn_startnavi_11'", Button.class);
    viewBtnStartnavi11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The _1_1 text views are fields only and share the 11 suffix of rl_11 and btn_startnavi_11.
    target.tv_time1_1 = Utils.findRequiredViewAsType(source, R.id.tv_time1_1, "field 'tv_time1_1'", TextView.class);
    target.tv_distance1_1 = Utils.findRequiredViewAsType(source, R.id.tv_distance1_1, "field 'tv_distance1_1'", TextView.class);
    target.tv_trafficlight1_1 = Utils.findRequiredViewAsType(source, R.id.tv_trafficlight1_1, "field 'tv_trafficlight1_1'", TextView.class);
    // The loading container and its text are fields only. Both are looked up by snake-case ids,
    // cl_loading and tv_loading.
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.rlShuzi = Utils.findRequiredViewAsType(source, R.id.rl_shuzi, "field 'rlShuzi'", RelativeLayout.class);
    target.rlShuzi2 = Utils.findRequiredViewAsType(source, R.id.rl_shuzi2, "field 'rlShuzi2'", RelativeLayout.class);
    target.rlShuzi3 = Utils.findRequiredViewAsType(source, R.id.rl_shuzi3, "field 'rlShuzi3'", RelativeLayout.class);
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", TextView.class);
    target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'tvLable3'", TextView.class);
    target.tvLocationdetail = Utils.findRequiredViewAsType(source, R.id.tv_locationdetail, "field 'tvLocationdetail'", TextView.class);
    // Cast to the app's MapScaleView_Second, so a plain View or another scale view under
    // map_scale_view makes this lookup throw.
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'mapScaleView'", MapScaleView_Second.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // rl_dbyd, rl_bmsf, rl_sjyx, rl_bzgs and rl_gsyx are each a field and a click source, all
    // routed to onViewClicked by id.
    view = Utils.findRequiredView(source, R.id.rl_dbyd, "field 'rlDbyd' and method 'onViewClicked'");
    target.rlDbyd = Utils.castView(view, R.id.rl_dbyd, "field 'rlDbyd'", RelativeLayout.class);
    viewRlDbyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bmsf, "field 'rlBmsf' and method 'onViewClicked'");
    target.rlBmsf = Utils.castView(view, R.id.rl_bmsf, "field 'rlBmsf'", RelativeLayout.class);
    viewRlBmsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sjyx, "field 'rlSjyx' and method 'onViewClicked'");
    target.rlSjyx = Utils.castView(view, R.id.rl_sjyx, "field 'rlSjyx'", RelativeLayout.class);
    viewRlSjyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bzgs, "field 'rlBzgs' and method 'onViewClicked'");
    target.rlBzgs = Utils.castView(view, R.id.rl_bzgs, "field 'rlBzgs'", RelativeLayout.class);
    viewRlBzgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gsyx, "field 'rlGsyx' and method 'onViewClicked'");
    target.rlGsyx = Utils.castView(view, R.id.rl_gsyx, "field 'rlGsyx'", RelativeLayout.class);
    viewRlGsyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calculation-failure views are fields only. The field and id names are kept exactly as
    // written in the layout, including rl_cal_fail_lauout.
    target.rlCalFailLauout = Utils.findRequiredViewAsType(source, R.id.rl_cal_fail_lauout, "field 'rlCalFailLauout'", ConstraintLayout.class);
    target.tvFailName = Utils.findRequiredViewAsType(source, R.id.tv_fail_name, "field 'tvFailName'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.iv_mapshot = Utils.findRequiredViewAsType(source, R.id.iv_mapshot, "field 'iv_mapshot'", ImageView.class);
    // Listener only: this back button is stored in no target field, so
    // viewBtnBackSearchresultNoLoading is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_back_searchresult_no_loading, "method 'onViewClicked'");
    viewBtnBackSearchresultNoLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only, like the back button above; viewBtnHome keeps the sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onViewClicked'");
    viewBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local and nulled before any clearing, so a repeat call throws at the check
    // instead of running twice.
    RoutechoosePresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound above in the same order; the target must not read them afterwards
    // until it is bound again.
    target.btn_back_routechoose = null;
    target.mAmapMapView = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvDistance1 = null;
    target.tvDistance2 = null;
    target.tvDistance3 = null;
    target.tvTrafficlight1 = null;
    target.tvTrafficlight2 = null;
    target.tvTrafficlight3 = null;
    target.second_btn_gotonavi = null;
    target.second_btn_gotonavi_2 = null;
    target.second_btn_gotonavi_3 = null;
    target.rl_only1 = null;
    target.btn_startnavi_11 = null;
    target.tv_time1_1 = null;
    target.tv_distance1_1 = null;
    target.tv_trafficlight1_1 = null;
    target.clLoading = null;
    target.tvLoading = null;
    target.rlShuzi = null;
    target.rlShuzi2 = null;
    target.rlShuzi3 = null;
    target.tvLable1 = null;
    target.tvLable2 = null;
    target.tvLable3 = null;
    target.tvLocationdetail = null;
    target.mapScaleView = null;
    target.ivLogo = null;
    target.rlDbyd = null;
    target.rlBmsf = null;
    target.rlSjyx = null;
    target.rlBzgs = null;
    target.rlGsyx = null;
    target.rlCalFailLauout = null;
    target.tvFailName = null;
    target.tvFailReason = null;
    target.llFail = null;
    target.iv_mapshot = null;

    // Removing the 15 listeners stops the views from holding the captured target through their
    // anonymous listeners.
    viewBtnBackRoutechoose.setOnClickListener(null);
    viewBtnBackRoutechoose = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewSecondBtnGotonavi.setOnClickListener(null);
    viewSecondBtnGotonavi = null;
    viewSecondBtnGotonavi2.setOnClickListener(null);
    viewSecondBtnGotonavi2 = null;
    viewSecondBtnGotonavi3.setOnClickListener(null);
    viewSecondBtnGotonavi3 = null;
    viewBtnStartnavi11.setOnClickListener(null);
    viewBtnStartnavi11 = null;
    viewRlDbyd.setOnClickListener(null);
    viewRlDbyd = null;
    viewRlBmsf.setOnClickListener(null);
    viewRlBmsf = null;
    viewRlSjyx.setOnClickListener(null);
    viewRlSjyx = null;
    viewRlBzgs.setOnClickListener(null);
    viewRlBzgs = null;
    viewRlGsyx.setOnClickListener(null);
    viewRlGsyx = null;
    viewBtnBackSearchresultNoLoading.setOnClickListener(null);
    viewBtnBackSearchresultNoLoading = null;
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
  }
}
