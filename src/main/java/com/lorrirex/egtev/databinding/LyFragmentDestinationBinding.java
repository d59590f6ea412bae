/*
 * Binds the ly_fragment_destination layout, exposing its two image views and eleven text views as
 * public final fields. Callers get an instance through inflate, which creates the views from the
 * layout, or through bind, which attaches to a view tree the caller already has. The short
 * overloads add DataBindingUtil.getDefaultComponent() and delegate, so the layout id and the
 * component are always chosen in one place for each path.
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

public abstract class LyFragmentDestinationBinding extends ViewDataBinding {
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
  public final TextView tvJoinTrip;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvSearchNearby;

  @NonNull
  public final TextView tvSendCar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTellHe;

  /**
   * Receives the views already resolved from the layout and keeps them in final fields, so a field
   * is never reassigned after construction. _bindingComponent, _root and _localFieldCount are
   * handled by ViewDataBinding, not here.
   */
  protected LyFragmentDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgClose, TextView tvAddress,
      TextView tvCollect, TextView tvDetailAddress, TextView tvDistance, TextView tvJoinTrip,
      TextView tvLine2, TextView tvLine3, TextView tvSearchNearby, TextView tvSendCar,
      TextView tvShare, TextView tvTellHe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvJoinTrip = tvJoinTrip;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvSearchNearby = tvSearchNearby;
    this.tvSendCar = tvSendCar;
    this.tvShare = tvShare;
    this.tvTellHe = tvTellHe;
  }

  @NonNull
  public static LyFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which may be null when none was set through
    // DataBindingUtil. The four-argument overload accepts that through its @Nullable parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both naming
    // R.layout.ly_fragment_destination. If the layout changes, the view fields above must still
    // match its views.
    return ViewDataBinding.<LyFragmentDestinationBinding>inflateInternal(inflater, R.layout.ly_fragment_destination, root, attachToRoot, component);
  }

  @NonNull
  public static LyFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view without a parent, so the caller
    // decides where it goes, for example as a fragment's content view.
    return ViewDataBinding.<LyFragmentDestinationBinding>inflateInternal(inflater, R.layout.ly_fragment_destination, null, false, component);
  }

  public static LyFragmentDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentDestinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the views inside the given tree instead of inflating new ones. The cast holds only
    // when that tree was inflated from ly_fragment_destination.
    return (LyFragmentDestinationBinding)bind(component, view, R.layout.ly_fragment_destination);
  }
}
