/*
 * Binds the two text views of the user authorize dialog layout to final fields, with a
 * LinearLayout as root. Both inflate overloads inflate without attaching, optionally add the root
 * to parent, and hand it to bind, which resolves the views by id.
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

public final class LyDialogUserAuthorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerStoreHandle;

  @NonNull
  public final TextView userAuthorize;

  private LyDialogUserAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerStoreHandle, @NonNull TextView userAuthorize) {
    this.rootView = rootView;
    this.dealerStoreHandle = dealerStoreHandle;
    this.userAuthorize = userAuthorize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyDialogUserAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDialogUserAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the add happens in the next step
    // rather than inside the inflater.
    View root = inflater.inflate(R.layout.ly_dialog_user_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDialogUserAuthorizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, and id then names that view. A
    // layout lacking dealer_store_handle reports that id even if user_authorize is also absent.
    missingId: {
      id = R.id.dealer_store_handle;
      TextView dealerStoreHandle = (TextView) rootView.findViewById(id);
      if (dealerStoreHandle == null) {
        break missingId;
      }

      id = R.id.user_authorize;
      TextView userAuthorize = (TextView) rootView.findViewById(id);
      if (userAuthorize == null) {
        break missingId;
      }

      return new LyDialogUserAuthorizeBinding((LinearLayout) rootView, dealerStoreHandle,
          userAuthorize);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
