/*
 * Connects MainActivity to its layout: the constructor looks up each required view by id in a root
 * view (the decor view by default), assigns it to the activity's fields, and routes clicks on five
 * of them to target.onClick through debouncing listeners. unbind reverses this by nulling every
 * field and detaching each listener. The clickable views are also held in this object's own
 * fields, because unbind must still reach them after the activity's fields are cleared.
 */
package com.galrevan.carauto;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.view.LockView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting.view.RoundImageView4dp;
import com.galrevan.helper.widget.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private MainActivity target;

  /**
   * References to the clickable views, kept so unbind can remove their listeners; btn_refuse has
   * no activity field, so btnRefuseView is its only handle.
   */
  private View btnGoView;
  private View barListView;
  private View rlPauseView;
  private View rlClickView;
  private View btnRefuseView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and call its onClick.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
    target.coverView = Utils.findRequiredView(source, R.id.coverView, "field 'coverView'");
    target.lockView = Utils.findRequiredViewAsType(source, R.id.lockView, "field 'lockView'", LockView.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lockLayout, "field 'lockLayout'", ConstraintLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.fullVideoLayout = Utils.findRequiredViewAsType(source, R.id.fullVideoLayout, "field 'fullVideoLayout'", ConstraintLayout.class);
    target.tvFront1 = Utils.findRequiredViewAsType(source, R.id.tv_front1, "field 'tvFront1'", TextView.class);
    target.tvFront2 = Utils.findRequiredViewAsType(source, R.id.tv_front2, "field 'tvFront2'", TextView.class);
    // The view is found once as a plain View, then castView checks that it is a Button before the
    // field is set, so the same instance receives both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", Button.class);
    btnGoView = view;
    // DebouncingOnClickListener shares one switch across all such listeners: after a click it
    // ignores further clicks on any of them until a posted re-enable runs on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clPlaybar = Utils.findRequiredViewAsType(source, R.id.cl_playbar, "field 'clPlaybar'", ConstraintLayout.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", RoundImageView4dp.class);
    target.imgCoverDefault = Utils.findRequiredViewAsType(source, R.id.img_cover_default, "field 'imgCoverDefault'", ImageView.class);
    target.barPlayInfo = Utils.findRequiredViewAsType(source, R.id.bar_playinfo, "field 'barPlayInfo'", MarqueeTextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", Button.class);
    // All five listeners call the same onClick and pass the clicked view, so that one method
    // receives every one of these clicks.
    view = Utils.findRequiredView(source, R.id.bar_list, "field 'barList' and method 'onClick'");
    target.barList = Utils.castView(view, R.id.bar_list, "field 'barList'", RelativeLayout.class);
    barListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barPause = Utils.findRequiredViewAsType(source, R.id.bar_pause, "field 'barPause'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rlPause' and method 'onClick'");
    target.rlPause = Utils.castView(view, R.id.rl_pause, "field 'rlPause'", RelativeLayout.class);
    rlPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barSeekbar = Utils.findRequiredViewAsType(source, R.id.bar_seekbar, "field 'barSeekbar'", MySeekBar.class);
    target.clBackground = Utils.findRequiredViewAsType(source, R.id.cl_background, "field 'clBackground'", ConstraintLayout.class);
    target.barCoverDefault = Utils.findRequiredViewAsType(source, R.id.bar_cover_default, "field 'barCoverDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_click, "field 'rlClick' and method 'onClick'");
    target.rlClick = Utils.castView(view, R.id.rl_click, "field 'rlClick'", RelativeLayout.class);
    rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the activity gets no reference to btn_refuse.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onClick'");
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationBar = null;
    target.coverView = null;
    target.lockView = null;
    target.lockLayout = null;
    target.rootLayout = null;
    target.fullVideoLayout = null;
    target.tvFront1 = null;
    target.tvFront2 = null;
    target.btnGo = null;
    target.clPlaybar = null;
    target.imgCover = null;
    target.imgCoverDefault = null;
    target.barPlayInfo = null;
    target.imgVip = null;
    target.barList = null;
    target.barPause = null;
    target.rlPause = null;
    target.barSeekbar = null;
    target.clBackground = null;
    target.barCoverDefault = null;
    target.rlClick = null;

    // Clearing each listener drops the anonymous objects that still refer to the activity, so
    // these views no longer keep it reachable through them; the held view references are then
    // nulled.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    barListView.setOnClickListener(null);
    barListView = null;
    rlPauseView.setOnClickListener(null);
    rlPauseView = null;
    rlClickView.setOnClickListener(null);
    rlClickView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
  }
}
