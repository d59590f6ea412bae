/*
 * Gives typed access to the registration layout's next button, user name input, progress
 * container, title bar and code text. It also holds the RegisterViewModel behind the layout's
 * bound expressions. Callers get an instance from inflate or bind, then pass the model to
 * setViewModel. The view fields are fixed at construction, while the model can be replaced or
 * cleared at any time.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegisterNext;

  @NonNull
  public final EditText etUserName;

  /**
   * Typed as LinearLayout, so callers get a container here and not a progress widget.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final TextView tvRegisterCode;

  /**
   * Null until a setViewModel implementation stores a value; protected so that subclass can write
   * it.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected LyActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegisterNext, EditText etUserName, LinearLayout progress, LyTitleBar titlebar,
      TextView tvRegisterCode) {
    // The base constructor runs before the fields are assigned, and _localFieldCount is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterNext = btnRegisterNext;
    this.etUserName = etUserName;
    this.progress = progress;
    this.titlebar = titlebar;
    this.tvRegisterCode = tvRegisterCode;
  }

  /**
   * Abstract, so what happens beyond storing the model is up to the subclass. Passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns the last stored model, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params
    // applied.
    return ViewDataBinding.<LyActivityRegisterBinding>inflateInternal(inflater, R.layout.ly_activity_register, null, false, component);
  }

  @NonNull
  public static LyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the root view to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<LyActivityRegisterBinding>inflateInternal(inflater, R.layout.ly_activity_register, root, attachToRoot, component);
  }

  public static LyActivityRegisterBinding bind(@NonNull View view) {
    // Attaches to a hierarchy already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not this type.
    return (LyActivityRegisterBinding)bind(component, view, R.layout.ly_activity_register);
  }
}
