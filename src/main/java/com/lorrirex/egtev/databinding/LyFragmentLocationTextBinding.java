/*
 * Binding of a one-text location page.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyFragmentLocationTextBinding extends ViewDataBinding {
  /**
   * The page's only mapped view, a text view.
   */
  @NonNull
  public final android.widget.TextView tv;

  /**
   * Receives the text view the subclass took from its bindings array.
   */
  protected LyFragmentLocationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tv) {
    // Sets up the base binding before the field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Inflates R.layout.ly_fragment_location_text with the default component; the parent and attach
   * flag pass straight through.
   */
  @NonNull
  public static LyFragmentLocationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static LyFragmentLocationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentLocationTextBinding>inflateInternal(inflater, R.layout.ly_fragment_location_text, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent and no attachment.
   */
  @NonNull
  public static LyFragmentLocationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-less variant that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static LyFragmentLocationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentLocationTextBinding>inflateInternal(inflater, R.layout.ly_fragment_location_text, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LyFragmentLocationTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the layout id to get this page's binding for view and casts it.
   */
  @Deprecated
  public static LyFragmentLocationTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyFragmentLocationTextBinding)bind(component, view, R.layout.ly_fragment_location_text);
  }
}
