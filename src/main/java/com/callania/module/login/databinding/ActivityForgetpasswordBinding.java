/*
 * Abstract data-binding type for the activity_forgetpassword (reset the password) layout: final
 * references to the views with ids; the static factories inflate or bind it and the Impl class
 * fills the fields.
 */
package com.callania.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.login.R;

/**
 * Nine view fields are assigned once in the constructor. Examples are etSrmm from R.id.et_srmm and
 * ivCk1 from R.id.iv_ck1.
 */
public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPnum;

  /**
   * etQrmm, etSrmm and etVerify are three separate EditTexts. In the Impl's slot table they are
   * slots 7, 5 and 3, respectively.
   */
  @NonNull
  public final EditText etQrmm;

  @NonNull
  public final EditText etSrmm;

  @NonNull
  public final EditText etVerify;

  /**
   * ivCk and ivCk1 are distinct ImageViews, taken from R.id.iv_ck (slot 6) and R.id.iv_ck1 (slot
   * 8).
   */
  @NonNull
  public final ImageView ivCk;

  @NonNull
  public final ImageView ivCk1;

  /**
   * Parameters follow alphabetical field order. Four EditTexts and three ImageViews share types,
   * so arguments passed in the wrong order would still compile.
   */
  protected ActivityForgetpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView btnGetVerify, TextView btnLogin,
      EditText etPnum, EditText etQrmm, EditText etSrmm, EditText etVerify, ImageView ivCk,
      ImageView ivCk1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGetVerify = btnGetVerify;
    this.btnLogin = btnLogin;
    this.etPnum = etPnum;
    this.etQrmm = etQrmm;
    this.etSrmm = etSrmm;
    this.etVerify = etVerify;
    this.ivCk = ivCk;
    this.ivCk1 = ivCk1;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which inflates
   * R.layout.activity_forgetpassword.
   */
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root is detached.
   */
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, null, false, component);
  }

  /**
   * Wraps an existing view of R.layout.activity_forgetpassword instead of inflating one, using the
   * default component.
   */
  public static ActivityForgetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetpasswordBinding)bind(component, view, R.layout.activity_forgetpassword);
  }
}
