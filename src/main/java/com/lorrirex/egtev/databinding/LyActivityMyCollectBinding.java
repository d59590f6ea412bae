/*
 * Gives typed access to the list and the pull-to-refresh container of the ly_activity_my_collect
 * layout, along with the ways to build that binding. No variable or view model is declared, so
 * nothing is bound and callers drive both views directly. The inflate overloads create the views
 * from the layout, optionally under a parent. The bind overloads wrap a view that was already
 * inflated from it.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorrirex.egtev.R;

public abstract class LyActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Both views are set once here and stay the same for the life of the binding.
   */
  protected LyActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static LyActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. With true, the new views are added to root.
    // With false, root only supplies layout params.
    return ViewDataBinding.<LyActivityMyCollectBinding>inflateInternal(inflater, R.layout.ly_activity_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the overload above but with no parent, so the inflated root comes
    // back detached.
    return ViewDataBinding.<LyActivityMyCollectBinding>inflateInternal(inflater, R.layout.ly_activity_my_collect, null, false, component);
  }

  public static LyActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, so view must come from
    // ly_activity_my_collect.
    return (LyActivityMyCollectBinding)bind(component, view, R.layout.ly_activity_my_collect);
  }
}
