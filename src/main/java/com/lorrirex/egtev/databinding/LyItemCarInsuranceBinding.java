/*
 * Holds typed references to the views of the ly_item_car_insurance layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Every path
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the data binding
 * library picks the concrete subclass to return from that id. No variables are declared, so an
 * instance only exposes views for callers to fill in by hand.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyItemCarInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vLine;

  /**
   * Stores the views the subclass has already found, and the parameters must come in this order.
   * The root and the local field count go to ViewDataBinding unchanged.
   */
  protected LyItemCarInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCheck, ImageView ivEdit, TextView tvName,
      TextView tvPhone, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
  }

  @NonNull
  public static LyItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemCarInsuranceBinding>inflateInternal(inflater, R.layout.ly_item_car_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemCarInsuranceBinding>inflateInternal(inflater, R.layout.ly_item_car_insurance, null, false, component);
  }

  public static LyItemCarInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemCarInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries the ly_item_car_insurance layout, because the
    // library chooses the binding class from that layout id.
    return (LyItemCarInsuranceBinding)bind(component, view, R.layout.ly_item_car_insurance);
  }
}
