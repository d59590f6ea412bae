/*
 * Binding of the place search panel page: search field, cancel text and result list.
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

public abstract class LyFragmentLocationSearchBinding extends ViewDataBinding {
  /**
   * The search input, a ClearEditext from the app's own widget package.
   */
  @NonNull
  public final com.lorrirex.egtev.widget.ClearEditext etSearch;

  /**
   * Shows the search results.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The cancel text beside the search field.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Takes the views already found and cast by the subclass; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected LyFragmentLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrirex.egtev.widget.ClearEditext etSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvCancel) {
    // The superclass is given the component, root and field count before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  /**
   * Inflates R.layout.ly_fragment_location_search into the given parent with the default
   * component; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static LyFragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation through ViewDataBinding.inflateInternal, which returns the binding for the
   * inflated layout.
   */
  @NonNull
  @Deprecated
  public static LyFragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentLocationSearchBinding>inflateInternal(inflater, R.layout.ly_fragment_location_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static LyFragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less inflate, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static LyFragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentLocationSearchBinding>inflateInternal(inflater, R.layout.ly_fragment_location_search, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static LyFragmentLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view using the layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static LyFragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyFragmentLocationSearchBinding)bind(component, view, R.layout.ly_fragment_location_search);
  }
}
