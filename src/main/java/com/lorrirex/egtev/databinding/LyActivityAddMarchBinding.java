/*
 * Binding of the add-trip screen: title bar, time row, tag container and the AddMarchViewModel
 * variable.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Base type for the add-trip screen binding; the concrete subclass supplies setViewModel and the
 * code that copies view model values into the views.
 */
public abstract class LyActivityAddMarchBinding extends ViewDataBinding {
  /**
   * flMarch and llSeleteTime are found by their ids and exposed for callers to use; no binding
   * expression in the subclass touches them.
   */
  @NonNull
  public final android.widget.LinearLayout flMarch;

  @NonNull
  public final android.widget.LinearLayout llSeleteTime;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  /**
   * Stays null until setViewModel is called; the subclass reads it in executeBindings, in the
   * click handlers and in the remark text listener.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel mViewModel;

  /**
   * The views come in the order flMarch, llSeleteTime, titleBar, and the subclass passes array
   * slots 9, 8 and 7 to match.
   */
  protected LyActivityAddMarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout flMarch,
      android.widget.LinearLayout llSeleteTime,
      com.lorrirex.egtev.widget.LyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMarch = flMarch;
    this.llSeleteTime = llSeleteTime;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ly_activity_add_march under root and returns the binding
    // for that layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LyActivityAddMarchBinding>inflateInternal(inflater, R.layout.ly_activity_add_march, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAddMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityAddMarchBinding>inflateInternal(inflater, R.layout.ly_activity_add_march, null, false, component);
  }

  /**
   * Binds to a view already inflated from ly_activity_add_march rather than inflating a new one.
   */
  public static LyActivityAddMarchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityAddMarchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (LyActivityAddMarchBinding)bind(component, view, R.layout.ly_activity_add_march);
  }
}
