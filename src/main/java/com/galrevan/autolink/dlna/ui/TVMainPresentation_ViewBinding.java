/*
 * ButterKnife's generated binding of TVMainPresentation (the car's TV screen): binds the popup,
 * device name, touch shield, back button, status frame and help layout, and sends clicks of the
 * help, back, "know" and help-back buttons to onClick; unbind undoes it.
 */
package com.galrevan.autolink.dlna.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Finds TVMainPresentation's views by id inside one root view and writes them into the target's
 * fields. It gives four of those views debouncing listeners that all forward to the same onClick.
 * Every lookup is required, so a missing id or a view of another class throws during construction.
 * unbind nulls the fields, detaches the listeners and works only once.
 */
public class TVMainPresentation_ViewBinding implements Unbinder {
  private TVMainPresentation target;

  /**
   * These hold the clicked views for unbind. Only viewBackBtn also has a target field; the other
   * three are reachable nowhere else.
   */
  private View viewHelpBack;

  private View viewBackBtn;

  private View viewBtnKnow;

  private View viewHelpBtn;

  public TVMainPresentation_ViewBinding(TVMainPresentation target) {
    // Uses the window's decor view as the search root, so every view inflated into the target's
    // window is in reach.
    this(target, target.getWindow().getDecorView());
  }

  public TVMainPresentation_ViewBinding(final TVMainPresentation target, View source) {
    this.target = target;

    View view;
    target.tvPopupWindow = Utils.findRequiredViewAsType(source, R.id.tv_pop_window, "field 'tvPopupWindow'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNoTouchView = Utils.findRequiredViewAsType(source, R.id.tv_no_touch_view, "field 'tvNoTouchView'", ImageButton.class);
    // One lookup fills the backBtn field, cast to ConstraintLayout, and also becomes a click
    // source. The quoted text only shapes the exception message on failure.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ConstraintLayout.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    // tvHelpLayout is looked up under the id rl_2, not under an id matching its name.
    target.tvHelpLayout = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'tvHelpLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_help_back_btn, "method 'onClick'");
    viewHelpBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_know, "method 'onClick'");
    viewBtnKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHelpBtn, "method 'onClick'");
    viewHelpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TVMainPresentation target = this.target;
    // target doubles as the bound flag: once it is nulled, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopupWindow = null;
    target.tvName = null;
    target.tvNoTouchView = null;
    target.backBtn = null;
    target.statusFrame = null;
    target.tvHelpLayout = null;

    // Listeners are detached through the stored views because the target's fields are already null
    // above.
    viewHelpBack.setOnClickListener(null);
    viewHelpBack = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewBtnKnow.setOnClickListener(null);
    viewBtnKnow = null;
    viewHelpBtn.setOnClickListener(null);
    viewHelpBtn = null;
  }
}
