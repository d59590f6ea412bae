/*
 * Holds the root and four text views of the ly_item_search_nearby row, so callers can set them
 * without repeated lookups. A view can be inflated fresh or an existing one wrapped. Both ways end
 * in bind, which checks tv_address, tv_detail_address, tv_distance and tv_send_car in that order
 * and refuses to build the object if any is absent.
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
public final class LyItemSearchNearbyBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSendCar;

  private LyItemSearchNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvSendCar) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvSendCar = tvSendCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; attachToParent only decides whether addView is
    // called afterwards, and a true value with a null parent fails there.
    View root = inflater.inflate(R.layout.ly_item_search_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemSearchNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss: if tv_distance is absent, tv_send_car is never searched for
    // and the error names tv_distance.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_send_car;
      TextView tvSendCar = rootView.findViewById(id);
      if (tvSendCar == null) {
        break missingId;
      }

      return new LyItemSearchNearbyBinding((ConstraintLayout) rootView, tvAddress, tvDetailAddress,
          tvDistance, tvSendCar);
    }
    // The resource name gives the message a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
