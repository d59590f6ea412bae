/*
 * Binding of the new-phone step: title bar, new phone text and the ModifyPhoneNextViewModel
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
 * Base type for the new-phone layout binding. It holds the two views found by id and the
 * view-model variable, and its static methods inflate or bind ly_activity_modify_phone_next into a
 * concrete subclass.
 */
public abstract class LyActivityModifyPhoneNextBinding extends ViewDataBinding {
  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleView;

  @NonNull
  public final android.widget.TextView tvNewPhone;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, handed on to
   * ViewDataBinding.
   */
  protected LyActivityModifyPhoneNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrirex.egtev.widget.LyTitleBar titleView,
      android.widget.TextView tvNewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvNewPhone = tvNewPhone;
  }

  /**
   * Left to the subclass; getViewModel only returns whatever mViewModel holds.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, the root
   * only supplies layout parameters.
   */
  @NonNull
  public static LyActivityModifyPhoneNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPhoneNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for that layout id.
    return ViewDataBinding.<LyActivityModifyPhoneNextBinding>inflateInternal(inflater, R.layout.ly_activity_modify_phone_next, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting root view is attached nowhere.
   */
  @NonNull
  public static LyActivityModifyPhoneNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPhoneNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityModifyPhoneNextBinding>inflateInternal(inflater, R.layout.ly_activity_modify_phone_next, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from this layout.
   */
  public static LyActivityModifyPhoneNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityModifyPhoneNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyActivityModifyPhoneNextBinding)bind(component, view, R.layout.ly_activity_modify_phone_next);
  }
}
