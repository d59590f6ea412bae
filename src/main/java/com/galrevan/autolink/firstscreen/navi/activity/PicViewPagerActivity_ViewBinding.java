/*
 * Binds PicViewPagerActivity's photo pager, position counter and the back and photo-list buttons,
 * whose clicks go to onViewClicked; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.PhotoViewPager;

public class PicViewPagerActivity_ViewBinding implements Unbinder {
  private PicViewPagerActivity target;

  /**
   * Kept separately so unbind can detach the click listeners after the activity's rlBack and
   * rlShowPiclist fields are nulled.
   */
  private View rlBackView;

  private View rlShowPiclistView;

  public PicViewPagerActivity_ViewBinding(PicViewPagerActivity target) {
    // Must run after the content view is set, since every lookup goes through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PicViewPagerActivity_ViewBinding(final PicViewPagerActivity target, View source) {
    this.target = target;

    View view;
    target.photoViewpager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewpager'", PhotoViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // The view is found once and then cast; a missing id or a view that is not a RelativeLayout
    // throws IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The back row and the photo-list row both call onViewClicked, which has to branch on the
    // clicked view's id; the debouncing listener swallows any further click that arrives before
    // its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_piclist, "field 'rlShowPiclist' and method 'onViewClicked'");
    target.rlShowPiclist = Utils.castView(view, R.id.rl_show_piclist, "field 'rlShowPiclist'", RelativeLayout.class);
    rlShowPiclistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicViewPagerActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewpager = null;
    target.tvPosition = null;
    target.rlBack = null;
    target.rlShowPiclist = null;

    // Removing the listeners drops each view's reference, through the captured target, to the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlShowPiclistView.setOnClickListener(null);
    rlShowPiclistView = null;
  }
}
