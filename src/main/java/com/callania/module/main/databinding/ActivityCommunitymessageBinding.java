/*
 * Exposes the two views of the activity_communitymessage layout that are held here, a ViewPager
 * and a TabLayout, as final fields. Inflation runs through ViewDataBinding.inflateInternal with
 * R.layout.activity_communitymessage, and binding an existing view runs through
 * ViewDataBinding.bind with that id. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward.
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

import com.callania.module.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Unlike ActivityCarguideBinding, it holds no MultipleStatusView, only the pager and the tab
 * layout.
 */
public abstract class ActivityCommunitymessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentContainerViewpager;

  @NonNull
  public final TabLayout navTablayout;

  /**
   * Stores both views once; the argument order matches the field order.
   */
  protected ActivityCommunitymessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager fragmentContainerViewpager, TabLayout navTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewpager = fragmentContainerViewpager;
    this.navTablayout = navTablayout;
  }

  @NonNull
  public static ActivityCommunitymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded as is.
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
  public static ActivityCommunitymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree becomes a child of root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityCommunitymessageBinding>inflateInternal(inflater, R.layout.activity_communitymessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunitymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCommunitymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, so the caller must place it.
    return ViewDataBinding.<ActivityCommunitymessageBinding>inflateInternal(inflater, R.layout.activity_communitymessage, null, false, component);
  }

  public static ActivityCommunitymessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCommunitymessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view roots an activity_communitymessage tree.
    return (ActivityCommunitymessageBinding)bind(component, view, R.layout.activity_communitymessage);
  }
}
