/*
 * Finds the nine TextViews of the ly_item_charge_station layout and holds them with the
 * ConstraintLayout root, for code that fills a charging station row. bind checks each id in a
 * fixed order and stops at the first one it cannot find, so the thrown message names only that
 * first missing view. inflate never lets the inflater attach; it adds the root to the parent
 * itself after inflation and before bind.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

public final class LyItemChargeStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFastCharge;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSendCar;

  @NonNull
  public final TextView tvSlowCharge;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LyItemChargeStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvFastCharge, @NonNull TextView tvLine1, @NonNull TextView tvLine3,
      @NonNull TextView tvPayType, @NonNull TextView tvSendCar, @NonNull TextView tvSlowCharge) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvFastCharge = tvFastCharge;
    this.tvLine1 = tvLine1;
    this.tvLine3 = tvLine3;
    this.tvPayType = tvPayType;
    this.tvSendCar = tvSendCar;
    this.tvSlowCharge = tvSlowCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemChargeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemChargeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still gives the root the parent's layout params, while the addView is
    // left to the next step.
    View root = inflater.inflate(R.layout.ly_item_charge_station, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemChargeStationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it is exactly the view that was
    // missing.
    int id;
    // The labeled block lets any null lookup jump to the single error path below instead of
    // repeating it nine times.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = (TextView) rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge;
      TextView tvFastCharge = (TextView) rootView.findViewById(id);
      if (tvFastCharge == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = (TextView) rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_send_car;
      TextView tvSendCar = (TextView) rootView.findViewById(id);
      if (tvSendCar == null) {
        break missingId;
      }

      id = R.id.tv_slow_charge;
      TextView tvSlowCharge = (TextView) rootView.findViewById(id);
      if (tvSlowCharge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here, only after all nine lookups succeed.
      return new LyItemChargeStationBinding((ConstraintLayout) rootView, tvAddress,
          tvDetailAddress, tvDistance, tvFastCharge, tvLine1, tvLine3, tvPayType, tvSendCar,
          tvSlowCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_pay_type is absent, the message ends with its resource name and
    // tv_send_car and tv_slow_charge are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
