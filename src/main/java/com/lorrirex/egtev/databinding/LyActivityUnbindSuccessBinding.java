/*
 * Declares the typed binding for the ly_activity_unbind_success layout. It exposes the title bar
 * and progress view found by id and holds the bindable UnBindCarSuccessViewModel. Its static
 * inflate and bind factories all pass the fixed layout id to the data binding library. A concrete
 * subclass must implement setViewModel so that assigning a model schedules a rebind.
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
import com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarSuccessViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityUnbindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final View vProgress;

  @Bindable
  protected UnBindCarSuccessViewModel mViewModel;

  /**
   * Subclasses pass in views that are already located in the inflated tree. _localFieldCount is
   * the number of observable slots the subclass watches for change notifications.
   */
  protected LyActivityUnbindSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LyTitleBar titlebar, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.vProgress = vProgress;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind. Null is accepted, so
   * callers may clear the model.
   */
  public abstract void setViewModel(@Nullable UnBindCarSuccessViewModel viewModel);

  @Nullable
  public UnBindCarSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflation takes
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LyActivityUnbindSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_unbind_success, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<LyActivityUnbindSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_unbind_success, null, false, component);
  }

  public static LyActivityUnbindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityUnbindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated ly_activity_unbind_success layout.
    return (LyActivityUnbindSuccessBinding)bind(component, view, R.layout.ly_activity_unbind_success);
  }
}
