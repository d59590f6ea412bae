/*
 * Abstract data-binding type for the activity_mylogin (sign-in) layout: final references to the
 * views with ids; the static factories inflate or bind it and the Impl class fills the fields.
 */
package com.callania.module.login.databinding;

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

import com.callania.module.login.R;

/**
 * Fifteen view fields: seven TextViews, five ImageViews, two EditTexts and one CheckBox. It has
 * the most fields of the three login bindings.
 */
public abstract class ActivityMyloginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView btnPolicy2;

  /**
   * The only CheckBox field here. The other two login bindings have none.
   */
  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final EditText etPnum;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivCk;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  /**
   * rightText and title are TextViews that the other two login bindings do not have.
   */
  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWjmm;

  /**
   * Parameters follow alphabetical field order. Seven TextViews and five ImageViews share types,
   * so arguments passed in the wrong order would compile but bind the wrong views.
   */
  protected ActivityMyloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnGetVerify, TextView btnLogin, TextView btnPolicy,
      TextView btnPolicy2, CheckBox cbAgreePolicy, EditText etPnum, EditText etVerify,
      ImageView ivCk, ImageView ivClear, ImageView ivQq, ImageView ivWx, TextView rightText,
      TextView title, TextView tvWjmm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGetVerify = btnGetVerify;
    this.btnLogin = btnLogin;
    this.btnPolicy = btnPolicy;
    this.btnPolicy2 = btnPolicy2;
    this.cbAgreePolicy = cbAgreePolicy;
    this.etPnum = etPnum;
    this.etVerify = etVerify;
    this.ivCk = ivCk;
    this.ivClear = ivClear;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.rightText = rightText;
    this.title = title;
    this.tvWjmm = tvWjmm;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which inflates
   * R.layout.activity_mylogin through inflateInternal.
   */
  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyloginBinding>inflateInternal(inflater, R.layout.activity_mylogin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is not attached
   * to any ViewGroup.
   */
  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyloginBinding>inflateInternal(inflater, R.layout.activity_mylogin, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The overload casts the result
   * of ViewDataBinding.bind for R.layout.activity_mylogin.
   */
  public static ActivityMyloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyloginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyloginBinding)bind(component, view, R.layout.activity_mylogin);
  }
}
