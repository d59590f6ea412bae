/*
 * ButterKnife binder of WithoutBottomFragment (generated form): finds the top bar's title and
 * right text, the optional bar itself, and routes taps on the back arrow and the right text to
 * onClick; subclasses' binders extend it.
 */
package com.galrevan.carauto.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Binds the top bar views that WithoutBottomFragment and its subclasses share, and sends taps on
 * the back arrow and the right text to the fragment's onClick. Subclass binders call this
 * constructor first and this unbind last.
 */
public class WithoutBottomFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; after that a null value marks the binding as cleared.
   */
  private WithoutBottomFragment target;

  /**
   * Kept only so that unbind can detach this view's listener, because the fragment itself gets no
   * field for the back arrow.
   */
  private View view_iv_sub;

  private View view_tv_right;

  public WithoutBottomFragment_ViewBinding(final WithoutBottomFragment target, View source) {
    this.target = target;

    View view;
    // This is an optional lookup, so it gives null when the layout has no rl_sub_top, and
    // subclasses must null-check rlSubTop before using it.
    target.rlSubTop = Utils.findOptionalViewAsType(source, R.id.rl_sub_top, "field 'rlSubTop'", ConstraintLayout.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    // A required lookup throws if the id is missing. The text names the field and the method so
    // that this failure message points at them.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view_tv_right = view;
    // The debouncing listener drops a second tap that comes in quick succession, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is bound only for its click. Both listeners pass the tapped view to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'onClick'");
    view_iv_sub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithoutBottomFragment target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSubTop = null;
    target.tv_sub = null;
    target.tv_right = null;

    // Detaching the listeners stops the views from keeping the fragment alive through the
    // anonymous listeners.
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    view_iv_sub.setOnClickListener(null);
    view_iv_sub = null;
  }
}
