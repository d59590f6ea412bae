/*
 * Collects five views of the fragment_discover layout as final fields. They are a search EditText
 * and its RelativeLayout, an ImageView named qr, a TabLayout and a ViewPager. Callers reach them
 * by inflating fragment_discover through an inflate overload or by binding an already inflated
 * root. The overloads without a component use DataBindingUtil's default component. They forward to
 * the Object-typed forms, which call the ViewDataBinding helpers with R.layout.fragment_discover.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.callania.module.main.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ViewPager fragmentContainerViewpager;

  @NonNull
  public final TabLayout navTablayout;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final RelativeLayout rlSearch;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ViewPager fragmentContainerViewpager, TabLayout navTablayout, ImageView qr,
      RelativeLayout rlSearch) {
    // The base constructor must run before the fields are set. The constructor arguments follow
    // the order etSearch, fragmentContainerViewpager, navTablayout, qr, rlSearch.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fragmentContainerViewpager = fragmentContainerViewpager;
    this.navTablayout = navTablayout;
    this.qr = qr;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller only picks a parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_discover. With attachToRoot false, root contributes only
    // layout params.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, with no parent layout params.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a fragment_discover root. A binding of another class causes a
    // ClassCastException.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
