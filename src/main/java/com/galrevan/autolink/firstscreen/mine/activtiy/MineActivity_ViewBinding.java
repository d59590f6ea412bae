/*
 * Binds MineActivity's fields to its layout and sends clicks on its ten clickable rows and switches
 * to onViewClicked; unbind clears the fields and listeners and may run only once.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.carauto.wxapi.view.CircleImageView;

/**
 * Looks up each view by id, stores it in MineActivity's fields, and routes every clickable one to
 * the single onViewClicked handler. That handler must tell the clicks apart by the view it is
 * passed.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already cleared.
   */
  private MineActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View rlBackView;

  private View tvLoginView;

  private View rlExitView;

  private View rlConnHelpView;

  private View rlOfflineMapView;

  private View ivNeednaviView;

  private View rlQqgroupView;

  private View rlTestView;

  private View gameLayoutView;

  private View mainstyleView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the layout, so binding fails as soon as it
   * runs rather than leaving a null field.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // The copy button is bound as a field only, with no click listener. Any handling it has lives
    // in MineActivity.
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
    // When a view carries both a field and a click, it is found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, login row, version text, about row, chajian row, group number and bitrate bar
    // are bound as fields only, with no click here.
    target.ivMypic = Utils.findRequiredViewAsType(source, R.id.iv_mypic, "field 'ivMypic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_connhelp, "field 'rlConnHelp' and method 'onViewClicked'");
    target.rlConnHelp = Utils.castView(view, R.id.rl_connhelp, "field 'rlConnHelp'", RelativeLayout.class);
    rlConnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text and about row are looked up and cast in one step because no listener is
    // attached to them.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_offlineMap, "field 'rlOfflineMap' and method 'onViewClicked'");
    target.rlOfflineMap = Utils.castView(view, R.id.rl_offlineMap, "field 'rlOfflineMap'", RelativeLayout.class);
    rlOfflineMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_neednavi, "field 'ivNeednavi' and method 'onViewClicked'");
    target.ivNeednavi = Utils.castView(view, R.id.iv_neednavi, "field 'ivNeednavi'", ImageView.class);
    ivNeednaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlChajian = Utils.findRequiredViewAsType(source, R.id.rl_chajian, "field 'rlChajian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_qqgroup, "field 'rlQqgroup' and method 'onViewClicked'");
    target.rlQqgroup = Utils.castView(view, R.id.rl_qqgroup, "field 'rlQqgroup'", RelativeLayout.class);
    rlQqgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_groupNumber, "field 'tvGroupNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_test, "field 'rlTest' and method 'onViewClicked'");
    target.rlTest = Utils.castView(view, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
    rlTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The game row is clickable like the other rows.
    view = Utils.findRequiredView(source, R.id.gameLayout, "field 'gameLayout' and method 'onViewClicked'");
    target.gameLayout = Utils.castView(view, R.id.gameLayout, "field 'gameLayout'", RelativeLayout.class);
    gameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mainstyle is an ImageView but goes through the same shared click handler.
    view = Utils.findRequiredView(source, R.id.mainstyle, "field 'mainstyle' and method 'onViewClicked'");
    target.mainstyle = Utils.castView(view, R.id.mainstyle, "field 'mainstyle'", ImageView.class);
    mainstyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seek bar gets no listener here, so any change handling has to be wired inside
    // MineActivity.
    target.sbBitrate = Utils.findRequiredViewAsType(source, R.id.sb_bitrate, "field 'sbBitrate'", SeekBar.class);
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind throws instead of running twice, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields are nulled, including the eight that have no click listener.
    target.btnCopy = null;
    target.rlBack = null;
    target.ivMypic = null;
    target.tvLogin = null;
    target.rlLogin = null;
    target.rlExit = null;
    target.rlConnHelp = null;
    target.tvVersion = null;
    target.rlAbout = null;
    target.rlOfflineMap = null;
    target.ivNeednavi = null;
    target.rlChajian = null;
    target.rlQqgroup = null;
    target.tvGroupNumber = null;
    target.rlTest = null;
    target.gameLayout = null;
    target.mainstyle = null;
    target.sbBitrate = null;

    // Listeners are detached from the kept views, so a click after unbind no longer reaches the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
    rlConnHelpView.setOnClickListener(null);
    rlConnHelpView = null;
    rlOfflineMapView.setOnClickListener(null);
    rlOfflineMapView = null;
    ivNeednaviView.setOnClickListener(null);
    ivNeednaviView = null;
    rlQqgroupView.setOnClickListener(null);
    rlQqgroupView = null;
    rlTestView.setOnClickListener(null);
    rlTestView = null;
    gameLayoutView.setOnClickListener(null);
    gameLayoutView = null;
    mainstyleView.setOnClickListener(null);
    mainstyleView = null;
  }
}
