/*
 * Abstract data-binding type for the activity_bindphone (bind a phone) layout: final references to
 * the views with ids; the static factories inflate or bind it and the Impl class fills the fields.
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
 * Each view field is final and is assigned once in the constructor from the view mapped to its id.
 * For example, back comes from R.id.back and etPnum from R.id.et_pnum.
 */
public abstract class ActivityBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPnum;

  @NonNull
  public final EditText etVerify;

  /**
   * The view parameters come in alphabetical order of field name, not in the slot order the Impl
   * uses. The Impl passes 0 for _localFieldCount.
   */
  protected ActivityBindphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnGetVerify, TextView btnLogin, EditText etPnum,
      EditText etVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnGetVerify = btnGetVerify;
    this.btnLogin = btnLogin;
    this.etPnum = etPnum;
    this.etVerify = etVerify;
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload, which inflates
   * R.layout.activity_bindphone through inflateInternal.
   */
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindphoneBinding>inflateInternal(inflater, R.layout.activity_bindphone, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned binding's root is not attached to
   * any ViewGroup.
   */
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindphoneBinding>inflateInternal(inflater, R.layout.activity_bindphone, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The overload casts the result
   * of ViewDataBinding.bind for R.layout.activity_bindphone.
   */
  public static ActivityBindphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindphoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindphoneBinding)bind(component, view, R.layout.activity_bindphone);
  }
}
