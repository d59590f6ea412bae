/*
 * Wraps the root of ly_item_load_end, a FrameLayout with no child views looked up, and exposes
 * only getRoot.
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

public final class LyItemLoadEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LyItemLoadEndBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyItemLoadEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemLoadEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ly_item_load_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemLoadEndBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is for a null root, reported under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new LyItemLoadEndBinding((FrameLayout) rootView);
  }
}
