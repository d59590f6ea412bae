/*
 * Exposes the views of the activity_carguide layout as final fields: a ViewPager, a TabLayout and
 * a MultipleStatusView named mu. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.activity_carguide, and the bind overloads to ViewDataBinding.bind with that same
 * id. The short overloads only add the default component from DataBindingUtil and forward to the
 * deprecated ones.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Declares no binding variables, only view references, so once an instance is returned its fields
 * can be read directly.
 */
public abstract class ActivityCarguideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentContainerViewpager;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final TabLayout navTablayout;

  /**
   * Each view is stored once; the view parameters follow the field order, so positional callers
   * must keep that order.
   */
  protected ActivityCarguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager fragmentContainerViewpager, MultipleStatusView mu, TabLayout navTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewpager = fragmentContainerViewpager;
    this.mu = mu;
    this.navTablayout = navTablayout;
  }

  @NonNull
  public static ActivityCarguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() can return null when no default was set; that null is passed through
    // as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCarguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_carguide under root; attachToRoot decides whether the tree joins
    // root or only borrows its layout parameters.
    return ViewDataBinding.<ActivityCarguideBinding>inflateInternal(inflater, R.layout.activity_carguide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCarguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<ActivityCarguideBinding>inflateInternal(inflater, R.layout.activity_carguide, null, false, component);
  }

  public static ActivityCarguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCarguideBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_carguide tree for this cast to hold.
    return (ActivityCarguideBinding)bind(component, view, R.layout.activity_carguide);
  }
}
