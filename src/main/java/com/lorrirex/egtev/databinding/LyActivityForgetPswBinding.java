/*
 * Declares the binding for the ly_activity_forget_psw layout. It exposes the layout's next button,
 * two edit texts and code text view as final fields and holds the ForgetPswViewModel variable.
 * Static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The subclass that implements setViewModel does the actual wiring of the view model to
 * these views.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel;

public abstract class LyActivityForgetPswBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegisterNext;

  @NonNull
  public final EditText etForgetPhone;

  @NonNull
  public final EditText etForgetPswCode;

  @NonNull
  public final TextView tvRegisterCode;

  /**
   * Only setViewModel stores a value here, so getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected ForgetPswViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots this binding tracks.
   */
  protected LyActivityForgetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegisterNext, EditText etForgetPhone, EditText etForgetPswCode,
      TextView tvRegisterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterNext = btnRegisterNext;
    this.etForgetPhone = etForgetPhone;
    this.etForgetPswCode = etForgetPswCode;
    this.tvRegisterCode = tvRegisterCode;
  }

  public abstract void setViewModel(@Nullable ForgetPswViewModel viewModel);

  @Nullable
  public ForgetPswViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The forms without a component argument pass DataBindingUtil's default component, so every
   * inflate path reaches inflateInternal with the same layout id.
   */
  @NonNull
  public static LyActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityForgetPswBinding>inflateInternal(inflater, R.layout.ly_activity_forget_psw, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LyActivityForgetPswBinding>inflateInternal(inflater, R.layout.ly_activity_forget_psw, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a ly_activity_forget_psw layout; the result
   * of the static bind is cast to this type.
   */
  public static LyActivityForgetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityForgetPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyActivityForgetPswBinding)bind(component, view, R.layout.ly_activity_forget_psw);
  }
}
