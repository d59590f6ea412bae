/*
 * Keeps typed references to the views of the activity_servicemessage layout: a ViewPager, a
 * TabLayout and the MultipleStatusView mu. Callers obtain the binding through inflate, which
 * builds the tree from R.layout.activity_servicemessage, or through bind for an existing tree. The
 * short overloads look up DataBindingUtil's default component and pass it on to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityServicemessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager fragmentContainerViewpager;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final TabLayout navTablayout;

  /**
   * The pager and tab layout are stored as separate fields; linking them, for example with
   * TabLayout.setupWithViewPager, is left to the caller.
   */
  protected ActivityServicemessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager fragmentContainerViewpager, MultipleStatusView mu,
      TabLayout navTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewpager = fragmentContainerViewpager;
    this.mu = mu;
    this.navTablayout = navTablayout;
  }

  @NonNull
  public static ActivityServicemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps callers off the deprecated overload by filling in the default component for them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only produce an activity_servicemessage
    // tree.
    return ViewDataBinding.<ActivityServicemessageBinding>inflateInternal(inflater, R.layout.activity_servicemessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a tree with no parent, ready for setContentView.
    return ViewDataBinding.<ActivityServicemessageBinding>inflateInternal(inflater, R.layout.activity_servicemessage, null, false, component);
  }

  public static ActivityServicemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicemessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_servicemessage tree.
    return (ActivityServicemessageBinding)bind(component, view, R.layout.activity_servicemessage);
  }
}
