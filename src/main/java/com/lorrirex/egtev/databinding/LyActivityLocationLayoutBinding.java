/*
 * Gives typed access to the ly_activity_location_layout layout, whose only named view is the
 * LinearLayout fragmentContainer, and offers static factories that inflate the layout or bind to a
 * view already inflated from it. The short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take a component, which pass the layout id to ViewDataBinding.
 * There is no bindable variable, so nothing here changes after construction.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyActivityLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  protected LyActivityLocationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, and final afterwards, so callers can keep the reference instead of looking
    // the view up again.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LyActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, as LayoutInflater.inflate would take them.
    return ViewDataBinding.<LyActivityLocationLayoutBinding>inflateInternal(inflater, R.layout.ly_activity_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view stays detached until the caller adds it.
    return ViewDataBinding.<LyActivityLocationLayoutBinding>inflateInternal(inflater, R.layout.ly_activity_location_layout, null, false, component);
  }

  public static LyActivityLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ly_activity_location_layout.
    return (LyActivityLocationLayoutBinding)bind(component, view, R.layout.ly_activity_location_layout);
  }
}
