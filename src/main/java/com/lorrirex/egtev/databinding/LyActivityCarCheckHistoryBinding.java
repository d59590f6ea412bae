/*
 * Base binding for the car check history screen. It exposes a ListView inside a SmartRefreshLayout
 * and a LinearLayout with the layoutNoMessage id, and keeps a CarCheckHistoryViewModel. Static
 * factories inflate ly_activity_car_check_history, or attach to a view that is already inflated,
 * through ViewDataBinding. The subclass implements setViewModel and decides how model values reach
 * these views.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.viewmodel.CarCheckHistoryViewModel;

public abstract class LyActivityCarCheckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoMessage;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final ListView listView;

  /**
   * The last model given to setViewModel, possibly null. getViewModel returns this reference as it
   * is.
   */
  @Bindable
  protected CarCheckHistoryViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated layout. _localFieldCount sets how
   * many observable slots the subclass may register.
   */
  protected LyActivityCarCheckHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutNoMessage, SmartRefreshLayout layoutRefresh,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoMessage = layoutNoMessage;
    this.layoutRefresh = layoutRefresh;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable CarCheckHistoryViewModel viewModel);

  @Nullable
  public CarCheckHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id together with the caller's root and attach choice. With attachToRoot
    // true, the new hierarchy is added under root.
    return ViewDataBinding.<LyActivityCarCheckHistoryBinding>inflateInternal(inflater, R.layout.ly_activity_car_check_history, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add binding.getRoot() to a container or hand it
    // to setContentView.
    return ViewDataBinding.<LyActivityCarCheckHistoryBinding>inflateInternal(inflater, R.layout.ly_activity_car_check_history, null, false, component);
  }

  public static LyActivityCarCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCarCheckHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for ly_activity_car_check_history from a view that is already inflated,
    // then narrows it to this type.
    return (LyActivityCarCheckHistoryBinding)bind(component, view, R.layout.ly_activity_car_check_history);
  }
}
