/*
 * Gives typed access to the login layout's user name and password fields, three image views and
 * the title bar, and carries a nullable LoginViewModel for the layout's expressions. getViewModel
 * only reads mViewModel, and nothing in this class assigns it, so it stays null until a subclass's
 * setViewModel stores one. The static inflate and bind factories all reach ViewDataBinding with
 * R.layout.ly_activity_login. The shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextPw;

  @NonNull
  public final EditText edittextUsername;

  @NonNull
  public final ImageView imageviewEye;

  @NonNull
  public final ImageView imageviewPsw;

  @NonNull
  public final ImageView imageviewUser;

  @NonNull
  public final LyTitleBar titlebar;

  @Bindable
  protected LoginViewModel mViewModel;

  protected LyActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextPw, EditText edittextUsername, ImageView imageviewEye, ImageView imageviewPsw,
      ImageView imageviewUser, LyTitleBar titlebar) {
    // Stores the views passed in by the subclass; each field is final and marked non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextPw = edittextPw;
    this.edittextUsername = edittextUsername;
    this.imageviewEye = imageviewEye;
    this.imageviewPsw = imageviewPsw;
    this.imageviewUser = imageviewUser;
    this.titlebar = titlebar;
  }

  /**
   * Abstract, so storing the value and refreshing the views are left to the implementing subclass;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // May return null when no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static LyActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, with root and attachToRoot forwarded as given.
    return ViewDataBinding.<LyActivityLoginBinding>inflateInternal(inflater, R.layout.ly_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<LyActivityLoginBinding>inflateInternal(inflater, R.layout.ly_activity_login, null, false, component);
  }

  public static LyActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ly_activity_login.
    return (LyActivityLoginBinding)bind(component, view, R.layout.ly_activity_login);
  }
}
