/*
 * Binds the phone map home's views (map frame, place panel, bottom bar, intro pager, login cover,
 * speed, weather and location texts) and sends the clicks of its buttons to onViewClicked; unbind
 * clears them once.
 */
package com.galrevan.autolink.firstscreen;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.t.view.FixedMicOrderView;
import com.galrevan.autolink.firstscreen.t.view.NoticeView;

/**
 * Walks the map home's layout under one root and assigns each found view to a MainActivity field.
 * The clickable ones get a debouncing listener that calls the single handler onViewClicked with
 * the tapped view. The lookups run in a fixed sequence and every one is required, so construction
 * stops with an exception at the first id that is absent or holds a view of an unexpected class.
 * The clickable views are also kept in this object's fields, which unbind uses to detach listeners
 * after clearing the target's references; unbind may run once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can remove its listener. They are
   * filled in the constructor and nulled in unbind.
   */
  private View btnStatusView;

  private View btnTripView;

  private View btnEcardView;

  private View btnMycarView;

  private View btnTalkView;

  private View btnAddView;

  private View btnReduceView;

  private View btnNearbyView;

  private View btnRouteView;

  private View talkStatusView;

  private View btnMineView;

  private View btnVoiceView;

  private View btnReturnmylocationView;

  private View llCollectView;

  private View llNearbyView;

  private View llGonaviView;

  private View llShareView;

  private View btnGotothereView;

  private View backLocationLayoutView;

  private View exitLocationLayoutView;

  private View tvSearchView;

  private View coverLoginLayoutView;

  private View moreApplicationBtnView;

  private View btn_enterView;

  /**
   * mapview_enter is the one clicked view with no counterpart field in MainActivity, so this is
   * its only reference.
   */
  private View mapviewEnterView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view covers the activity's whole window, so the layout must already be set when
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // view is reused by every click block, and each block copies it into its own field before the
    // next lookup replaces it; that copy is what lets unbind reach every listener.
    View view;
    // Lookup order has no effect on the screen. It only decides which missing id is reported
    // first, because findRequiredView throws IllegalStateException naming the quoted field and
    // method.
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    llNearbyView = view;
    // A debouncing listener drops a tap that arrives before the previous tap's re-enable, posted
    // to the view, has run. That flag is shared by all such listeners, so a fast second tap on any
    // other bound button is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "field 'btnMine' and method 'onViewClicked'");
    // castView checks that the view is a CircleImageView, so the layout must declare that class
    // for btn_mine or binding throws.
    target.btnMine = Utils.castView(view, R.id.btn_mine, "field 'btnMine'", CircleImageView.class);
    btnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that only need a field. This
    // binding sets no listener on loginIV, loginUserTV or mapFrame.
    target.loginIV = Utils.findRequiredViewAsType(source, R.id.login_iv, "field 'loginIV'", CircleImageView.class);
    target.loginUserTV = Utils.findRequiredViewAsType(source, R.id.login_user_tv, "field 'loginUserTV'", TextView.class);
    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame, "field 'mapFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", ImageButton.class);
    btnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnStatus, btnTrip and the other buttons in this run all forward to the same onViewClicked,
    // so that method receives only the View to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_trip, "field 'btnTrip' and method 'onViewClicked'");
    target.btnTrip = Utils.castView(view, R.id.btn_trip, "field 'btnTrip'", ImageButton.class);
    btnTripView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_mycar, "field 'btnMycar' and method 'onViewClicked'");
    target.btnMycar = Utils.castView(view, R.id.btn_mycar, "field 'btnMycar'", ImageButton.class);
    btnMycarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_talk, "field 'btnTalk' and method 'onViewClicked'");
    target.btnTalk = Utils.castView(view, R.id.btn_talk, "field 'btnTalk'", ImageButton.class);
    btnTalkView = view;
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
    // If a lookup or cast throws here, listeners attached earlier stay on their views, because the
    // half-built binding never reaches a caller that could unbind it.
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onViewClicked'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageButton.class);
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nearby, "field 'btnNearby' and method 'onViewClicked'");
    target.btnNearby = Utils.castView(view, R.id.btn_nearby, "field 'btnNearby'", ImageButton.class);
    btnNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_route, "field 'btnRoute' and method 'onViewClicked'");
    target.btnRoute = Utils.castView(view, R.id.btn_route, "field 'btnRoute'", ImageButton.class);
    btnRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llGonavi is a LinearLayout row rather than a button; any container works as a click source,
    // since setOnClickListener is defined on View.
    view = Utils.findRequiredView(source, R.id.ll_gonavi, "field 'llGonavi' and method 'onViewClicked'");
    target.llGonavi = Utils.castView(view, R.id.ll_gonavi, "field 'llGonavi'", LinearLayout.class);
    llGonaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'onViewClicked'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    btnVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_returnmylocation, "field 'btnReturnmylocation' and method 'onViewClicked'");
    target.btnReturnmylocation = Utils.castView(view, R.id.btn_returnmylocation, "field 'btnReturnmylocation'", ImageButton.class);
    btnReturnmylocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gotothere, "field 'btnGotothere' and method 'onViewClicked'");
    target.btnGotothere = Utils.castView(view, R.id.btn_gotothere, "field 'btnGotothere'", ImageButton.class);
    btnGotothereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSearch is a TextView made clickable by the listener itself, since setOnClickListener marks
    // a view clickable.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zoomLayout is stored without a listener, so this binding forwards no taps on it to
    // onViewClicked.
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", ConstraintLayout.class);
    // btn_enter is cast to RelativeLayout, so whatever class the layout declares for that id must
    // be a RelativeLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btn_enter' and method 'onViewClicked'");
    target.btn_enter = Utils.castView(view, R.id.btn_enter, "field 'btn_enter'", RelativeLayout.class);
    btn_enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and exit location layouts are ConstraintLayouts wired like buttons, and both route
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.back_location_layout, "field 'backLocationLayout' and method 'onViewClicked'");
    target.backLocationLayout = Utils.castView(view, R.id.back_location_layout, "field 'backLocationLayout'", ConstraintLayout.class);
    backLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_location_layout, "field 'exitLocationLayout' and method 'onViewClicked'");
    target.exitLocationLayout = Utils.castView(view, R.id.exit_location_layout, "field 'exitLocationLayout'", ConstraintLayout.class);
    exitLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // coverIV and coverLayout are plain fields, while coverLoginLayout, looked up next, is the one
    // clickable part of the cover.
    target.coverIV = Utils.findRequiredViewAsType(source, R.id.coverIV, "field 'coverIV'", ImageView.class);
    target.coverLayout = Utils.findRequiredViewAsType(source, R.id.coverLayout, "field 'coverLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.coverLoginLayout, "field 'coverLoginLayout' and method 'onViewClicked'");
    target.coverLoginLayout = Utils.castView(view, R.id.coverLoginLayout, "field 'coverLoginLayout'", ConstraintLayout.class);
    coverLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mapScaleView, and later noticeView and fixedMicView, are app-defined view classes. Each cast
    // only passes if the layout inflates that class for its id.
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'mapScaleView'", MapScaleView.class);
    // moreApplicationBtn is cast to android.widget.Button, and its clicks pass through the same
    // debounce as the map buttons.
    view = Utils.findRequiredView(source, R.id.moreApplicationBtn, "field 'moreApplicationBtn' and method 'onViewClicked'");
    target.moreApplicationBtn = Utils.castView(view, R.id.moreApplicationBtn, "field 'moreApplicationBtn'", Button.class);
    moreApplicationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to talk_status only fields are bound; this binding makes none of them clickable.
    target.musicContent = Utils.findRequiredViewAsType(source, R.id.musicContent, "field 'musicContent'", ConstraintLayout.class);
    target.musicLocationLayout = Utils.findRequiredViewAsType(source, R.id.musicLocationLayout, "field 'musicLocationLayout'", ConstraintLayout.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speedLayout, "field 'speedLayout'", ConstraintLayout.class);
    target.tvLocationTopName = Utils.findRequiredViewAsType(source, R.id.tv_location_top_name, "field 'tvLocationTopName'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", ConstraintLayout.class);
    target.positionFuction = Utils.findRequiredViewAsType(source, R.id.position_fuction, "field 'positionFuction'", ConstraintLayout.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.position_layout, "field 'positionLayout'", ConstraintLayout.class);
    target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", ConstraintLayout.class);
    target.fuctionLayout = Utils.findRequiredViewAsType(source, R.id.fuction_layout, "field 'fuctionLayout'", ConstraintLayout.class);
    // tv_name is also an id on the TV screen. The search runs only inside source, so each binding
    // finds the view in its own hierarchy.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.noticeview, "field 'noticeView'", NoticeView.class);
    target.fixedMicView = Utils.findRequiredViewAsType(source, R.id.fixed_mic_order_layout, "field 'fixedMicView'", FixedMicOrderView.class);
    view = Utils.findRequiredView(source, R.id.talk_status, "field 'talkStatus' and method 'onViewClicked'");
    target.talkStatus = Utils.castView(view, R.id.talk_status, "field 'talkStatus'", ImageButton.class);
    talkStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchMainMap, nonet and nogps are only stored; this binding gives them no listener and sets
    // no visibility.
    target.searchMainMap = Utils.findRequiredViewAsType(source, R.id.searchMainMap, "field 'searchMainMap'", ConstraintLayout.class);
    target.nonet = Utils.findRequiredViewAsType(source, R.id.nonet, "field 'nonet'", ConstraintLayout.class);
    target.nogps = Utils.findRequiredViewAsType(source, R.id.nogps, "field 'nogps'", ConstraintLayout.class);
    // view_bg is typed as plain View, so the cast accepts any widget class there.
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", View.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // viewPager is androidx's ViewPager, so a layout using another pager class for this id fails
    // the cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.layout_enter = Utils.findRequiredViewAsType(source, R.id.layout_enter, "field 'layout_enter'", ConstraintLayout.class);
    target.locationInfoTop = Utils.findRequiredViewAsType(source, R.id.location_info_top, "field 'locationInfoTop'", ConstraintLayout.class);
    // mapview_enter is bound for its click alone: the view is looked up but never written to the
    // target.
    view = Utils.findRequiredView(source, R.id.mapview_enter, "method 'onViewClicked'");
    mapviewEnterView = view;
    // The listener captures the constructor's final target, not this.target, which is why unbind
    // must remove it from the view rather than rely on clearing the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind undoes the constructor in two passes, target fields first and listeners second. It
   * restores nothing else the target may have changed on those views.
   */
  @Override
  public void unbind() {
    // target is read and cleared first, so a second unbind sees null and throws instead of
    // touching released views.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field this binding set, including those without listeners, so the target holds
    // none of the bound views afterwards.
    target.llNearby = null;
    target.btnMine = null;
    target.llCollect = null;
    target.loginIV = null;
    target.loginUserTV = null;
    // Fields without listeners, such as mapFrame, are cleared here and nowhere else in unbind.
    target.mapFrame = null;
    target.btnStatus = null;
    target.btnTrip = null;
    target.btnEcard = null;
    target.btnMycar = null;
    target.btnTalk = null;
    target.btnAdd = null;
    target.btnReduce = null;
    target.btnNearby = null;
    target.btnRoute = null;
    target.llGonavi = null;
    target.btnVoice = null;
    target.btnReturnmylocation = null;
    target.btnGotothere = null;
    target.llShare = null;
    target.tvSearch = null;
    target.zoomLayout = null;
    target.btn_enter = null;
    target.backLocationLayout = null;
    target.exitLocationLayout = null;
    target.coverIV = null;
    target.coverLayout = null;
    target.coverLoginLayout = null;
    target.mapScaleView = null;
    target.moreApplicationBtn = null;
    target.musicContent = null;
    target.musicLocationLayout = null;
    target.speedLayout = null;
    target.tvLocationTopName = null;
    target.tvSpeed = null;
    target.tv_test = null;
    target.mapLayout = null;
    target.positionFuction = null;
    target.positionLayout = null;
    target.rlMiddle = null;
    target.fuctionLayout = null;
    target.tvName = null;
    target.tvAddress = null;
    target.noticeView = null;
    target.fixedMicView = null;
    target.talkStatus = null;
    target.searchMainMap = null;
    target.nonet = null;
    target.nogps = null;
    target.view_bg = null;
    target.layoutBottom = null;
    target.ivLogo = null;
    target.viewPager = null;
    target.layout_enter = null;
    target.locationInfoTop = null;

    // Listeners come off through the stored views, since the target fields are already null. The
    // order differs from binding order, and each removal stands alone.
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
    btnTripView.setOnClickListener(null);
    btnTripView = null;
    btnEcardView.setOnClickListener(null);
    btnEcardView = null;
    btnMycarView.setOnClickListener(null);
    btnMycarView = null;
    btnTalkView.setOnClickListener(null);
    btnTalkView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;
    btnNearbyView.setOnClickListener(null);
    btnNearbyView = null;
    btnRouteView.setOnClickListener(null);
    btnRouteView = null;
    talkStatusView.setOnClickListener(null);
    talkStatusView = null;
    btnMineView.setOnClickListener(null);
    btnMineView = null;
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnReturnmylocationView.setOnClickListener(null);
    btnReturnmylocationView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llNearbyView.setOnClickListener(null);
    llNearbyView = null;
    llGonaviView.setOnClickListener(null);
    llGonaviView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    btnGotothereView.setOnClickListener(null);
    btnGotothereView = null;
    backLocationLayoutView.setOnClickListener(null);
    backLocationLayoutView = null;
    exitLocationLayoutView.setOnClickListener(null);
    exitLocationLayoutView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    coverLoginLayoutView.setOnClickListener(null);
    coverLoginLayoutView = null;
    moreApplicationBtnView.setOnClickListener(null);
    moreApplicationBtnView = null;
    btn_enterView.setOnClickListener(null);
    btn_enterView = null;
    // mapviewEnterView is the only handle on mapview_enter, so this is the sole place the binding
    // can remove its listener.
    mapviewEnterView.setOnClickListener(null);
    mapviewEnterView = null;
  }
}
