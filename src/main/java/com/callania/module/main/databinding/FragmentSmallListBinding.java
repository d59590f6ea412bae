/*
 * Holds typed references to the three views of the fragment_small_list layout: a
 * MultipleStatusView, a RecyclerView and a SmartRefreshLayout. The views and layout of this class
 * mirror FragmentNoticeBinding, but it is tied to a different layout resource. The protected
 * constructor stores each view once. The static inflate methods create the tree, and bind wraps a
 * tree that already exists; the short forms pass the default binding component to the longer ones.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSmallListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameters share their types and order with FragmentNoticeBinding, but an instance of one
   * class cannot be cast to the other.
   */
  protected FragmentSmallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSmallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root affects only layout parameters, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallListBinding>inflateInternal(inflater, R.layout.fragment_small_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and leaves it detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallListBinding>inflateInternal(inflater, R.layout.fragment_small_list, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_small_list; a tree from fragment_notice has the
   * same view types but a different layout id.
   */
  public static FragmentSmallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallListBinding)bind(component, view, R.layout.fragment_small_list);
  }
}
