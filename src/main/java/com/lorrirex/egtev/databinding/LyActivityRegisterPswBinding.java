/*
 * Gives typed access to the password entry layout: its outer container, finish button, password
 * field, eye icon and progress container. It also holds the RegisterPswViewModel used by bound
 * expressions. Callers obtain an instance through inflate or bind, then supply the model with the
 * abstract setViewModel. Every factory resolves to the ly_activity_register_psw layout id, with or
 * without an explicit component.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.login.viewmodel.RegisterPswViewModel;

public abstract class LyActivityRegisterPswBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityPswReset;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText edittextPsw;

  /**
   * Only a reference to the image; this class registers no listeners, so any click handling must
   * be attached by the caller.
   */
  @NonNull
  public final ImageView imageviewEye;

  /**
   * A LinearLayout container and not a progress widget, so its visibility and contents are managed
   * by whatever uses this binding.
   */
  @NonNull
  public final LinearLayout progress;

  /**
   * Null until a setViewModel implementation stores a value; protected so that subclass can write
   * it.
   */
  @Bindable
  protected RegisterPswViewModel mViewModel;

  protected LyActivityRegisterPswBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityPswReset, Button btnFinish, EditText edittextPsw,
      ImageView imageviewEye, LinearLayout progress) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPswReset = activityPswReset;
    this.btnFinish = btnFinish;
    this.edittextPsw = edittextPsw;
    this.imageviewEye = imageviewEye;
    this.progress = progress;
  }

  /**
   * Abstract; the subclass decides how the model reaches the bound views. Null is accepted to
   * detach it.
   */
  public abstract void setViewModel(@Nullable RegisterPswViewModel viewModel);

  @Nullable
  public RegisterPswViewModel getViewModel() {
    // Returns the most recently stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<LyActivityRegisterPswBinding>inflateInternal(inflater, R.layout.ly_activity_register_psw, null, false, component);
  }

  @NonNull
  public static LyActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRegisterPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root before returning.
    return ViewDataBinding.<LyActivityRegisterPswBinding>inflateInternal(inflater, R.layout.ly_activity_register_psw, root, attachToRoot, component);
  }

  public static LyActivityRegisterPswBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityRegisterPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned is not of this type.
    return (LyActivityRegisterPswBinding)bind(component, view, R.layout.ly_activity_register_psw);
  }
}
