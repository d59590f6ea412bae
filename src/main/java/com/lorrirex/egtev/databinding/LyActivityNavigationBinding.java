/*
 * Wraps the ly_activity_navigation layout, whose one held view is an AMapNaviView, and offers the
 * same inflate and bind entry points as the other bindings here. No variables are declared, so
 * nothing is bound automatically and callers work with naviView directly.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.lorrirex.egtev.R;

public abstract class LyActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AMapNaviView naviView;

  /**
   * _localFieldCount is passed through to the base class, which sizes its observer slots from it.
   */
  protected LyActivityNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AMapNaviView naviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
  }

  @NonNull
  public static LyActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityNavigationBinding>inflateInternal(inflater, R.layout.ly_activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached to any view group.
    return ViewDataBinding.<LyActivityNavigationBinding>inflateInternal(inflater, R.layout.ly_activity_navigation, null, false, component);
  }

  public static LyActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so view must have been inflated
    // from ly_activity_navigation.
    return (LyActivityNavigationBinding)bind(component, view, R.layout.ly_activity_navigation);
  }
}
