/*
 * Binding of the change-phone screen: its title bar and the ModifyPhoneViewModel variable.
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
 * Base type for the change-phone screen: exposes its title bar and ModifyPhoneViewModel; a
 * subclass maps the views and supplies setViewModel.
 */
public abstract class LyActivityModifyPhoneBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null for a binding built from this layout.
   */
  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleView;

  /**
   * Returned by getViewModel; setViewModel in a subclass assigns it.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneViewModel mViewModel;

  protected LyActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrirex.egtev.widget.LyTitleBar titleView) {
    // The local field count tells the base class how many observable fields a subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ly_activity_modify_phone, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<LyActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.ly_activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: root is null and the view is not attached.
    return ViewDataBinding.<LyActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.ly_activity_modify_phone, null, false, component);
  }

  public static LyActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ly_activity_modify_phone and casts the result to this
    // type.
    return (LyActivityModifyPhoneBinding)bind(component, view, R.layout.ly_activity_modify_phone);
  }
}
