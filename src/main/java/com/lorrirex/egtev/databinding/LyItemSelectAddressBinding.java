/*
 * Exposes the location icon and four text views of the ly_item_select_address row, whether the row
 * is inflated here or already exists. bind checks img_location, tv_address, tv_address_detail,
 * tv_distance and tv_line in that order and throws at the first missing one, so a constructed
 * instance never holds nulls.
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
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct
 * access to all Views with IDs for a given layout resource.
 */
public final class LyItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLine;

  private LyItemSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocation, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvDistance, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvDistance = tvDistance;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no container, leaving the root's layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. Whether the root joins it depends
    // on attachToParent, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.ly_item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemSelectAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view just found
    // missing, for example tv_line when the other four are present.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails this cast.
      return new LyItemSelectAddressBinding((ConstraintLayout) rootView, imgLocation, tvAddress,
          tvAddressDetail, tvDistance, tvLine);
    }
    // Converts the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
