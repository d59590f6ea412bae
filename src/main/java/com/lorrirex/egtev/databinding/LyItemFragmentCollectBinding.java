/*
 * Wraps the ly_item_fragment_collect row, whose root is a SwipeMenuView holding a delete button,
 * an item layout and five text views. inflate builds the row and passes it to bind, which looks up
 * each child by id in a fixed order and throws on the first one missing. No data is observed, so
 * callers fill the text views and handle the button themselves.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.SwipeMenuView;

public final class LyItemFragmentCollectBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final SwipeMenuView swipeView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSendCar;

  private LyItemFragmentCollectBinding(@NonNull SwipeMenuView rootView, @NonNull Button btnDelete,
      @NonNull ConstraintLayout layoutItem, @NonNull SwipeMenuView swipeView,
      @NonNull TextView tvAddress, @NonNull TextView tvDetailAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvPosition, @NonNull TextView tvSendCar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutItem = layoutItem;
    this.swipeView = swipeView;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistance = tvDistance;
    this.tvPosition = tvPosition;
    this.tvSendCar = tvSendCar;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so bind gets the row root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_item_fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemFragmentCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, report its resource name.
    int id;
    // Each lookup stores its id before searching, so a miss breaks out with that id. For example,
    // with tv_distance absent the message names tv_distance, even if tv_position is also missing.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      // The swipe view is the root itself, so it needs no lookup and can never be reported
      // missing. The cast fails with ClassCastException if the root is another type.
      SwipeMenuView swipeView = (SwipeMenuView) rootView;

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

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_send_car;
      TextView tvSendCar = rootView.findViewById(id);
      if (tvSendCar == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as swipeView, so both fields refer to one view.
      return new LyItemFragmentCollectBinding((SwipeMenuView) rootView, btnDelete, layoutItem,
          swipeView, tvAddress, tvDetailAddress, tvDistance, tvPosition, tvSendCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
