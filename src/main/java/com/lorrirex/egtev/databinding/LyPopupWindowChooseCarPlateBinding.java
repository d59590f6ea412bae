/*
 * Wraps ly_popup_window_choose_car_plate, a FrameLayout root containing one CarPlateChooseView.
 * inflate creates the tree and delegates to bind. bind finds the chooser by its carPlateChooseView
 * ID and throws a NullPointerException naming that ID if the view is absent.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.carplate.CarPlateChooseView;

public final class LyPopupWindowChooseCarPlateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarPlateChooseView carPlateChooseView;

  private LyPopupWindowChooseCarPlateBinding(@NonNull FrameLayout rootView,
      @NonNull CarPlateChooseView carPlateChooseView) {
    this.rootView = rootView;
    this.carPlateChooseView = carPlateChooseView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyPopupWindowChooseCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyPopupWindowChooseCarPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the FrameLayout itself, then adds it to parent only on request;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ly_popup_window_choose_car_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyPopupWindowChooseCarPlateBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so if it fails, id always holds R.id.carPlateChooseView.
    missingId: {
      id = R.id.carPlateChooseView;
      CarPlateChooseView carPlateChooseView = (CarPlateChooseView) rootView.findViewById(id);
      if (carPlateChooseView == null) {
        break missingId;
      }

      // The root cast to FrameLayout must match the layout's root element, or this line throws
      // ClassCastException.
      return new LyPopupWindowChooseCarPlateBinding((FrameLayout) rootView, carPlateChooseView);
    }
    // The message carries the resource name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
