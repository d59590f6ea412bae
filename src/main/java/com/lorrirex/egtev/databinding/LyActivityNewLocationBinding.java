/*
 * Declares the view-binding type for the ly_activity_new_location layout, holding one public final
 * reference per view that has an id. Callers get an instance either by inflating the layout or by
 * binding a view that was already inflated from it. The overloads that take no component fill in
 * DataBindingUtil's default component and hand off to the Object-taking overloads, which call into
 * ViewDataBinding with the layout resource. A subclass looks up the views and passes them to the
 * protected constructor, so every field is set exactly once and never changes. The type declares
 * no variables, so it only gives typed access to views and moves no data into them.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.lorrirex.egtev.R;

public abstract class LyActivityNewLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrack;

  @NonNull
  public final Button btnWalkToCar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCarLocation;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final ImageView imgMyLocationIcon;

  @NonNull
  public final ImageView imgMyLocationShare;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutNavi;

  @NonNull
  public final View line;

  /**
   * Only the reference is held here; nothing in this type calls the map view's own lifecycle
   * methods, so the owning screen must do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout smallWindow;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndNavi;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartNavi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWalkDistance;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks. The view arguments arrive in the same order as the fields they fill, so a subclass
   * that reorders them would put a view into the wrong field of the same type.
   */
  protected LyActivityNewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTrack, Button btnWalkToCar, ImageView imgBack, ImageView imgCarLocation,
      ImageView imgClose, ImageView imgMyLocation, ImageView imgMyLocationIcon,
      ImageView imgMyLocationShare, ImageView imgTime, ConstraintLayout layoutLocation,
      ConstraintLayout layoutNavi, View line, MapView mapView, FrameLayout smallWindow,
      TextView tvDistance, TextView tvEnd, TextView tvEndNavi, TextView tvEnergy,
      TextView tvMyAddress, TextView tvMyLocation, TextView tvSpeed, TextView tvStart,
      TextView tvStartNavi, TextView tvTime, TextView tvWalkDistance) {
    // The base class must be set up first, because it keeps the root view and the component before
    // any field refers to them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrack = btnTrack;
    this.btnWalkToCar = btnWalkToCar;
    this.imgBack = imgBack;
    this.imgCarLocation = imgCarLocation;
    this.imgClose = imgClose;
    this.imgMyLocation = imgMyLocation;
    this.imgMyLocationIcon = imgMyLocationIcon;
    this.imgMyLocationShare = imgMyLocationShare;
    this.imgTime = imgTime;
    this.layoutLocation = layoutLocation;
    this.layoutNavi = layoutNavi;
    this.line = line;
    this.mapView = mapView;
    this.smallWindow = smallWindow;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvEndNavi = tvEndNavi;
    this.tvEnergy = tvEnergy;
    this.tvMyAddress = tvMyAddress;
    this.tvMyLocation = tvMyLocation;
    this.tvSpeed = tvSpeed;
    this.tvStart = tvStart;
    this.tvStartNavi = tvStartNavi;
    this.tvTime = tvTime;
    this.tvWalkDistance = tvWalkDistance;
  }

  @NonNull
  public static LyActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when it is true the inflated layout is
    // added to root right away, and root may be null only if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Use inflate(inflater, root, attachToRoot)
   * or pass a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LyActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the ly_activity_new_location resource and returns the binding
    // mapped to that layout, and the generic argument types the result without a cast.
    return ViewDataBinding.<LyActivityNewLocationBinding>inflateInternal(inflater, R.layout.ly_activity_new_location, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Use inflate(inflater, root, attachToRoot)
   * or pass a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LyActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, LayoutInflater does not resolve the layout's root layout
    // parameters against a parent, so the caller must set them when adding the view.
    return ViewDataBinding.<LyActivityNewLocationBinding>inflateInternal(inflater, R.layout.ly_activity_new_location, null, false, component);
  }

  /**
   * The view is expected to be the root of a ly_activity_new_location layout; a view from another
   * layout does not map to this type.
   */
  public static LyActivityNewLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Use bind(view) or pass a
   * DataBindingComponent.
   */
  @Deprecated
  public static LyActivityNewLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (LyActivityNewLocationBinding)bind(component, view, R.layout.ly_activity_new_location);
  }
}
