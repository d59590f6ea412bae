/*
 * Declares the agreement screen's binding type. It exposes the layout's two TextViews and title
 * bar as fields and holds the AgreementViewModel for a subclass that implements setViewModel. Its
 * static inflate and bind factories build the concrete binding for R.layout.ly_activity_agreement.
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
import com.lorrirex.egtev.ui.guide.viewmodel.AgreementViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewAgreement;

  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final TextView tvAgree;

  @Bindable
  protected AgreementViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount sets how many observable
   * fields can be registered (0 for the agreement implementation).
   */
  protected LyActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewAgreement, LyTitleBar titlebar, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewAgreement = textviewAgreement;
    this.titlebar = titlebar;
    this.tvAgree = tvAgree;
  }

  public abstract void setViewModel(@Nullable AgreementViewModel viewModel);

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads take an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityAgreementBinding>inflateInternal(inflater, R.layout.ly_activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything.
    return ViewDataBinding.<LyActivityAgreementBinding>inflateInternal(inflater, R.layout.ly_activity_agreement, null, false, component);
  }

  public static LyActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was inflated from
    // ly_activity_agreement.
    return (LyActivityAgreementBinding)bind(component, view, R.layout.ly_activity_agreement);
  }
}
