/*
 * Exposes the views of the ly_fragment_search_nearby_detail layout as final fields: a
 * ClearEditext, an ImageView, a RecyclerView and two TextViews. The static inflate methods create
 * the view tree and the binding together, and bind wraps a tree that was inflated elsewhere. The
 * non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component. All routes resolve through the same layout id, so renaming views in that layout
 * changes these fields.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.ClearEditext;

public abstract class LyFragmentSearchNearbyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditext etSearch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLine3;

  /**
   * The subclass passes views it has already found in the tree, and no lookup happens here.
   * _localFieldCount tells the base class how many observable fields need listener slots.
   */
  protected LyFragmentSearchNearbyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditext etSearch, ImageView imgArrow, RecyclerView recyclerView,
      TextView tvCancel, TextView tvLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgArrow = imgArrow;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvLine3 = tvLine3;
  }

  @NonNull
  public static LyFragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent and the binding is still returned, not
    // the parent.
    return (LyFragmentSearchNearbyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_search_nearby_detail, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a container applies none of the root's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentSearchNearbyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LyFragmentSearchNearbyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_search_nearby_detail, null, false, component);
  }

  public static LyFragmentSearchNearbyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentSearchNearbyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the root view of a ly_fragment_search_nearby_detail tree, so that the cast to
    // this type holds.
    return (LyFragmentSearchNearbyDetailBinding)bind(component, view, R.layout.ly_fragment_search_nearby_detail);
  }
}
