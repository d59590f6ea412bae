/*
 * Wires the views of an APPPresentation layout into the presentation's fields and sends
 * back-button clicks to its onClick method; unbind undoes that work. The constructor looks up each
 * required view by id under the source view; ButterKnife's Utils throws with the given description
 * if a view is missing or has the wrong type. The back button view is also kept here so its
 * listener can be cleared later. unbind may run only once: it drops the target, nulls every bound
 * field and detaches the click listener, and a second call throws.
 */
package com.galrevan.autolink.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.view.NoSlidingViewPager;

public class APPPresentation_ViewBinding implements Unbinder {
  private APPPresentation target;

  /**
   * Held apart from target.backBtn so unbind can still clear the click listener after the target's
   * field has been nulled.
   */
  private View backBtnView;

  public APPPresentation_ViewBinding(APPPresentation target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // this presentation's window.
    this(target, target.getWindow().getDecorView());
  }

  public APPPresentation_ViewBinding(final APPPresentation target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ConstraintLayout.class);
    backBtnView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accessibilityTip1 = Utils.findRequiredViewAsType(source, R.id.tv_app_accessibility_tip1, "field 'accessibilityTip1'", TextView.class);
    target.accessibilityTip2 = Utils.findRequiredViewAsType(source, R.id.tv_app_accessibility_tip2, "field 'accessibilityTip2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoSlidingViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.points, "field 'group'", LinearLayout.class);
    // Bound as a plain View with no type check, because this field is not cast to a specific
    // widget class.
    target.app_cover = Utils.findRequiredView(source, R.id.app_cover, "field 'app_cover'");
    target.appPopupWindow = Utils.findRequiredViewAsType(source, R.id.app_popupwindow, "field 'appPopupWindow'", RelativeLayout.class);
    target.appPopupWindowBg = Utils.findRequiredView(source, R.id.app_popupwindow_bg, "field 'appPopupWindowBg'");
    target.appNoTouchView = Utils.findRequiredViewAsType(source, R.id.appNoTouchView, "field 'appNoTouchView'", ImageButton.class);
    target.mirrorPermissonLayout = Utils.findRequiredViewAsType(source, R.id.mirrorPermissonLayout, "field 'mirrorPermissonLayout'", ConstraintLayout.class);
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    target.accessibilityLayout = Utils.findRequiredViewAsType(source, R.id.accessibilityLayout, "field 'accessibilityLayout'", ConstraintLayout.class);
    target.openAccessibilityBtn = Utils.findRequiredViewAsType(source, R.id.btn_app_open_accessibility, "field 'openAccessibilityBtn'", Button.class);
    target.openMirrorBtn = Utils.findRequiredViewAsType(source, R.id.btn_app_open_mirror, "field 'openMirrorBtn'", Button.class);
  }

  @Override
  public void unbind() {
    APPPresentation target = this.target;
    // A second unbind is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.accessibilityTip1 = null;
    target.accessibilityTip2 = null;
    target.mRecyclerView = null;
    target.viewPager = null;
    target.group = null;
    target.app_cover = null;
    target.appPopupWindow = null;
    target.appPopupWindowBg = null;
    target.appNoTouchView = null;
    target.mirrorPermissonLayout = null;
    target.statusFrame = null;
    target.accessibilityLayout = null;
    target.openAccessibilityBtn = null;
    target.openMirrorBtn = null;

    // Removing the listener releases the anonymous class's reference to the target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
