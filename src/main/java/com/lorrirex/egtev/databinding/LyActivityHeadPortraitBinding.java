/*
 * Binding of the avatar screen: the layout, its title bar and the HeadPortraitViewModel variable.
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
 * Abstract base exposing the avatar layout container and its title bar. The subclass provides
 * setViewModel and the binding pass.
 */
public abstract class LyActivityHeadPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout headPortraitLayout;

  /**
   * The app's title bar widget, assigned once in the constructor.
   */
  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titlebar;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.HeadPortraitViewModel mViewModel;

  /**
   * Views are passed in field-name order, container then title bar, and must match that order.
   */
  protected LyActivityHeadPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout headPortraitLayout,
      com.lorrirex.egtev.widget.LyTitleBar titlebar) {
    // The super call comes first so ViewDataBinding is set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headPortraitLayout = headPortraitLayout;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.HeadPortraitViewModel viewModel);

  /**
   * Null until setViewModel is called.
   */
  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.HeadPortraitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ly_activity_head_portrait, attaching to root only if
    // attachToRoot is true.
    return ViewDataBinding.<LyActivityHeadPortraitBinding>inflateInternal(inflater, R.layout.ly_activity_head_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean no parent is used.
    return ViewDataBinding.<LyActivityHeadPortraitBinding>inflateInternal(inflater, R.layout.ly_activity_head_portrait, null, false, component);
  }

  public static LyActivityHeadPortraitBinding bind(@NonNull View view) {
    // Binds an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityHeadPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views from ly_activity_head_portrait, or the cast fails.
    return (LyActivityHeadPortraitBinding)bind(component, view, R.layout.ly_activity_head_portrait);
  }
}
