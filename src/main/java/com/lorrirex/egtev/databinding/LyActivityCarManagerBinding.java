/*
 * Binding of the car manager screen: the car list and the CarManagerViewModel variable.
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
 * Abstract binding for the car manager layout: it exposes the car list view and holds the view
 * model, and a concrete subclass implements setViewModel and the binding passes. The static
 * inflate and bind methods create a binding for R.layout.ly_activity_car_manager or attach one to
 * an existing view. The shorter overloads fill in DataBindingUtil's default component.
 */
public abstract class LyActivityCarManagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCarList;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.CarManagerViewModel mViewModel;

  /**
   * Stores the recycler view the subclass has already found; _localFieldCount is the number of
   * observable fields the subclass will watch.
   */
  protected LyActivityCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCarList = rvCarList;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.CarManagerViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.CarManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding made for it, typed to this class
   * by the type argument.
   */
  @NonNull
  @Deprecated
  public static LyActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityCarManagerBinding>inflateInternal(inflater, R.layout.ly_activity_car_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityCarManagerBinding>inflateInternal(inflater, R.layout.ly_activity_car_manager, null, false, component);
  }

  /**
   * For a view already inflated from ly_activity_car_manager; the returned binding's fields point
   * at that view's children.
   */
  public static LyActivityCarManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyActivityCarManagerBinding)bind(component, view, R.layout.ly_activity_car_manager);
  }
}
