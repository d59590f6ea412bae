/*
 * Binds ly_socialize_share_menu_item, a LinearLayout root with one TextView found by its
 * socialize_text_view ID. inflate builds the tree and passes the root to bind. bind returns a
 * binding only when that text view exists and otherwise throws naming it.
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

public final class LySocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView socializeTextView;

  private LySocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LySocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LySocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root; addView then attaches it only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LySocializeShareMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always reports socialize_text_view.
    missingId: {
      id = R.id.socialize_text_view;
      TextView socializeTextView = (TextView) rootView.findViewById(id);
      if (socializeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LySocializeShareMenuItemBinding((LinearLayout) rootView, socializeTextView);
    }
    // Resolves the ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
