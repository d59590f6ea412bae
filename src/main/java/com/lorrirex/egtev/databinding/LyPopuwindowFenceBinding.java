/*
 * Binds ly_popuwindow_fence: a ConstraintLayout root holding a WheelView and three TextViews,
 * tvCancel, tvComplete and tvName. This WheelView is the com.contrarywind.view type, not the
 * project's own widget.wheelView.WheelView used by other bindings, so its API differs. inflate
 * builds the tree and hands the root to bind. bind resolves the four children by ID and fails on
 * the first one missing.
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

import com.contrarywind.view.WheelView;
import com.lorrirex.egtev.R;

public final class LyPopuwindowFenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView selectView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvName;

  private LyPopuwindowFenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView selectView, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyPopuwindowFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyPopuwindowFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the ConstraintLayout root; attachment is done by addView
    // afterwards, only when requested.
    View root = inflater.inflate(R.layout.ly_popuwindow_fence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyPopuwindowFenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is select_view, tv_cancel, tv_complete, tv_name. If select_view is missing, the text
      // views are never searched and the error names select_view.
      id = R.id.select_view;
      WheelView selectView = (WheelView) rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new LyPopuwindowFenceBinding((ConstraintLayout) rootView, selectView, tvCancel,
          tvComplete, tvName);
    }
    // Builds the exception text from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
