/*
 * Declares typed references to the nine views of the charge station list layout on the data
 * binding base class; among them are a RecyclerView, an empty-state Group and a close image.
 * LyFragmentChargeStationBindingImpl supplies these views by passing them to the protected
 * constructor. All factory methods route to ViewDataBinding with the layout id
 * ly_fragment_charge_station and use the default component when none is given.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;

public abstract class LyFragmentChargeStationBinding extends ViewDataBinding {
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNearby;

  /**
   * The subclass must match this parameter order when it picks views out of its bindings array.
   * For example, emptyGroup comes first here but is filled from slot 8 there.
   */
  protected LyFragmentChargeStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group emptyGroup, FrameLayout frame, ImageView img, ImageView imgArrow,
      ImageView imgClose, RecyclerView recyclerView, TextView tv, TextView tvLine,
      TextView tvNearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.frame = frame;
    this.img = img;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvLine = tvLine;
    this.tvNearby = tvNearby;
  }

  @NonNull
  public static LyFragmentChargeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller chooses parent and attachment, and the component comes from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentChargeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentChargeStationBinding>inflateInternal(inflater, R.layout.ly_fragment_charge_station, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentChargeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentChargeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment mean the root comes back detached.
    return ViewDataBinding.<LyFragmentChargeStationBinding>inflateInternal(inflater, R.layout.ly_fragment_charge_station, null, false, component);
  }

  public static LyFragmentChargeStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentChargeStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast back to this type.
    return (LyFragmentChargeStationBinding)bind(component, view, R.layout.ly_fragment_charge_station);
  }
}
