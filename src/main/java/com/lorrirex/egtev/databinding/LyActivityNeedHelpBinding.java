/*
 * Binds the ly_activity_need_help layout to a NeedHelpViewModel and exposes its name text view.
 * The model is stored in mViewModel by the concrete setViewModel and read back through
 * getViewModel. The inflate and bind factories work like those of the other bindings and differ
 * only in the layout they load.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.service.viewmodel.NeedHelpViewModel;

public abstract class LyActivityNeedHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected NeedHelpViewModel mViewModel;

  /**
   * tvName is fixed at construction and refers to the same view for the binding's life.
   */
  protected LyActivityNeedHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Abstract here. The concrete binding decides how the model's values reach the views.
   */
  public abstract void setViewModel(@Nullable NeedHelpViewModel viewModel);

  @Nullable
  public NeedHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect with a non-null root. Otherwise the views come back detached.
    return ViewDataBinding.<LyActivityNeedHelpBinding>inflateInternal(inflater, R.layout.ly_activity_need_help, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<LyActivityNeedHelpBinding>inflateInternal(inflater, R.layout.ly_activity_need_help, null, false, component);
  }

  public static LyActivityNeedHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityNeedHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so view must have been inflated
    // from ly_activity_need_help.
    return (LyActivityNeedHelpBinding)bind(component, view, R.layout.ly_activity_need_help);
  }
}
