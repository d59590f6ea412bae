/*
 * Binding of the trip history: title bar, refresh layout, list and the MarchHistoryViewModel
 * variable.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Base type that exposes the history screen's id-bearing views as fields, along with its view
 * model; the subclass maps the views and supplies setViewModel.
 */
public abstract class LyActivityHistoryMarchBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null for a binding built from this
   * layout.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMarchList;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.MarchHistoryViewModel mViewModel;

  protected LyActivityHistoryMarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvMarchList,
      com.lorrirex.egtev.widget.LyTitleBar titleBar) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMarchList = rvMarchList;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.MarchHistoryViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.MarchHistoryViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ly_activity_history_march through ViewDataBinding.inflateInternal.
    return ViewDataBinding.<LyActivityHistoryMarchBinding>inflateInternal(inflater, R.layout.ly_activity_history_march, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated with root null and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityHistoryMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityHistoryMarchBinding>inflateInternal(inflater, R.layout.ly_activity_history_march, null, false, component);
  }

  public static LyActivityHistoryMarchBinding bind(@NonNull View view) {
    // Binds a view already inflated from ly_activity_history_march; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityHistoryMarchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyActivityHistoryMarchBinding)bind(component, view, R.layout.ly_activity_history_march);
  }
}
