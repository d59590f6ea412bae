/*
 * Declares the binding for the security code dialog layout: the two password grids, the title
 * image, and a bindable SecurityCodeDialog view model that a concrete subclass renders. All static
 * factories pass this layout's resource id to the data binding library, which decides the concrete
 * class that is returned. The non-deprecated overloads fill in the library's default component and
 * delegate to the deprecated ones.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog;

public abstract class LyDialogSecurityCodeBinding extends ViewDataBinding {
  @NonNull
  public final GridPasswordView edittextPasswordBlack;

  @NonNull
  public final GridPasswordView edittextPasswordWhite;

  @NonNull
  public final ImageView imageviewTitle;

  @Bindable
  protected SecurityCodeDialog mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * through updateRegistration.
   */
  protected LyDialogSecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridPasswordView edittextPasswordBlack, GridPasswordView edittextPasswordWhite,
      ImageView imageviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextPasswordBlack = edittextPasswordBlack;
    this.edittextPasswordWhite = edittextPasswordWhite;
    this.imageviewTitle = imageviewTitle;
  }

  public abstract void setViewModel(@Nullable SecurityCodeDialog viewModel);

  @Nullable
  public SecurityCodeDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyDialogSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, so it is the overload to call when no custom binding
    // component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyDialogSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes that whatever inflateInternal creates for this layout is a
    // subclass of this class.
    return ViewDataBinding.<LyDialogSecurityCodeBinding>inflateInternal(inflater, R.layout.ly_dialog_security_code, root, attachToRoot, component);
  }

  @NonNull
  public static LyDialogSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyDialogSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params.
    return ViewDataBinding.<LyDialogSecurityCodeBinding>inflateInternal(inflater, R.layout.ly_dialog_security_code, null, false, component);
  }

  public static LyDialogSecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyDialogSecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is not bound as the root of ly_dialog_security_code.
    return (LyDialogSecurityCodeBinding)bind(component, view, R.layout.ly_dialog_security_code);
  }
}
