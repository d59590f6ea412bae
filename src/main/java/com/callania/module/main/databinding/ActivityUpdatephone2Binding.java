/*
 * Gives typed access to the seven views of the activity_updatephone2 layout: two edit fields,
 * three text views, a MultipleStatusView and a LinearLayout. The two-argument and three-argument
 * inflate overloads and the one-argument bind overload look up DataBindingUtil's default component
 * and pass it on. The overloads that take the component as Object call the ViewDataBinding helpers
 * with R.layout.activity_updatephone2. Every field is final and set once in the constructor, so a
 * binding keeps the same view references for its whole life.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

@SuppressWarnings("unchecked")
public abstract class ActivityUpdatephone2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final TextView btnGetVerifyText;

  @NonNull
  public final EditText editName;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final TextView submitBt;

  @NonNull
  public final LinearLayout yzmLayout;

  protected ActivityUpdatephone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerify, TextView btnGetVerifyText, EditText editName,
      MultipleStatusView mu, EditText newPhone, TextView submitBt, LinearLayout yzmLayout) {
    // The base class gets the root view and the count of observed local fields first. Only then
    // are the view references stored, and nothing else assigns them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerify = btnGetVerify;
    this.btnGetVerifyText = btnGetVerifyText;
    this.editName = editName;
    this.mu = mu;
    this.newPhone = newPhone;
    this.submitBt = submitBt;
    this.yzmLayout = yzmLayout;
  }

  @NonNull
  public static ActivityUpdatephone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdatephone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it. A null root with false gives no parent params at all.
    return ViewDataBinding.<ActivityUpdatephone2Binding>inflateInternal(inflater, R.layout.activity_updatephone2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatephone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUpdatephone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated root detached, with no parent layout params.
    return ViewDataBinding.<ActivityUpdatephone2Binding>inflateInternal(inflater, R.layout.activity_updatephone2, null, false, component);
  }

  public static ActivityUpdatephone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUpdatephone2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_updatephone2. A binding of any other
    // class returned here would fail the cast with a ClassCastException.
    return (ActivityUpdatephone2Binding)bind(component, view, R.layout.activity_updatephone2);
  }
}
