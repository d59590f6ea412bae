/*
 * Gives typed access to the fourteen views of the activity_dealermap layout, including a MapView
 * from com.amap.api.maps, a MultipleStatusView named mu and several TextView and LinearLayout
 * pairs. ActivityDealermapBindingImpl fills these fields from the views it finds by id. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_dealermap, and
 * every bind overload ends in ViewDataBinding.bind with that id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed variants.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

/**
 * ActivityDealermapBindingImpl supplies the views for this type from the array of views it locates
 * under the root.
 */
public abstract class ActivityDealermapBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView image1;

  @NonNull
  public final TextView image2;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RelativeLayout llCoordinator;

  /**
   * A plain field; nothing in this class or its Impl forwards lifecycle calls to the map view.
   */
  @NonNull
  public final MapView mapView;

  /**
   * mu is the layout root, because the Impl passes bindings[0], the root slot, for this field.
   */
  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView qrcode;

  @NonNull
  public final LinearLayout qrcodeLayout;

  /**
   * Takes fourteen views in alphabetical field order rather than layout order; the Impl reorders
   * its array slots to match, so adding a field means updating both lists in step.
   */
  protected ActivityDealermapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView image1, TextView image2, LinearLayout imageLayout,
      RelativeLayout llCoordinator, MapView mapView, MultipleStatusView mu, TextView name,
      TextView navigation, LinearLayout navigationLayout, TextView phone, LinearLayout phoneLayout,
      TextView qrcode, LinearLayout qrcodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.image1 = image1;
    this.image2 = image2;
    this.imageLayout = imageLayout;
    this.llCoordinator = llCoordinator;
    this.mapView = mapView;
    this.mu = mu;
    this.name = name;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.qrcode = qrcode;
    this.qrcodeLayout = qrcodeLayout;
  }

  @NonNull
  public static ActivityDealermapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityDealermapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityDealermapBinding>inflateInternal(inflater, R.layout.activity_dealermap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealermapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityDealermapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityDealermapBinding>inflateInternal(inflater, R.layout.activity_dealermap, null, false, component);
  }

  public static ActivityDealermapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityDealermapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dealermap tree, otherwise the result is not this
    // binding type.
    return (ActivityDealermapBinding)bind(component, view, R.layout.activity_dealermap);
  }
}
