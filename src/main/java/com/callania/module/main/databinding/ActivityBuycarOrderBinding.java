/*
 * Holds the views of the activity_buycar_order layout: a MultipleStatusView, a TabLayout, a
 * ViewPager and one TextView. All the static inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.activity_buycar_order. Those without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overload that takes it as Object. The protected
 * constructor receives the four views from a concrete subclass and keeps them in final fields.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBuycarOrderBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  /**
   * Nothing here links tabLayout to viewPager; any pairing between them is left to the code that
   * uses this binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuycarDone;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views arrive in field-name order, and each has a different type, so a misplaced
   * argument fails to compile.
   */
  protected ActivityBuycarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, TabLayout tabLayout, TextView tvBuycarDone,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.tabLayout = tabLayout;
    this.tvBuycarDone = tvBuycarDone;
    this.viewPager = viewPager;
  }

  /**
   * root sets the top view's layout params; with attachToRoot true the view is also added to root.
   */
  @NonNull
  public static ActivityBuycarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBuycarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class casts component to DataBindingComponent, so component must be null or of that
    // type.
    return ViewDataBinding.<ActivityBuycarOrderBinding>inflateInternal(inflater, R.layout.activity_buycar_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityBuycarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBuycarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuycarOrderBinding>inflateInternal(inflater, R.layout.activity_buycar_order, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere.
   */
  public static ActivityBuycarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBuycarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from activity_buycar_order.
    return (ActivityBuycarOrderBinding)bind(component, view, R.layout.activity_buycar_order);
  }
}
