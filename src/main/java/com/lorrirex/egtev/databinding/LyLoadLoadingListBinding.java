/*
 * Binds the ly_load_loading_list layout, whose LinearLayout root also serves as the footer
 * container and holds a loading TextView. inflate builds the tree and hands the root to bind. bind
 * exposes that same root twice, as rootView and as idFooterLoading, and looks up only the text
 * view by ID. It throws if that text view is absent.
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

public final class LyLoadLoadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idFooterLoading;

  @NonNull
  public final TextView tvLoadingText;

  private LyLoadLoadingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idFooterLoading, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.idFooterLoading = idFooterLoading;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyLoadLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyLoadLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout's root, which bind needs for both
    // the root and footer fields.
    View root = inflater.inflate(R.layout.ly_load_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyLoadLoadingListBinding bind(@NonNull View rootView) {
    // The root view itself is the footer container.
    LinearLayout idFooterLoading = (LinearLayout) rootView;

    // Because idFooterLoading is the root, getRoot() and idFooterLoading are the same object, and
    // tv_loading_text is the only view that can be missing.
    int id;
    missingId: {
      id = R.id.tv_loading_text;
      TextView tvLoadingText = (TextView) rootView.findViewById(id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and for idFooterLoading, so a root of
      // any other type fails before this point.
      return new LyLoadLoadingListBinding((LinearLayout) rootView, idFooterLoading, tvLoadingText);
    }
    // Reports the missing view by resource name; since only one lookup exists, this is always
    // tv_loading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
