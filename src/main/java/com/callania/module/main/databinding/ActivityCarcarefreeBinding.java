/*
 * Gives typed access to the views of the activity_carcarefree layout: a MultipleStatusView, a
 * RecyclerView, a SmartRefreshLayout and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_carcarefree, and every bind overload ends
 * in ViewDataBinding.bind with the same id, so that layout id is what ties this type to its XML.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated Object-typed variants, which do the real work.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers never construct it directly; the static inflate and bind methods return the
 * concrete subclass for this layout.
 */
public abstract class ActivityCarcarefreeBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the view references in the same order as the fields and stores each one once;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCarcarefreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCarcarefreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and the four-argument overload
    // accepts a null component.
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
  public static ActivityCarcarefreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityCarcarefreeBinding>inflateInternal(inflater, R.layout.activity_carcarefree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarcarefreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCarcarefreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree is built detached, with no parent to supply layout
    // parameters.
    return ViewDataBinding.<ActivityCarcarefreeBinding>inflateInternal(inflater, R.layout.activity_carcarefree, null, false, component);
  }

  public static ActivityCarcarefreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCarcarefreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_carcarefree tree; the cast narrows the general
    // result to this type.
    return (ActivityCarcarefreeBinding)bind(component, view, R.layout.activity_carcarefree);
  }
}
