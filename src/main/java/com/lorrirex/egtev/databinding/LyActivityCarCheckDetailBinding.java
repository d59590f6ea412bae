/*
 * Base binding for the car check detail screen. It gives callers the six id-carrying views as
 * final fields and keeps the current CarCheckDetailViewModel. Its static factories either inflate
 * ly_activity_car_check_detail or attach to an existing view, and all of them pass through
 * ViewDataBinding. The concrete subclass implements setViewModel and does the work of moving
 * view-model values onto the views.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.viewmodel.CarCheckDetailViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityCarCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewSwitchArrow;

  @NonNull
  public final LinearLayout layoutAbnormal;

  @NonNull
  public final LinearLayout layoutNormal;

  @NonNull
  public final LinearLayout layoutNormalSwitch;

  @NonNull
  public final TextView textviewSwitchTitle;

  @NonNull
  public final LyTitleBar titlebar;

  /**
   * Holds the view model most recently passed to setViewModel. It may be null, and getViewModel
   * returns it without copying.
   */
  @Bindable
  protected CarCheckDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass watches. The view
   * arguments arrive already resolved from the inflated hierarchy, in this order.
   */
  protected LyActivityCarCheckDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewSwitchArrow, LinearLayout layoutAbnormal,
      LinearLayout layoutNormal, LinearLayout layoutNormalSwitch, TextView textviewSwitchTitle,
      LyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSwitchArrow = imageviewSwitchArrow;
    this.layoutAbnormal = layoutAbnormal;
    this.layoutNormal = layoutNormal;
    this.layoutNormalSwitch = layoutNormalSwitch;
    this.textviewSwitchTitle = textviewSwitchTitle;
    this.titlebar = titlebar;
  }

  /**
   * Each implementation must store the model in mViewModel and schedule a rebind, so that the
   * views follow the new model.
   */
  public abstract void setViewModel(@Nullable CarCheckDetailViewModel viewModel);

  @Nullable
  public CarCheckDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. This matches the component-free inflate
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityCarCheckDetailBinding>inflateInternal(inflater, R.layout.ly_activity_car_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached. Layout params from
    // any parent are not applied to it.
    return ViewDataBinding.<LyActivityCarCheckDetailBinding>inflateInternal(inflater, R.layout.ly_activity_car_check_detail, null, false, component);
  }

  public static LyActivityCarCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCarCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view, then narrows
    // it to this type.
    return (LyActivityCarCheckDetailBinding)bind(component, view, R.layout.ly_activity_car_check_detail);
  }
}
