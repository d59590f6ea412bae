/*
 * Declares the typed view fields of the small-order activity layout and the static ways to obtain
 * a binding for it. Overloads without a component forward to the ones that take DataBindingUtil's
 * default component. Those pass R.layout.activity_small_order to ViewDataBinding, which selects
 * the concrete binding class for that layout and reaches this constructor through it. Every field
 * is final and assigned once, so each points at the views of a single inflation for the binding's
 * whole life.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;

public abstract class ActivitySmallOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CheckBox cbSmallOrderYhxy;

  @NonNull
  public final EditText etSmallOrderMobi;

  @NonNull
  public final EditText etSmallOrderName;

  @NonNull
  public final ImageView ivSmallOrderBack;

  @NonNull
  public final SuperTextView stSmallOrderCity;

  @NonNull
  public final SuperTextView stSmallOrderWang;

  @NonNull
  public final TextView tvSmallOrderAddr;

  @NonNull
  public final TextView tvSmallOrderYhxy;

  /**
   * Parameters arrive in field-declaration order. A subclass supplies views it found in the
   * inflated layout, and _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivitySmallOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnUpload, CheckBox cbSmallOrderYhxy, EditText etSmallOrderMobi,
      EditText etSmallOrderName, ImageView ivSmallOrderBack, SuperTextView stSmallOrderCity,
      SuperTextView stSmallOrderWang, TextView tvSmallOrderAddr, TextView tvSmallOrderYhxy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnUpload = btnUpload;
    this.cbSmallOrderYhxy = cbSmallOrderYhxy;
    this.etSmallOrderMobi = etSmallOrderMobi;
    this.etSmallOrderName = etSmallOrderName;
    this.ivSmallOrderBack = ivSmallOrderBack;
    this.stSmallOrderCity = stSmallOrderCity;
    this.stSmallOrderWang = stSmallOrderWang;
    this.tvSmallOrderAddr = tvSmallOrderAddr;
    this.tvSmallOrderYhxy = tvSmallOrderYhxy;
  }

  @NonNull
  public static ActivitySmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view. With true, the
    // inflated hierarchy is added to root.
    return ViewDataBinding.<ActivitySmallOrderBinding>inflateInternal(inflater, R.layout.activity_small_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout params are not applied
    // until the view is added to a container.
    return ViewDataBinding.<ActivitySmallOrderBinding>inflateInternal(inflater, R.layout.activity_small_order, null, false, component);
  }

  public static ActivitySmallOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_small_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding class. The cast holds only when
    // the view really came from activity_small_order.
    return (ActivitySmallOrderBinding)bind(component, view, R.layout.activity_small_order);
  }
}
