/*
 * Holds typed references to the views of the ly_item_loding_more layout, whose root is itself the
 * idFooterLoading LinearLayout. Both inflate overloads end in bind, and callers holding an already
 * inflated root can call bind directly. bind looks up the single text child once, and the object
 * keeps those references for as long as the caller holds it.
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

public final class LyItemLodingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idFooterLoading;

  @NonNull
  public final TextView tvLoadingText;

  private LyItemLodingMoreBinding(@NonNull LinearLayout rootView,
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
  public static LyItemLodingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyItemLodingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the layout's own root
    // rather than the parent. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ly_item_loding_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyItemLodingMoreBinding bind(@NonNull View rootView) {
    // The root doubles as idFooterLoading, so getRoot and idFooterLoading return the same object.
    // A root of any other view type fails this cast with ClassCastException.
    LinearLayout idFooterLoading = (LinearLayout) rootView;

    int id;
    // The labelled block lets a failed lookup break out to the single throw below, which reports
    // the resource name of the id being searched at that moment.
    missingId: {
      id = R.id.tv_loading_text;
      TextView tvLoadingText = rootView.findViewById(id);
      if (tvLoadingText == null) {
        break missingId;
      }

      return new LyItemLodingMoreBinding((LinearLayout) rootView, idFooterLoading, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
