/*
 * Gives typed access to the activity_collectionlist layout: a MultipleStatusView, a RecyclerView,
 * a SmartRefreshLayout and two TextViews. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.activity_collectionlist, and all bind overloads
 * converge on ViewDataBinding.bind with that id. The overloads that omit the component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-typed forms.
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
 * Declares the same five field names and types as ActivityCarcarefreeBinding but is tied to a
 * different layout, so the two types are not interchangeable.
 */
public abstract class ActivityCollectionlistBinding extends ViewDataBinding {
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
   * tvContent and tvTitle are both TextView, so the compiler cannot catch them being passed in
   * swapped order.
   */
  protected ActivityCollectionlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView multiple, RecyclerView recycle,
      SmartRefreshLayout refreshLayout, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCollectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the deprecated overload.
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
  public static ActivityCollectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached while still using
    // root for layout parameters.
    return ViewDataBinding.<ActivityCollectionlistBinding>inflateInternal(inflater, R.layout.activity_collectionlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<ActivityCollectionlistBinding>inflateInternal(inflater, R.layout.activity_collectionlist, null, false, component);
  }

  public static ActivityCollectionlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCollectionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that is not the root of an activity_collectionlist tree would not produce
    // this type; the cast assumes it is.
    return (ActivityCollectionlistBinding)bind(component, view, R.layout.activity_collectionlist);
  }
}
