/*
 * Exposes the views of the activity_informationtime layout as non-null final fields: an
 * AppBarLayout with a CollapsingToolbarLayout and Toolbar, a MultipleStatusView, a
 * SmartRefreshLayout around a RecyclerView, and several text and image views. Static inflate and
 * bind methods build an instance through ViewDataBinding, always resolving
 * R.layout.activity_informationtime. The ActivityInformationtimeBindingImpl subclass finds the
 * views and passes them to the protected constructor. Callers read the fields after inflation, and
 * the class keeps no mutable state beyond what the base class holds.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityInformationtimeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout llSelect;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tablayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolBack;

  @NonNull
  public final Toolbar toolbaretail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelect;

  /**
   * The parameter order is fixed and must match the order in which
   * ActivityInformationtimeBindingImpl passes cast entries of its bindings array. Reordering
   * parameters here without changing that call would put views into the wrong fields or make a
   * cast fail at runtime.
   */
  protected ActivityInformationtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout coll, ImageView ivBack,
      ImageView ivSelect, RelativeLayout llSelect, MultipleStatusView multiple,
      RecyclerView recycle, SmartRefreshLayout refreshLayout, RelativeLayout tablayout,
      TextView title, ImageView toolBack, Toolbar toolbaretail, TextView tvNum, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coll = coll;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.tablayout = tablayout;
    this.title = title;
    this.toolBack = toolBack;
    this.toolbaretail = toolbaretail;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityInformationtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component on every call, so a component installed later
    // through DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityInformationtimeBinding>inflateInternal(inflater, R.layout.activity_informationtime, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityInformationtimeBinding>inflateInternal(inflater, R.layout.activity_informationtime, null, false, component);
  }

  public static ActivityInformationtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationtimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of an activity_informationtime tree for the cast to
    // hold.
    return (ActivityInformationtimeBinding)bind(component, view, R.layout.activity_informationtime);
  }
}
