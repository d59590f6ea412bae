/*
 * Declares the binding type for the ly_activity_owner_authorization layout: four typed view fields
 * plus one bindable OwnerAuthorizationViewModel variable. Instances come from the inflate or bind
 * factories, which fill in the default component when none is given and then resolve the layout
 * resource through ViewDataBinding. setViewModel is abstract, so setting the variable and
 * triggering any refresh is left to a subclass. getViewModel only reads the protected field, which
 * stays null until something assigns it.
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
import com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationViewModel;

public abstract class LyActivityOwnerAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDefine;

  /**
   * Typed as TextView, not EditText, despite the et prefix, so code that needs EditText methods
   * must not cast this field on the basis of its name.
   */
  @NonNull
  public final TextView etForgetPhone;

  @NonNull
  public final EditText etForgetPswCode;

  @NonNull
  public final TextView tvRegisterCode;

  @Bindable
  protected OwnerAuthorizationViewModel mViewModel;

  /**
   * The four views must be passed in the order of the fields they fill, and each field is final
   * once assigned.
   */
  protected LyActivityOwnerAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDefine, TextView etForgetPhone, EditText etForgetPswCode,
      TextView tvRegisterCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefine = btnDefine;
    this.etForgetPhone = etForgetPhone;
    this.etForgetPswCode = etForgetPswCode;
    this.tvRegisterCode = tvRegisterCode;
  }

  /**
   * A subclass must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable OwnerAuthorizationViewModel viewModel);

  @Nullable
  public OwnerAuthorizationViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityOwnerAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Use inflate(inflater, root, attachToRoot)
   * or pass a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LyActivityOwnerAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding mapped to ly_activity_owner_authorization after inflating it, and the
    // generic argument types the result.
    return ViewDataBinding.<LyActivityOwnerAuthorizationBinding>inflateInternal(inflater, R.layout.ly_activity_owner_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityOwnerAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result, through the Object-taking
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Use inflate(inflater, root, attachToRoot)
   * or pass a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LyActivityOwnerAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root layout parameters are not resolved against a parent.
    return ViewDataBinding.<LyActivityOwnerAuthorizationBinding>inflateInternal(inflater, R.layout.ly_activity_owner_authorization, null, false, component);
  }

  public static LyActivityOwnerAuthorizationBinding bind(@NonNull View view) {
    // The view must be the root of an ly_activity_owner_authorization layout for the lookup to
    // match this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility. Use bind(view) or pass a
   * DataBindingComponent.
   */
  @Deprecated
  public static LyActivityOwnerAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by the layout id, hence the cast.
    return (LyActivityOwnerAuthorizationBinding)bind(component, view, R.layout.ly_activity_owner_authorization);
  }
}
