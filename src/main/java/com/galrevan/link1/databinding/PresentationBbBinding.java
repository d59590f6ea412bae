/*
 * View binding of presentation_bb (the link module's layout that BBasePresentation binds), a
 * FrameLayout with no child views looked up: it exposes only getRoot.
 */
package com.galrevan.link1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrevan.link1.R;

/**
 * Holds the inflated presentation_bb root. Its only view is that root, a FrameLayout.
 */
public final class PresentationBbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PresentationBbBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationBbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent then only
    // supplies layout params, and the view is added just below if asked.
    View root = inflater.inflate(R.layout.presentation_bb, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller that passes attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationBbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new PresentationBbBinding((FrameLayout) rootView);
  }
}
