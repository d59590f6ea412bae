/*
 * Declares typed view handles and a view-model slot for the ly_activity_modify_secure_code layout,
 * along with the static ways to build that binding. The inflate overloads create the views from
 * the layout. The bind overloads wrap a view that was already inflated from it. Every path ends in
 * ViewDataBinding, which returns the concrete binding for this layout id, so callers get each view
 * as a field instead of looking it up by id.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.ModifySecureCodeViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityModifySecureCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClick;

  @NonNull
  public final GridPasswordView etPassword;

  @NonNull
  public final TextView textViewForget;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final LyTitleBar titleBar;

  /**
   * Holds the model last passed to setViewModel, and getViewModel returns it unchanged. It stays
   * null until a model is set, so readers must handle null.
   */
  @Bindable
  protected ModifySecureCodeViewModel mViewModel;

  /**
   * Each view field is final and set once here, so it refers to the same view for the binding's
   * whole life. _localFieldCount tells the base class how many observable values the concrete
   * binding may watch.
   */
  protected LyActivityModifySecureCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonClick, GridPasswordView etPassword, TextView textViewForget,
      TextView textViewHint, TextView textViewType, LyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClick = buttonClick;
    this.etPassword = etPassword;
    this.textViewForget = textViewForget;
    this.textViewHint = textViewHint;
    this.textViewType = textViewType;
    this.titleBar = titleBar;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind so the views
   * reflect it. Null is allowed.
   */
  public abstract void setViewModel(@Nullable ModifySecureCodeViewModel viewModel);

  @Nullable
  public ModifySecureCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so the deprecated
    // ones are only needed to supply a different component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityModifySecureCodeBinding>inflateInternal(inflater, R.layout.ly_activity_modify_secure_code, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifySecureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached, and the layout params of its root
    // element have no parent to apply them.
    return ViewDataBinding.<LyActivityModifySecureCodeBinding>inflateInternal(inflater, R.layout.ly_activity_modify_secure_code, null, false, component);
  }

  public static LyActivityModifySecureCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityModifySecureCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, so the view must
    // have been inflated from this same layout.
    return (LyActivityModifySecureCodeBinding)bind(component, view, R.layout.ly_activity_modify_secure_code);
  }
}
