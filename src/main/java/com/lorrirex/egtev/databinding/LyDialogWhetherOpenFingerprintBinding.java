/*
 * Wraps the fingerprint prompt dialog layout, giving typed access to its cancel and confirm text
 * views under a LinearLayout root. inflate builds the view tree and delegates to bind. bind either
 * returns a fully populated instance or throws, so holders never see a null field.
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

public final class LyDialogWhetherOpenFingerprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancle;

  @NonNull
  public final TextView buttonConfirm;

  private LyDialogWhetherOpenFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancle, @NonNull TextView buttonConfirm) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonConfirm = buttonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyDialogWhetherOpenFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDialogWhetherOpenFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. The
    // addView that follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ly_dialog_whether_open_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDialogWhetherOpenFingerprintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If button_cancle is missing, the block is left before button_confirm is searched, and id
    // still points at button_cancle for the error message.
    missingId: {
      id = R.id.button_cancle;
      TextView buttonCancle = (TextView) rootView.findViewById(id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      TextView buttonConfirm = (TextView) rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view exception.
      return new LyDialogWhetherOpenFingerprintBinding((LinearLayout) rootView, buttonCancle,
          buttonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
