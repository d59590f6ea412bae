/*
 * ButterKnife's generated binding of APPSPresentation (the car's app picker): binds the page
 * pager, the page dots and the list, and sends save-button clicks to onClick; unbind undoes it.
 */
package com.galrevan.autolink.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.view.NoSlidingViewPager;

/**
 * Looks up each view by id in the given view tree, and the one-argument form searches the
 * presentation window's decor view. A required id that is missing stops the constructor. The
 * binding keeps the save button so it can detach the listener later, and it clears its own target
 * so that unbind can run only once.
 */
public class APPSPresentation_ViewBinding implements Unbinder {
  private APPSPresentation target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  private View viewSave;

  public APPSPresentation_ViewBinding(APPSPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  public APPSPresentation_ViewBinding(final APPSPresentation target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoSlidingViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.points, "field 'group'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
    // The debouncing listener ignores a tap that comes before the last one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    APPSPresentation target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.group = null;
    target.mRecyclerView = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
