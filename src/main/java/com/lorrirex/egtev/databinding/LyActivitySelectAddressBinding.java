/*
 * Gives typed, non-null access to the views of the ly_activity_select_address layout: a clearable
 * search field, a RecyclerView, and the cancel, collect and select-address texts. It declares no
 * bindable variable, so it only locates views and binds no data. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding.inflateInternal or bind. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views
 * and passes them to the constructor.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Abstract because the subclass that locates the views in the inflated tree builds it.
 */
@SuppressWarnings("deprecation")
public abstract class LyActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final com.lorrirex.egtev.widget.ClearEditext etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * The view references are final, so they stay fixed for the life of the binding.
   */
  protected LyActivitySelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.lorrirex.egtev.widget.ClearEditext etSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView, TextView tvCancel, TextView tvCollect,
      TextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvSelectAddress = tvSelectAddress;
  }

  @NonNull
  public static LyActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivitySelectAddressBinding>inflateInternal(inflater, R.layout.ly_activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a tree that is added to no view group.
    return ViewDataBinding.<LyActivitySelectAddressBinding>inflateInternal(inflater, R.layout.ly_activity_select_address, null, false, component);
  }

  public static LyActivitySelectAddressBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from ly_activity_select_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from this layout.
    return (LyActivitySelectAddressBinding)bind(component, view, R.layout.ly_activity_select_address);
  }
}
