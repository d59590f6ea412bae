/*
 * Binding of the plate number screen: the layout, its title bar, the plate field and the
 * CarNumberViewModel variable.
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
 * Abstract binding for the plate number layout. It exposes the root LinearLayout, the plate
 * EditText and the title bar as public fields and holds a CarNumberViewModel. setViewModel and the
 * binding passes are left to a subclass. The static inflate and bind methods create a binding for
 * R.layout.ly_activity_car_number or attach one to an existing view, defaulting the component
 * through DataBindingUtil.
 */
public abstract class LyActivityCarNumberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout carNumLayoutParent;

  /**
   * Plate input; LyActivityCarNumberBindingImpl binds its text in both directions with the view
   * model's carNum field.
   */
  @NonNull
  public final android.widget.EditText edittextCarNum;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titlebar;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel mViewModel;

  /**
   * Takes views already found by the subclass. LyActivityCarNumberBindingImpl passes 2 as
   * _localFieldCount, one for each observed field.
   */
  protected LyActivityCarNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout carNumLayoutParent,
      android.widget.EditText edittextCarNum,
      com.lorrirex.egtev.widget.LyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumLayoutParent = carNumLayoutParent;
    this.edittextCarNum = edittextCarNum;
    this.titlebar = titlebar;
  }

  /**
   * Implemented by LyActivityCarNumberBindingImpl, which also marks the model as changed and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<LyActivityCarNumberBinding>inflateInternal(inflater, R.layout.ly_activity_car_number, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityCarNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; attaching the root view is left to the caller.
    return ViewDataBinding.<LyActivityCarNumberBinding>inflateInternal(inflater, R.layout.ly_activity_car_number, null, false, component);
  }

  public static LyActivityCarNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityCarNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from ly_activity_car_number; the layout id lets DataBindingUtil choose
    // the matching binding class.
    return (LyActivityCarNumberBinding)bind(component, view, R.layout.ly_activity_car_number);
  }
}
