/*
 * Declares the data-binding class for the ly_item_car_check_detail layout, with seven final view
 * references and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in the inherited ViewDataBinding.bind, both keyed by that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. The
 * class is abstract, so these factories return an instance of a subclass.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyItemCarCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView layoutNoAbnormal;

  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewStatus;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Protected, so only a subclass builds an instance. It passes the binding component, root view
   * and local field count straight to ViewDataBinding before storing the views.
   */
  protected LyItemCarCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewIcon, LinearLayout layoutContent, LinearLayout layoutMessage,
      TextView layoutNoAbnormal, TextView textviewContent, TextView textviewStatus,
      TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewIcon = imageviewIcon;
    this.layoutContent = layoutContent;
    this.layoutMessage = layoutMessage;
    this.layoutNoAbnormal = layoutNoAbnormal;
    this.textviewContent = textviewContent;
    this.textviewStatus = textviewStatus;
    this.textviewTitle = textviewTitle;
  }

  @NonNull
  public static LyItemCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a manual attach, attachToRoot is forwarded, so the inflater itself adds the view to
    // root when the flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemCarCheckDetailBinding>inflateInternal(inflater, R.layout.ly_item_car_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the XML root's layout parameters are not
    // resolved and the caller must add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemCarCheckDetailBinding>inflateInternal(inflater, R.layout.ly_item_car_check_detail, null, false, component);
  }

  public static LyItemCarCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemCarCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed as ViewDataBinding, so its result is cast to this class.
    return (LyItemCarCheckDetailBinding)bind(component, view, R.layout.ly_item_car_check_detail);
  }
}
