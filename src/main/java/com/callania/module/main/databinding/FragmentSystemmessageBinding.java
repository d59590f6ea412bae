/*
 * Gives typed access to the fragment_systemmessage layout: its status view, list and refresh
 * container are held as final fields, and static factories either inflate the layout or attach to
 * a view already inflated from it. The short inflate and bind overloads look up DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_systemmessage to ViewDataBinding. Instances come only from these factories,
 * since the class is abstract and its constructor protected.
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

public abstract class FragmentSystemmessageBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by a subclass with views it has already located; each argument lands in the field of
   * the same name, so the order of arguments must match the declaration.
   */
  protected FragmentSystemmessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSystemmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemmessageBinding>inflateInternal(inflater, R.layout.fragment_systemmessage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSystemmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view comes back detached, and its layout parameters
    // are resolved only once the caller adds it somewhere.
    return ViewDataBinding.<FragmentSystemmessageBinding>inflateInternal(inflater, R.layout.fragment_systemmessage, null, false, component);
  }

  public static FragmentSystemmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSystemmessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_systemmessage, because bind resolves the
    // binding class from that layout id.
    return (FragmentSystemmessageBinding)bind(component, view, R.layout.fragment_systemmessage);
  }
}
