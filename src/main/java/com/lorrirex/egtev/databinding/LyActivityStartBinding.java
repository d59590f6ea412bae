/*
 * Binding of the start screen: the logo (or ad) image and the StartViewModel variable.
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
 * Abstract binding for R.layout.ly_activity_start that exposes the logo ImageView; a subclass
 * implements setViewModel, and the static methods inflate or bind the layout and cast the result.
 */
public abstract class LyActivityStartBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final android.widget.ImageView imageviewLogo;

  /**
   * Model last passed to setViewModel; null until set, and the subclass reads its backwardsContent
   * and hasAD fields on each rebind and calls its click methods.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.home.viewmodel.StartViewModel mViewModel;

  protected LyActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageviewLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewLogo = imageviewLogo;
  }

  /**
   * The implementation must store the model in mViewModel so getViewModel and the click handlers
   * use the same instance.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.StartViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.home.viewmodel.StartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ly_activity_start under root; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<LyActivityStartBinding>inflateInternal(inflater, R.layout.ly_activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<LyActivityStartBinding>inflateInternal(inflater, R.layout.ly_activity_start, null, false, component);
  }

  public static LyActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ly_activity_start.
    return (LyActivityStartBinding)bind(component, view, R.layout.ly_activity_start);
  }
}
