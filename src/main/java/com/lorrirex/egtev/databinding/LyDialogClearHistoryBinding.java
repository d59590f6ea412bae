/*
 * Binds the ly_dialog_clear_history layout by finding its four TextViews under a LinearLayout root
 * once, with no observers or variables. inflate always inflates the view detached, adds it to the
 * parent itself when asked, and then hands it to bind. bind checks each id in a fixed order and
 * fails on the first one it cannot find.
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

public final class LyDialogClearHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires.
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

  private LyDialogClearHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static LyDialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the result is a detached view with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDialogClearHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added afterwards, so bind always gets the inflated view
    // itself. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ly_dialog_clear_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDialogClearHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with id still naming the view that was not
    // found. For example, if tv_content is absent, id stays R.id.tv_content and tv_find_back is
    // never searched.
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

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LyDialogClearHistoryBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvFindBack, tvLine);
    }
    // Turns the numeric id into its resource name, so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
