/*
 * Wraps ly_safe_arrival_remind_empty_view, a layout with no children referenced by ID, so the
 * binding exposes only its LinearLayout root. inflate creates the view and bind wraps it.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;

public final class LySafeArrivalRemindEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LySafeArrivalRemindEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LySafeArrivalRemindEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LySafeArrivalRemindEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the LinearLayout root; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ly_safe_arrival_remind_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LySafeArrivalRemindEmptyViewBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check on the root is the only validation; a null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new LySafeArrivalRemindEmptyViewBinding((LinearLayout) rootView);
  }
}
