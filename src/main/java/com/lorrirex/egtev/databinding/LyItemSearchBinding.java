/*
 * Gives direct access to the search icon and address text of the ly_item_search row layout.
 * inflate builds the view and passes it to bind, which finds the two views by id, icon first, and
 * stops with a NullPointerException naming the first one absent.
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
public final class LyItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView tvAddress;

  private LyItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSearch,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a container, so the result is detached and its root layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against the parent but not attached here; the attach step below is
    // explicit, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new LyItemSearchBinding((ConstraintLayout) rootView, imgSearch, tvAddress);
    }
    // Reached only through a break, with id still holding the lookup that failed, for example
    // tv_address when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
