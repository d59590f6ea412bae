/*
 * Declares the typed view references of the car location fragment layout on the data binding base
 * class; the fields are filled by a concrete subclass. Every factory method pairs the layout id
 * ly_fragment_car_location with a binding component and hands both to ViewDataBinding, which
 * either builds the tree or wraps an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they act like the deprecated overloads called with
 * that value.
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

public abstract class LyFragmentCarLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgWalkCar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarDistance;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTrack;

  /**
   * Receives views already found in the layout, plus the count of observed local fields. That
   * count goes to the base class along with the component and root. The fields are final, so these
   * references stay fixed for the binding's life.
   */
  protected LyFragmentCarLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, TextView etSearch, ImageView imgArrow, ImageView imgWalkCar,
      ConstraintLayout topView, TextView tvCarAddress, TextView tvCarDistance,
      TextView tvCarLocation, TextView tvCollect, TextView tvLine, TextView tvShare,
      TextView tvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.etSearch = etSearch;
    this.imgArrow = imgArrow;
    this.imgWalkCar = imgWalkCar;
    this.topView = topView;
    this.tvCarAddress = tvCarAddress;
    this.tvCarDistance = tvCarDistance;
    this.tvCarLocation = tvCarLocation;
    this.tvCollect = tvCollect;
    this.tvLine = tvLine;
    this.tvShare = tvShare;
    this.tvTrack = tvTrack;
  }

  @NonNull
  public static LyFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to inflateInternal unchanged, rather than being handled by an
    // explicit addView as in the plain dialog bindings.
    return ViewDataBinding.<LyFragmentCarLocationBinding>inflateInternal(inflater, R.layout.ly_fragment_car_location, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false for attachment, the returned root is detached and has no layout
    // params from a container.
    return ViewDataBinding.<LyFragmentCarLocationBinding>inflateInternal(inflater, R.layout.ly_fragment_car_location, null, false, component);
  }

  public static LyFragmentCarLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentCarLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static base bind is typed as ViewDataBinding, so the result is cast back to this class.
    return (LyFragmentCarLocationBinding)bind(component, view, R.layout.ly_fragment_car_location);
  }
}
