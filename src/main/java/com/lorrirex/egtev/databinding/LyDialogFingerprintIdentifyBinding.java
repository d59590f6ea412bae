/*
 * Holds the views of the ly_dialog_fingerprint_identify layout: one title TextView and a bindable
 * slot of type FingerprintIdentifyDialog named mViewModel. The static inflate and bind overloads
 * all pass through ViewDataBinding with this layout id and use the default component when the
 * caller gives none. A subclass supplies setViewModel, which decides how the stored object reaches
 * the views.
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
import com.lorrirex.egtev.widget.fingerprint.FingerprintIdentifyDialog;

public abstract class LyDialogFingerprintIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewTitle;

  /**
   * Here the slot holds a FingerprintIdentifyDialog, not a separate model class. getViewModel
   * returns whatever setViewModel last stored.
   */
  @Bindable
  protected FingerprintIdentifyDialog mViewModel;

  /**
   * textviewTitle must be the instance found in the inflated layout. _localFieldCount tells the
   * base class how many observable slots the subclass tracks.
   */
  protected LyDialogFingerprintIdentifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewTitle = textviewTitle;
  }

  /**
   * An implementation is expected to store the argument in mViewModel; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable FingerprintIdentifyDialog viewModel);

  @Nullable
  public FingerprintIdentifyDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyDialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyDialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the view is added
    // under it.
    return ViewDataBinding.<LyDialogFingerprintIdentifyBinding>inflateInternal(inflater, R.layout.ly_dialog_fingerprint_identify, root, attachToRoot, component);
  }

  @NonNull
  public static LyDialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyDialogFingerprintIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and stays detached.
    return ViewDataBinding.<LyDialogFingerprintIdentifyBinding>inflateInternal(inflater, R.layout.ly_dialog_fingerprint_identify, null, false, component);
  }

  public static LyDialogFingerprintIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyDialogFingerprintIdentifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes it came from
    // ly_dialog_fingerprint_identify.
    return (LyDialogFingerprintIdentifyBinding)bind(component, view, R.layout.ly_dialog_fingerprint_identify);
  }
}
