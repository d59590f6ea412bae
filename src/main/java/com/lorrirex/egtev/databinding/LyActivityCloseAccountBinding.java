/*
 * Binding of the close-account screen and its CloseAccountViewModel variable.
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
 * Abstract base that exposes the three id-bearing views of the close-account layout as public
 * final fields. A concrete subclass supplies setViewModel and the binding pass.
 */
public abstract class LyActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llStep1;

  @NonNull
  public final android.widget.LinearLayout llStep2;

  @NonNull
  public final android.widget.TextView tvGoOn;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.CloseAccountViewModel mViewModel;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected LyActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llStep1,
      android.widget.LinearLayout llStep2,
      android.widget.TextView tvGoOn) {
    // Java requires the super call first, so ViewDataBinding is set up before the final view
    // fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.tvGoOn = tvGoOn;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.CloseAccountViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.CloseAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the app's default DataBindingComponent so callers need not pass one.
   */
  @NonNull
  public static LyActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ly_activity_close_account and returns the binding created
    // for it. With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<LyActivityCloseAccountBinding>inflateInternal(inflater, R.layout.ly_activity_close_account, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static LyActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityCloseAccountBinding>inflateInternal(inflater, R.layout.ly_activity_close_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LyActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ly_activity_close_account, the layout id
    // passed to the generic bind.
    return (LyActivityCloseAccountBinding)bind(component, view, R.layout.ly_activity_close_account);
  }
}
