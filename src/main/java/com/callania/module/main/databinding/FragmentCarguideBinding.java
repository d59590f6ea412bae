/*
 * Gives typed handles to six views of the fragment_carguide layout. They are a search EditText
 * inside a RelativeLayout, a top LinearLayout, and a RecyclerView with its SmartRefreshLayout and
 * MultipleStatusView. The static inflate methods build the layout and return its binding. The bind
 * methods wrap a view that was already inflated. Overloads without a component resolve
 * DataBindingUtil's default component first. The Object-typed overloads then pass
 * R.layout.fragment_carguide to ViewDataBinding.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentCarguideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout topview;

  protected FragmentCarguideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, MultipleStatusView multiple, RecyclerView recycle,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSearch, LinearLayout topview) {
    // The constructor's argument order must match the field order: etSearch, multiple, recycle,
    // refreshLayout, rlSearch, then topview. Each field is assigned once, after the base class is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.topview = topview;
  }

  @NonNull
  public static FragmentCarguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCarguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_carguide into root only when attachToRoot is true. Otherwise root just
    // sizes the layout params.
    return ViewDataBinding.<FragmentCarguideBinding>inflateInternal(inflater, R.layout.fragment_carguide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCarguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false returns a root that belongs to no ViewGroup.
    return ViewDataBinding.<FragmentCarguideBinding>inflateInternal(inflater, R.layout.fragment_carguide, null, false, component);
  }

  public static FragmentCarguideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCarguideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_carguide, or the cast to FragmentCarguideBinding throws.
    return (FragmentCarguideBinding)bind(component, view, R.layout.fragment_carguide);
  }
}
