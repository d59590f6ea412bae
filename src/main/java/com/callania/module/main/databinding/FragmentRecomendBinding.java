/*
 * Wraps the three views of the fragment_recomend layout, a RecyclerView, a SmartRefreshLayout and
 * the toTop ImageView, in final typed fields. The protected constructor assigns them once. The
 * static inflate methods produce an instance from the layout resource, and bind wraps a tree that
 * was inflated earlier. Each short overload supplies the default binding component and delegates
 * to its longer form.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecomendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView toTop;

  /**
   * The views must come in the order recycle, refreshLayout, toTop; each one is stored directly in
   * its field.
   */
  protected FragmentRecomendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SmartRefreshLayout refreshLayout, ImageView toTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.toTop = toTop;
  }

  @NonNull
  public static FragmentRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is still used to supply layout parameters for the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecomendBinding>inflateInternal(inflater, R.layout.fragment_recomend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root view's own layout size attributes have no parent to resolve
    // against until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecomendBinding>inflateInternal(inflater, R.layout.fragment_recomend, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fragment_recomend.
   */
  public static FragmentRecomendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecomendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecomendBinding)bind(component, view, R.layout.fragment_recomend);
  }
}
