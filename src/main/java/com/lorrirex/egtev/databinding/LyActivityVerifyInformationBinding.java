/*
 * Holds the views of the ly_activity_verify_information layout: the two EditText fields, the
 * LyTitleBar, and a bindable VerifyInformationViewModel slot. The static inflate and bind
 * overloads all end in ViewDataBinding with this one layout id, and they fill in DataBindingUtil's
 * default component when the caller gives none. A subclass supplies setViewModel and the work of
 * keeping the views and the model in step.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.VerifyInformationViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityVerifyInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LyTitleBar titleBar;

  @Bindable
  protected VerifyInformationViewModel mViewModel;

  protected LyActivityVerifyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etIdCard, EditText etName, LyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind. In the Impl shown,
   * a null model leaves both EditTexts bound to null text.
   */
  public abstract void setViewModel(@Nullable VerifyInformationViewModel viewModel);

  @Nullable
  public VerifyInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a custom DataBindingComponent come through here, and the default one is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added under root. With false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<LyActivityVerifyInformationBinding>inflateInternal(inflater, R.layout.ly_activity_verify_information, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityVerifyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<LyActivityVerifyInformationBinding>inflateInternal(inflater, R.layout.ly_activity_verify_information, null, false, component);
  }

  public static LyActivityVerifyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityVerifyInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from this layout.
    return (LyActivityVerifyInformationBinding)bind(component, view, R.layout.ly_activity_verify_information);
  }
}
