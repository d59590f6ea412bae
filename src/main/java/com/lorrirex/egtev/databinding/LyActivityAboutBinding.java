/*
 * Binding of the about screen: the update text and the AboutViewModel variable.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Abstract side of the about binding; LyActivityAboutBindingImpl supplies setViewModel and the
 * rebinding logic.
 */
public abstract class LyActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvUpdate;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel mViewModel;

  protected LyActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdate = tvUpdate;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ly_activity_about and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<LyActivityAboutBinding>inflateInternal(inflater, R.layout.ly_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<LyActivityAboutBinding>inflateInternal(inflater, R.layout.ly_activity_about, null, false, component);
  }

  public static LyActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.ly_activity_about, whose binding class is this one.
    return (LyActivityAboutBinding)bind(component, view, R.layout.ly_activity_about);
  }
}
