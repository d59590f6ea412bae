/*
 * Gives typed access to the eight category text views of the ly_item_search_nearby_head layout,
 * from tv4S through tvShopping. An instance is built only through bind, either directly or after
 * inflate. bind looks up all eight ids in a fixed order and fails with a NullPointerException
 * naming the first absent one. Holding the binding keeps the views reachable without further
 * findViewById calls.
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

/**
 * A view Binding object can inflate XML layout resources and provide direct
 * access to all Views with IDs for a given layout resource.
 */
public final class LyItemSearchNearbyHeadBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv4S;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvGovernment;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvParkingLot;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final TextView tvShopping;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private LyItemSearchNearbyHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv4S,
      @NonNull TextView tvFood, @NonNull TextView tvGovernment, @NonNull TextView tvHospital,
      @NonNull TextView tvHotel, @NonNull TextView tvParkingLot, @NonNull TextView tvScenic,
      @NonNull TextView tvShopping) {
    this.rootView = rootView;
    this.tv4S = tv4S;
    this.tvFood = tvFood;
    this.tvGovernment = tvGovernment;
    this.tvHospital = tvHospital;
    this.tvHotel = tvHotel;
    this.tvParkingLot = tvParkingLot;
    this.tvScenic = tvScenic;
    this.tvShopping = tvShopping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemSearchNearbyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemSearchNearbyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView that follows rather than to the inflater; passing true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.ly_item_search_nearby_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemSearchNearbyHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if tv_hospital is missing, tv_4_s, tv_food and tv_government are found, id
    // stays at tv_hospital, the last four lookups are skipped and the exception names tv_hospital.
    missingId: {
      id = R.id.tv_4_s;
      TextView tv4S = rootView.findViewById(id);
      if (tv4S == null) {
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = rootView.findViewById(id);
      if (tvFood == null) {
        break missingId;
      }

      id = R.id.tv_government;
      TextView tvGovernment = rootView.findViewById(id);
      if (tvGovernment == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = rootView.findViewById(id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_parking_lot;
      TextView tvParkingLot = rootView.findViewById(id);
      if (tvParkingLot == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = rootView.findViewById(id);
      if (tvShopping == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view of another type.
      return new LyItemSearchNearbyHeadBinding((ConstraintLayout) rootView, tv4S, tvFood,
          tvGovernment, tvHospital, tvHotel, tvParkingLot, tvScenic, tvShopping);
    }
    // Only reached through one of the eight breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
