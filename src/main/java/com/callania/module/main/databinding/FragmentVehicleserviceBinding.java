/*
 * Declares typed references to the views of the fragment_vehicleservice screen: a
 * SwipeRefreshLayout, a RecyclerView, and a set of LinearLayout rows, CardViews, TextViews and an
 * ImageView grouped under outlet, navigation, phone, qrcode, ycwy and map ids plus several
 * stand-alone containers. FragmentVehicleserviceBindingImpl locates these views and passes them to
 * the protected constructor, which only stores them; no binding variables are declared, so the
 * class carries no data of its own. The static factories build or adopt the view tree from
 * R.layout.fragment_vehicleservice through ViewDataBinding.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callania.module.main.R;

public abstract class FragmentVehicleserviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callourLayout;

  @NonNull
  public final CardView kfrxLayout;

  @NonNull
  public final LinearLayout llFuwuMobi;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TextView outletAddress;

  @NonNull
  public final TextView outletBt;

  @NonNull
  public final LinearLayout outletItem;

  @NonNull
  public final LinearLayout outletLayout;

  @NonNull
  public final TextView outletName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView qrcode;

  @NonNull
  public final LinearLayout qrcodeLayout;

  @NonNull
  public final RecyclerView recycle;

  /**
   * FragmentVehicleserviceBindingImpl takes this from bindings[0], the root of the inflated
   * layout, so getRoot() and srlRefresh refer to the same view.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvFuwuMobi;

  @NonNull
  public final LinearLayout ycwyInfo1;

  @NonNull
  public final LinearLayout ycwyInfo2;

  @NonNull
  public final LinearLayout ycwyInfo3;

  @NonNull
  public final LinearLayout ycwyLayout;

  @NonNull
  public final CardView yjfkLayout;

  /**
   * The parameters come in alphabetical field order, not layout order; the subclass must pass
   * views in exactly this order, and since many share the LinearLayout or TextView type, a mix-up
   * still compiles and binds the wrong view to a field.
   */
  protected FragmentVehicleserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callourLayout, CardView kfrxLayout,
      LinearLayout llFuwuMobi, ImageView mapImg, LinearLayout mapLayout, TextView navigation,
      LinearLayout navigationLayout, TextView outletAddress, TextView outletBt,
      LinearLayout outletItem, LinearLayout outletLayout, TextView outletName, TextView phone,
      LinearLayout phoneLayout, TextView qrcode, LinearLayout qrcodeLayout, RecyclerView recycle,
      SwipeRefreshLayout srlRefresh, TextView tvFuwuMobi, LinearLayout ycwyInfo1,
      LinearLayout ycwyInfo2, LinearLayout ycwyInfo3, LinearLayout ycwyLayout,
      CardView yjfkLayout) {
    // _localFieldCount is 0 when called from FragmentVehicleserviceBindingImpl, as the layout has
    // no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.callourLayout = callourLayout;
    this.kfrxLayout = kfrxLayout;
    this.llFuwuMobi = llFuwuMobi;
    this.mapImg = mapImg;
    this.mapLayout = mapLayout;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
    this.outletAddress = outletAddress;
    this.outletBt = outletBt;
    this.outletItem = outletItem;
    this.outletLayout = outletLayout;
    this.outletName = outletName;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.qrcode = qrcode;
    this.qrcodeLayout = qrcodeLayout;
    this.recycle = recycle;
    this.srlRefresh = srlRefresh;
    this.tvFuwuMobi = tvFuwuMobi;
    this.ycwyInfo1 = ycwyInfo1;
    this.ycwyInfo2 = ycwyInfo2;
    this.ycwyInfo3 = ycwyInfo3;
    this.ycwyLayout = ycwyLayout;
    this.yjfkLayout = yjfkLayout;
  }

  @NonNull
  public static FragmentVehicleserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVehicleserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleserviceBinding>inflateInternal(inflater, R.layout.fragment_vehicleservice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentVehicleserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and its layout parameters are
    // resolved only once the caller adds it.
    return ViewDataBinding.<FragmentVehicleserviceBinding>inflateInternal(inflater, R.layout.fragment_vehicleservice, null, false, component);
  }

  public static FragmentVehicleserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentVehicleserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vehicleservice layout; ViewDataBinding.bind chooses
    // the binding class from the layout id, and the cast narrows its result.
    return (FragmentVehicleserviceBinding)bind(component, view, R.layout.fragment_vehicleservice);
  }
}
