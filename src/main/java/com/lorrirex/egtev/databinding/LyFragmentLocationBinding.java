/*
 * Declares the abstract binding for the ly_fragment_location layout. It holds the eleven views the
 * layout exposes as final fields and offers static inflate and bind entry points. All of them end
 * in ViewDataBinding's inflation or binding, using the supplied component object or else the
 * default one from DataBindingUtil.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.egtev.R;

public abstract class LyFragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgTrackBack;

  @NonNull
  public final SlidingUpPanelLayout slidingUp;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvChargingLocation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvFence;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Only stores the views handed in. The abstract class relies on a subclass to locate them in the
   * layout and pass them here, along with its count of observable fields for the parent.
   */
  protected LyFragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout group, @NonNull ImageView imgTrackBack,
      @NonNull SlidingUpPanelLayout slidingUp, @NonNull TextView tvCarLocation,
      @NonNull TextView tvChargingLocation, @NonNull TextView tvExperience,
      @NonNull TextView tvFence, @NonNull TextView tvMyCollect, @NonNull TextView tvMyLocation,
      @NonNull TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.group = group;
    this.imgTrackBack = imgTrackBack;
    this.slidingUp = slidingUp;
    this.tvCarLocation = tvCarLocation;
    this.tvChargingLocation = tvChargingLocation;
    this.tvExperience = tvExperience;
    this.tvFence = tvFence;
    this.tvMyCollect = tvMyCollect;
    this.tvMyLocation = tvMyLocation;
    this.tvSpeed = tvSpeed;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; with a null root, nothing is
   * attached.
   */
  @NonNull
  public static LyFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentLocationBinding>inflateInternal(inflater, R.layout.ly_fragment_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and false for attaching, so the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static LyFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyFragmentLocationBinding>inflateInternal(inflater, R.layout.ly_fragment_location, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of the ly_fragment_location
   * layout, and the cast assumes the binding created for it is of this type.
   */
  @NonNull
  public static LyFragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyFragmentLocationBinding)bind(component, view, R.layout.ly_fragment_location);
  }
}
