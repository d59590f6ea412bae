/*
 * Typed view holder for ly_popup_choose_picture: a LinearLayout root with three TextViews,
 * tvCancel, tvChooseFromPhone and tvPhotograph. inflate builds the layout and passes its root to
 * bind. bind finds the three text views by ID and returns a binding only when all three exist.
 * Otherwise it throws naming the first one missing.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

public final class LyPopupChoosePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseFromPhone;

  @NonNull
  public final TextView tvPhotograph;

  private LyPopupChoosePictureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseFromPhone, @NonNull TextView tvPhotograph) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseFromPhone = tvChooseFromPhone;
    this.tvPhotograph = tvPhotograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyPopupChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyPopupChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the call returns the layout root rather than parent; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_popup_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyPopupChoosePictureBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_cancel, then tv_choose_from_phone, then tv_photograph, stopping at the first miss.
    // If the first two exist but tv_photograph does not, id holds tv_photograph when the exception
    // is built.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_from_phone;
      TextView tvChooseFromPhone = (TextView) rootView.findViewById(id);
      if (tvChooseFromPhone == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = (TextView) rootView.findViewById(id);
      if (tvPhotograph == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all three text views are already
      // known to be non-null here.
      return new LyPopupChoosePictureBinding((LinearLayout) rootView, tvCancel, tvChooseFromPhone,
          tvPhotograph);
    }
    // The resource name of the first missing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
