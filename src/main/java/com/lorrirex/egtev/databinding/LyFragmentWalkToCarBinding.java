/*
 * Gives typed access to the views of the ly_fragment_walk_to_car layout: two ImageViews and seven
 * TextViews held in final fields. The static inflate methods create the tree and the binding at
 * once, and bind attaches a binding to a tree inflated elsewhere. The component-free overloads
 * forward to the deprecated ones with DataBindingUtil's default component, so every path resolves
 * through the same layout id. No variables are declared, so the views are read or written directly
 * through the fields.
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

public abstract class LyFragmentWalkToCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSendCar;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * References are assigned once and never reassigned, so the binding stays tied to the views
   * found in the tree it was built for. The base class receives the component, the root and the
   * number of observed fields.
   */
  protected LyFragmentWalkToCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgClose, TextView tvDistance, TextView tvEnd, TextView tvEnergy,
      TextView tvLine, TextView tvSendCar, TextView tvStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvEnergy = tvEnergy;
    this.tvLine = tvLine;
    this.tvSendCar = tvSendCar;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LyFragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LyFragmentWalkToCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_walk_to_car, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentWalkToCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout params for the root and it is returned
    // detached.
    return (LyFragmentWalkToCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_walk_to_car, null, false, component);
  }

  public static LyFragmentWalkToCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentWalkToCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a ly_fragment_walk_to_car tree, so that the cast to this
    // type holds.
    return (LyFragmentWalkToCarBinding)bind(component, view, R.layout.ly_fragment_walk_to_car);
  }
}
