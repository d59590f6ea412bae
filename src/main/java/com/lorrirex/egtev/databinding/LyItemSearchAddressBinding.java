/*
 * Wraps the ly_item_search_address row, a ConstraintLayout holding four text views, in an object
 * with direct references to them. Both inflate overloads lead into bind, which looks the views up
 * by id in a fixed order and throws on the first one missing, so every field of a built instance
 * is non-null.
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
public final class LyItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendCar;

  private LyItemSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvSendCar) {
    this.rootView = rootView;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSendCar = tvSendCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets matching layout parameters, but attaching is
    // done by hand here. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ly_item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemSearchAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id naming the missing view, so the code after the block
    // runs only on failure; a successful lookup of all four returns from inside the block.
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_car;
      TextView tvSendCar = rootView.findViewById(id);
      if (tvSendCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LyItemSearchAddressBinding((ConstraintLayout) rootView, tvDetailAddress,
          tvDistance, tvName, tvSendCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
