/*
 * Declares the binding type for the ly_activity_owner_authorization_over layout: it holds that
 * layout's two text views and the current OwnerAuthorizationOverViewModel. The static inflate and
 * bind methods hand off to ViewDataBinding with that layout id, using the default component when
 * none is given. Applying the view model is left to the concrete subclass's setViewModel.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationOverViewModel;

public abstract class LyActivityOwnerAuthorizationOverBinding extends ViewDataBinding {
  @NonNull
  public final TextView etForgetPhone;

  @NonNull
  public final TextView tvOwnerAuthorization;

  /**
   * Marked bindable; it is written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected OwnerAuthorizationOverViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the two views come
   * from the subclass's bindings array.
   */
  protected LyActivityOwnerAuthorizationOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etForgetPhone, TextView tvOwnerAuthorization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForgetPhone = etForgetPhone;
    this.tvOwnerAuthorization = tvOwnerAuthorization;
  }

  public abstract void setViewModel(@Nullable OwnerAuthorizationOverViewModel viewModel);

  @Nullable
  public OwnerAuthorizationOverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityOwnerAuthorizationOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the supplied root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityOwnerAuthorizationOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding mapped to it; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<LyActivityOwnerAuthorizationOverBinding>inflateInternal(inflater, R.layout.ly_activity_owner_authorization_over, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityOwnerAuthorizationOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityOwnerAuthorizationOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<LyActivityOwnerAuthorizationOverBinding>inflateInternal(inflater, R.layout.ly_activity_owner_authorization_over, null, false, component);
  }

  public static LyActivityOwnerAuthorizationOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityOwnerAuthorizationOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (LyActivityOwnerAuthorizationOverBinding)bind(component, view, R.layout.ly_activity_owner_authorization_over);
  }
}
