/*
 * Abstract base binding for the ly_activity_bind_car_explain layout. It has no bound views or
 * variables. Every static helper ends by handing that layout id to ViewDataBinding, which creates
 * the concrete binding.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyActivityBindCarExplainBinding extends ViewDataBinding {
  protected LyActivityBindCarExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LyActivityBindCarExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so a default set
    // once applies to every inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityBindCarExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityBindCarExplainBinding>inflateInternal(inflater, R.layout.ly_activity_bind_car_explain, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityBindCarExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityBindCarExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant always passes a null parent and false, so the view it returns is not attached
    // anywhere.
    return ViewDataBinding.<LyActivityBindCarExplainBinding>inflateInternal(inflater, R.layout.ly_activity_bind_car_explain, null, false, component);
  }

  public static LyActivityBindCarExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityBindCarExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The view is expected to be the root of this
    // layout.
    return (LyActivityBindCarExplainBinding)bind(component, view, R.layout.ly_activity_bind_car_explain);
  }
}
