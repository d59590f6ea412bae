/*
 * Declares the typed views of the first phone-update activity layout: an input, verify-code
 * controls, a SuperTextView row, a submit view, and a MultipleStatusView, plus static inflate and
 * bind helpers. Helpers without a component forward with DataBindingUtil's default component, and
 * the others hand R.layout.activity_updatephone1 to ViewDataBinding, which creates the concrete
 * binding and reaches this constructor through it.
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

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityUpdatephone1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerify;

  @NonNull
  public final TextView btnGetVerifyText;

  @NonNull
  public final EditText editName;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final LinearLayout ncLayout;

  @NonNull
  public final SuperTextView sjhLayout;

  @NonNull
  public final TextView submitBt;

  /**
   * Stores the views a subclass found, in field-declaration order. _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected ActivityUpdatephone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerify, TextView btnGetVerifyText, EditText editName, MultipleStatusView mu,
      LinearLayout ncLayout, SuperTextView sjhLayout, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerify = btnGetVerify;
    this.btnGetVerifyText = btnGetVerifyText;
    this.editName = editName;
    this.mu = mu;
    this.ncLayout = ncLayout;
    this.sjhLayout = sjhLayout;
    this.submitBt = submitBt;
  }

  @NonNull
  public static ActivityUpdatephone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatephone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; with true, the hierarchy is added
    // to root.
    return ViewDataBinding.<ActivityUpdatephone1Binding>inflateInternal(inflater, R.layout.activity_updatephone1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatephone1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatephone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params wait until the view is added
    // to a container.
    return ViewDataBinding.<ActivityUpdatephone1Binding>inflateInternal(inflater, R.layout.activity_updatephone1, null, false, component);
  }

  public static ActivityUpdatephone1Binding bind(@NonNull View view) {
    // Wraps an existing view from activity_updatephone1 using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatephone1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_updatephone1; the layout id selects
    // the binding class.
    return (ActivityUpdatephone1Binding)bind(component, view, R.layout.activity_updatephone1);
  }
}
