/*
 * Declares typed references to the eighteen views of the charge station detail layout, two images
 * and sixteen text views, on the data binding base class. LyFragmentChargeStationDetailBindingImpl
 * supplies them through the protected constructor after mapping the view tree. Every inflate and
 * bind overload resolves to ViewDataBinding with the layout id ly_fragment_charge_station_detail.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class LyFragmentChargeStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvJoinTrip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSearchNearby;

  @NonNull
  public final TextView tvSendCar;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSlowCharge;

  @NonNull
  public final TextView tvTellHe;

  /**
   * The subclass must pass views in this parameter order, which differs from the slot order of its
   * bindings array. For example, imgClose is the second parameter but comes from slot 18, and
   * tvTellHe, the last, comes from slot 13.
   */
  protected LyFragmentChargeStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgClose, TextView tvAddress,
      TextView tvCollect, TextView tvDetailAddress, TextView tvDistance, TextView tvFastCharge,
      TextView tvJoinTrip, TextView tvLine, TextView tvLine2, TextView tvLine3, TextView tvPayType,
      TextView tvSearchNearby, TextView tvSendCar, TextView tvServiceTime, TextView tvShare,
      TextView tvSlowCharge, TextView tvTellHe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvFastCharge = tvFastCharge;
    this.tvJoinTrip = tvJoinTrip;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvPayType = tvPayType;
    this.tvSearchNearby = tvSearchNearby;
    this.tvSendCar = tvSendCar;
    this.tvServiceTime = tvServiceTime;
    this.tvShare = tvShare;
    this.tvSlowCharge = tvSlowCharge;
    this.tvTellHe = tvTellHe;
  }

  @NonNull
  public static LyFragmentChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller picks parent and attachment, and the default component is filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to inflateInternal unchanged rather than handled by an explicit
    // addView.
    return ViewDataBinding.<LyFragmentChargeStationDetailBinding>inflateInternal(inflater, R.layout.ly_fragment_charge_station_detail, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentChargeStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attachment, the root comes back detached and has no layout
    // params from a container.
    return ViewDataBinding.<LyFragmentChargeStationDetailBinding>inflateInternal(inflater, R.layout.ly_fragment_charge_station_detail, null, false, component);
  }

  /**
   * Single-argument bind for a view that is already inflated, using the default component.
   */
  public static LyFragmentChargeStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentChargeStationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (LyFragmentChargeStationDetailBinding)bind(component, view, R.layout.ly_fragment_charge_station_detail);
  }
}
