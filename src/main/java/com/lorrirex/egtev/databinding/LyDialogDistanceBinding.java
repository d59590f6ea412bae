/*
 * Binds the ly_dialog_distance layout by finding its four TextViews under a LinearLayout root,
 * once, at bind time. inflate inflates the view detached, adds it to the parent itself if asked,
 * and then calls bind. bind looks up the views in a fixed order and throws on the first id it
 * cannot find, so a returned binding always has every field set.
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

public final class LyDialogDistanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below are children found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFindBack;

  @NonNull
  public final TextView tvLine;

  private LyDialogDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvFindBack, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvFindBack = tvFindBack;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyDialogDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDialogDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind sees the inflated view, not the
    // parent. A null parent together with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ly_dialog_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDialogDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. For
    // example, if tv_line alone is absent, the first three succeed and id ends at R.id.tv_line.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_find_back;
      TextView tvFindBack = rootView.findViewById(id);
      if (tvFindBack == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LyDialogDistanceBinding((LinearLayout) rootView, tvCancel, tvContent, tvFindBack,
          tvLine);
    }
    // The resource name gives a readable id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
