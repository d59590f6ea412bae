/*
 * Holds typed references to the ly_layout_time_view layout: a LinearLayout root, a RelativeLayout
 * top, three TextViews left, center and right, and five WheelViews from the project's own
 * wheelView package. inflate creates the tree and hands its root to bind, which resolves each
 * child by ID in a fixed order. The binding is built only when all nine lookups succeed, so every
 * public field is non-null once a factory returns. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.wheelView.WheelView;

public final class LyLayoutTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout top;

  /**
   * The five wheel fields are distinguished only by their layout IDs; nothing in this class gives
   * them an order or meaning beyond that.
   */
  @NonNull
  public final WheelView wheelview01;

  @NonNull
  public final WheelView wheelview02;

  @NonNull
  public final WheelView wheelview03;

  @NonNull
  public final WheelView wheelview04;

  @NonNull
  public final WheelView wheelview05;

  private LyLayoutTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView center,
      @NonNull TextView left, @NonNull TextView right, @NonNull RelativeLayout top,
      @NonNull WheelView wheelview01, @NonNull WheelView wheelview02, @NonNull WheelView wheelview03,
      @NonNull WheelView wheelview04, @NonNull WheelView wheelview05) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
    this.top = top;
    this.wheelview01 = wheelview01;
    this.wheelview02 = wheelview02;
    this.wheelview03 = wheelview03;
    this.wheelview04 = wheelview04;
    this.wheelview05 = wheelview05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyLayoutTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyLayoutTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view the layout root itself; with true the call would return the parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.ly_layout_time_view, parent, false);
    if (attachToParent) {
      // Attaches only after inflation; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyLayoutTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is overwritten before each one. On failure, id holds the
    // first missing view's ID, and views later in the list are never looked up. If left is found
    // but right is absent, for example, the error names right.
    missingId: {
      id = R.id.center;
      TextView center = (TextView) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = (TextView) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = (TextView) rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.wheelview01;
      WheelView wheelview01 = (WheelView) rootView.findViewById(id);
      if (wheelview01 == null) {
        break missingId;
      }

      id = R.id.wheelview02;
      WheelView wheelview02 = (WheelView) rootView.findViewById(id);
      if (wheelview02 == null) {
        break missingId;
      }

      id = R.id.wheelview03;
      WheelView wheelview03 = (WheelView) rootView.findViewById(id);
      if (wheelview03 == null) {
        break missingId;
      }

      id = R.id.wheelview04;
      WheelView wheelview04 = (WheelView) rootView.findViewById(id);
      if (wheelview04 == null) {
        break missingId;
      }

      id = R.id.wheelview05;
      WheelView wheelview05 = (WheelView) rootView.findViewById(id);
      if (wheelview05 == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null. The cast assumes the layout
      // root is a LinearLayout; any other root type throws ClassCastException here.
      return new LyLayoutTimeViewBinding((LinearLayout) rootView, center, left, right, top,
          wheelview01, wheelview02, wheelview03, wheelview04, wheelview05);
    }
    // getResourceName turns the recorded id into a readable name for the message; for an ID
    // unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
