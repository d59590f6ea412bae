/*
 * Holds typed references to five views of the activity_aboutlayout layout: an ImageView, a
 * MultipleStatusView and three SuperTextViews. The static factories either inflate that layout or
 * wrap a root that is already inflated. Each short overload fills in DataBindingUtil's default
 * component and then ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_aboutlayout. The class is abstract, so the instance returned is a concrete
 * subclass whose constructor supplies these final fields.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityAboutlayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final SuperTextView yccsLayout;

  @NonNull
  public final SuperTextView yhfwxyLayout;

  @NonNull
  public final SuperTextView yszcLayout;

  /**
   * A subclass passes in the views it located in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected ActivityAboutlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MultipleStatusView mu, SuperTextView yccsLayout,
      SuperTextView yhfwxyLayout, SuperTextView yszcLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mu = mu;
    this.yccsLayout = yccsLayout;
    this.yhfwxyLayout = yhfwxyLayout;
    this.yszcLayout = yszcLayout;
  }

  @NonNull
  public static ActivityAboutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached, and attachToRoot has no effect. The returned binding
    // always wraps the layout's own root, even when it is attached to root.
    return ViewDataBinding.<ActivityAboutlayoutBinding>inflateInternal(inflater, R.layout.activity_aboutlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and receives no layout params from
    // a parent.
    return ViewDataBinding.<ActivityAboutlayoutBinding>inflateInternal(inflater, R.layout.activity_aboutlayout, null, false, component);
  }

  public static ActivityAboutlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast back to this type.
    return (ActivityAboutlayoutBinding)bind(component, view, R.layout.activity_aboutlayout);
  }
}
