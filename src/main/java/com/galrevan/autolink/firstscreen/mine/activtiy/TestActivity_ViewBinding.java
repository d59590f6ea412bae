/*
 * Binds TestActivity's fields to its layout and sends clicks on back, the Android Wi-Fi switch,
 * the Wi-Fi help row and the car navigation switch to onViewClicked; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Binds the test screen's four views and routes a click on each to TestActivity.onViewClicked,
 * which receives the clicked view.
 */
public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already released.
   */
  private TestActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View rlBackView;

  private View btnAndroidWifiView;

  private View btnOpenNaviView;

  private View rlWifiHelpView;

  /**
   * Uses the decor view, so setContentView must already have run in TestActivity.
   */
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView throw, so a layout change that drops any of these four
   * views fails at bind time.
   */
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debouncing keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both switches are ImageButtons, so their on or off look is managed by the activity's
    // handler, not here.
    view = Utils.findRequiredView(source, R.id.btn_android_wifi, "field 'btnAndroidWifi' and method 'onViewClicked'");
    target.btnAndroidWifi = Utils.castView(view, R.id.btn_android_wifi, "field 'btnAndroidWifi'", ImageButton.class);
    btnAndroidWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_navi, "field 'btnOpenNavi' and method 'onViewClicked'");
    target.btnOpenNavi = Utils.castView(view, R.id.btn_open_navi, "field 'btnOpenNavi'", ImageButton.class);
    btnOpenNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wifi_help, "field 'rlWifiHelp' and method 'onViewClicked'");
    target.rlWifiHelp = Utils.castView(view, R.id.rl_wifi_help, "field 'rlWifiHelp'", RelativeLayout.class);
    rlWifiHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's four fields are nulled first, then the listeners are detached from the kept
    // views.
    target.rlBack = null;
    target.btnAndroidWifi = null;
    target.btnOpenNavi = null;
    target.rlWifiHelp = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnAndroidWifiView.setOnClickListener(null);
    btnAndroidWifiView = null;
    btnOpenNaviView.setOnClickListener(null);
    btnOpenNaviView = null;
    rlWifiHelpView.setOnClickListener(null);
    rlWifiHelpView = null;
  }
}
