/*
 * Binding of the profile tab: the arrived-safely and schedule counts and the
 * MineFragmentViewModel variable.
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

public abstract class LyFragmentMineBinding extends ViewDataBinding {
  /**
   * Text view for the arrive count.
   */
  @NonNull
  public final android.widget.TextView arrive;

  /**
   * Text view for the schedule count.
   */
  @NonNull
  public final android.widget.TextView schedule;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel mViewModel;

  /**
   * Takes the two text views the subclass found in the layout.
   */
  protected LyFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView arrive,
      android.widget.TextView schedule) {
    // Base setup runs before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrive = arrive;
    this.schedule = schedule;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mViewModel so
   * getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel viewModel);

  /**
   * Returns mViewModel as it stands, null until a view model has been set.
   */
  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.MineFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.ly_fragment_mine with the default component; attachToRoot says whether the
   * view joins root.
   */
  @NonNull
  public static LyFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflation itself, done by inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static LyFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentMineBinding>inflateInternal(inflater, R.layout.ly_fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LyFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflation with an explicit component.
   */
  @NonNull
  @Deprecated
  public static LyFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentMineBinding>inflateInternal(inflater, R.layout.ly_fragment_mine, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static LyFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for view by layout id and casts it to this type.
   */
  @Deprecated
  public static LyFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyFragmentMineBinding)bind(component, view, R.layout.ly_fragment_mine);
  }
}
