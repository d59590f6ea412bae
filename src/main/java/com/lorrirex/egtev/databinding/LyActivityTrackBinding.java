/*
 * Binding of the car track screen: map, back button, speed and track texts and the TrackViewModel
 * variable.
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
 * Holds the views the layout names by id plus the bindable TrackViewModel;
 * LyActivityTrackBindingImpl fills the view fields and implements setViewModel.
 */
public abstract class LyActivityTrackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTrackBack;

  @NonNull
  public final com.amap.api.maps.MapView mapView;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvTrack;

  /**
   * Stored by LyActivityTrackBindingImpl.setViewModel and null until that runs; the Impl reads it
   * when binding but sets no view from it.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.location.viewmodel.TrackViewModel mViewModel;

  protected LyActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgTrackBack,
      com.amap.api.maps.MapView mapView,
      android.widget.TextView tvSpeed,
      android.widget.TextView tvTrack) {
    // _localFieldCount tells the base class how many observable fields may be registered;
    // LyActivityTrackBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTrackBack = imgTrackBack;
    this.mapView = mapView;
    this.tvSpeed = tvSpeed;
    this.tvTrack = tvTrack;
  }

  /**
   * LyActivityTrackBindingImpl stores the model, marks it dirty, notifies viewModel listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.location.viewmodel.TrackViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.location.viewmodel.TrackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null when none was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ly_activity_track and returns its binding; with attachToRoot true the new
    // view is added to root, with false root only supplies layout params.
    return ViewDataBinding.<LyActivityTrackBinding>inflateInternal(inflater, R.layout.ly_activity_track, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root view is left unattached.
    return ViewDataBinding.<LyActivityTrackBinding>inflateInternal(inflater, R.layout.ly_activity_track, null, false, component);
  }

  public static LyActivityTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from ly_activity_track and casts
    // it to this type.
    return (LyActivityTrackBinding)bind(component, view, R.layout.ly_activity_track);
  }
}
