/*
 * Gives typed access to the views of the ly_activity_setting layout (an ImageView and two
 * TextViews) and holds the SettingViewModel bound to them. A concrete subclass finds the views,
 * passes them to the constructor and implements setViewModel. The static inflate and bind methods
 * resolve through ViewDataBinding with this layout's id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel;

/**
 * The deprecation suppression covers the non-deprecated factories that delegate to the component
 * overloads.
 */
@SuppressWarnings("deprecation")
public abstract class LyActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactEnter;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected SettingViewModel mViewModel;

  protected LyActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactEnter, TextView tv, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactEnter = ivContactEnter;
    this.tv = tv;
    this.tvHint = tvHint;
  }

  /**
   * Null is allowed by the annotation; what the views show with no model depends on the subclass.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static LyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ly_activity_setting and returns the binding made for its root.
    return ViewDataBinding.<LyActivitySettingBinding>inflateInternal(inflater, R.layout.ly_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, with no parent layout params applied.
    return ViewDataBinding.<LyActivitySettingBinding>inflateInternal(inflater, R.layout.ly_activity_setting, null, false, component);
  }

  public static LyActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast requires that it come from
    // ly_activity_setting.
    return (LyActivitySettingBinding)bind(component, view, R.layout.ly_activity_setting);
  }
}
