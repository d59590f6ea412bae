/*
 * Base binding for the car insurance list screen. It holds a RecyclerView and an LyTitleBar from
 * the inflated layout, together with the current CarInsuranceListViewModel. Callers get an
 * instance either by inflating ly_activity_car_insurance_list or by binding a view that already
 * exists, and both routes go through ViewDataBinding. The concrete subclass provides setViewModel
 * and the rules that connect the model to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.service.viewmodel.CarInsuranceListViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityCarInsuranceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInsuranceList;

  @NonNull
  public final LyTitleBar titleBar;

  /**
   * Stores what setViewModel received, which may be null, for getViewModel to return.
   */
  @Bindable
  protected CarInsuranceListViewModel mViewModel;

  /**
   * Both views come from the inflated layout and are assigned once, so the fields never change for
   * the life of the binding.
   */
  protected LyActivityCarInsuranceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInsuranceList, LyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInsuranceList = rvInsuranceList;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CarInsuranceListViewModel viewModel);

  @Nullable
  public CarInsuranceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ly_activity_car_insurance_list under the given root. The binding's root is attached
    // there only when attachToRoot is true.
    return ViewDataBinding.<LyActivityCarInsuranceListBinding>inflateInternal(inflater, R.layout.ly_activity_car_insurance_list, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves attaching the root view to the caller.
    return ViewDataBinding.<LyActivityCarInsuranceListBinding>inflateInternal(inflater, R.layout.ly_activity_car_insurance_list, null, false, component);
  }

  public static LyActivityCarInsuranceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCarInsuranceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of ly_activity_car_insurance_list, narrowed to this
    // type.
    return (LyActivityCarInsuranceListBinding)bind(component, view, R.layout.ly_activity_car_insurance_list);
  }
}
