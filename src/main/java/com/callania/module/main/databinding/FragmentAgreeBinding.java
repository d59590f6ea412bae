/*
 * Binds the fragment_agree layout to three final fields: a MultipleStatusView named multiple, a
 * RecyclerView named recycle and a SmartRefreshLayout. The static inflate overloads create the
 * view tree and its binding in one step. The bind overloads attach a binding to a view that was
 * already inflated. Each convenience overload supplies DataBindingUtil's default component and
 * forwards to the Object-typed overload, which names R.layout.fragment_agree.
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

@SuppressWarnings("unchecked")
public abstract class FragmentAgreeBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    // The base constructor runs before the three fields are set, and these assignments are their
    // only writes.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is always fragment_agree. With attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<FragmentAgreeBinding>inflateInternal(inflater, R.layout.fragment_agree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root has no parent and no parent layout
    // params.
    return ViewDataBinding.<FragmentAgreeBinding>inflateInternal(inflater, R.layout.fragment_agree, null, false, component);
  }

  public static FragmentAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_agree. A binding of another class here
    // throws a ClassCastException.
    return (FragmentAgreeBinding)bind(component, view, R.layout.fragment_agree);
  }
}
