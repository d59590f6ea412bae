/*
 * Gives typed access to the views of the ly_activity_home_and_company layout (a title bar and six
 * text views) and provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Every entry point ends in an overload that takes a component, which
 * hands R.layout.ly_activity_home_and_company to the ViewDataBinding helpers. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() first. No bindable variable is declared,
 * so the class only exposes views.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityHomeAndCompanyBinding extends ViewDataBinding {
  @NonNull
  public final LyTitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores the views the subclass has located; the fields are final, so these references are fixed
   * for the life of the binding.
   */
  protected LyActivityHomeAndCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LyTitleBar titleBar, TextView tvDelete, TextView tvDetailAddress,
      TextView tvHome, TextView tvLine, TextView tvLine2, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvDetailAddress = tvDetailAddress;
    this.tvHome = tvHome;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static LyActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, and root and attachToRoot are forwarded
    // unchanged with the meaning LayoutInflater gives them.
    return ViewDataBinding.<LyActivityHomeAndCompanyBinding>inflateInternal(inflater, R.layout.ly_activity_home_and_company, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityHomeAndCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LyActivityHomeAndCompanyBinding>inflateInternal(inflater, R.layout.ly_activity_home_and_company, null, false, component);
  }

  public static LyActivityHomeAndCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityHomeAndCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating; the cast assumes the view came from this
    // same layout.
    return (LyActivityHomeAndCompanyBinding)bind(component, view, R.layout.ly_activity_home_and_company);
  }
}
