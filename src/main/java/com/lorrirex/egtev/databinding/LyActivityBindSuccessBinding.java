/*
 * Abstract base binding for the ly_activity_bind_success layout. It exposes five views that the
 * subclass constructor fills in and holds the BindCarSuccessViewModel variable. The static inflate
 * and bind helpers hand that layout id to ViewDataBinding, which creates the concrete subclass.
 * Only the subclass can assign the view model, through setViewModel.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarSuccessViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityBindSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final TextView tvBindSuccess;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vProgress;

  @Bindable
  protected BindCarSuccessViewModel mViewModel;

  /**
   * The view fields are final and set once here from views the subclass has already located.
   */
  protected LyActivityBindSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, LyTitleBar titlebar, TextView tvBindSuccess,
      TextView tvTips, View vProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.titlebar = titlebar;
    this.tvBindSuccess = tvBindSuccess;
    this.tvTips = tvTips;
    this.vProgress = vProgress;
  }

  /**
   * Abstract so the concrete subclass can schedule its own rebind after storing the model.
   */
  public abstract void setViewModel(@Nullable BindCarSuccessViewModel viewModel);

  @Nullable
  public BindCarSuccessViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly, while the others use the default
    // one.
    return ViewDataBinding.<LyActivityBindSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_bind_success, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<LyActivityBindSuccessBinding>inflateInternal(inflater, R.layout.ly_activity_bind_success, null, false, component);
  }

  public static LyActivityBindSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityBindSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout.
    return (LyActivityBindSuccessBinding)bind(component, view, R.layout.ly_activity_bind_success);
  }
}
