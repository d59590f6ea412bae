/*
 * Holds direct references to the six text views of the share dialog layout, which has a
 * LinearLayout root. Callers get an instance in one of two ways: through either inflate method,
 * which ends in bind, or by calling bind on a view they already have. bind looks each child up by
 * id in a fixed order and throws on the first one missing. An instance therefore exists only when
 * every field is non-null.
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

public final class LyDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivQq;

  @NonNull
  public final TextView ivSina;

  @NonNull
  public final TextView ivWechat;

  @NonNull
  public final TextView ivWxcircle;

  @NonNull
  public final TextView ivZone;

  @NonNull
  public final TextView tvShareCancel;

  private LyDialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView ivQq,
      @NonNull TextView ivSina, @NonNull TextView ivWechat, @NonNull TextView ivWxcircle,
      @NonNull TextView ivZone, @NonNull TextView tvShareCancel) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivSina = ivSina;
    this.ivWechat = ivWechat;
    this.ivWxcircle = ivWxcircle;
    this.ivZone = ivZone;
    this.tvShareCancel = tvShareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ly_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyDialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still holding the view that was not found. For example, if
    // iv_qq resolves but iv_sina does not, the exception names iv_sina and no later view is looked
    // up.
    missingId: {
      id = R.id.iv_qq;
      TextView ivQq = (TextView) rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      TextView ivSina = (TextView) rootView.findViewById(id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      TextView ivWechat = (TextView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wxcircle;
      TextView ivWxcircle = (TextView) rootView.findViewById(id);
      if (ivWxcircle == null) {
        break missingId;
      }

      id = R.id.iv_zone;
      TextView ivZone = (TextView) rootView.findViewById(id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = (TextView) rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new LyDialogShareBinding((LinearLayout) rootView, ivQq, ivSina, ivWechat, ivWxcircle,
          ivZone, tvShareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
