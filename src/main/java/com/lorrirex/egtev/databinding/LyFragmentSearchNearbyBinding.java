/*
 * Holds the views of the ly_fragment_search_nearby layout: two ImageViews and a row of TextViews,
 * kept as final fields. Callers get an instance from one of the static inflate methods, which
 * build the view tree and the binding in one step, or from bind when the tree already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Every path therefore ends in ViewDataBinding.inflateInternal or bind for the same layout
 * id, so this type and that layout must stay in step.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyFragmentSearchNearbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tv4S;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvGovernment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNearbyLife;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final TextView tvShopping;

  /**
   * Each view reference is stored once and the fields are final, so a binding always points at the
   * views it was built with. The base class takes the component, the root and the number of
   * observable fields it must track.
   */
  protected LyFragmentSearchNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgClose, TextView tv4S, TextView tvFood, TextView tvGovernment,
      TextView tvHospital, TextView tvHotel, TextView tvLine, TextView tvNearbyLife,
      TextView tvParkingLot, TextView tvScenic, TextView tvShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.tv4S = tv4S;
    this.tvFood = tvFood;
    this.tvGovernment = tvGovernment;
    this.tvHospital = tvHospital;
    this.tvHotel = tvHotel;
    this.tvLine = tvLine;
    this.tvNearbyLife = tvNearbyLife;
    this.tvParkingLot = tvParkingLot;
    this.tvScenic = tvScenic;
    this.tvShopping = tvShopping;
  }

  @NonNull
  public static LyFragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal types its result to the caller, and the cast narrows it to this class for
    // the ly_fragment_search_nearby layout.
    return (LyFragmentSearchNearbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_search_nearby, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container supplies layout params for the root and nothing attaches it, so
    // the caller must add the returned root to a hierarchy itself.
    return (LyFragmentSearchNearbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_search_nearby, null, false, component);
  }

  public static LyFragmentSearchNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentSearchNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ly_fragment_search_nearby tree, or the binding found for it
    // will not be of this type.
    return (LyFragmentSearchNearbyBinding)bind(component, view, R.layout.ly_fragment_search_nearby);
  }
}
