/*
 * Binds the activity_city_search layout to typed fields: a search EditText, two ListViews, a
 * LetterListView from this module's widget package, a RelativeLayout and a TextView. Both creation
 * routes share one layout id. The inflate overloads reach ViewDataBinding.inflateInternal, and the
 * bind overloads reach ViewDataBinding.bind, both with R.layout.activity_city_search. Overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-typed ones.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;
import com.callania.module.main.widget.LetterListView;

/**
 * Concrete instances come only from the static inflate and bind factories below.
 */
public abstract class ActivityCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSearchResultTv;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ListView searchCityLv;

  @NonNull
  public final EditText searchLocateContentEt;

  @NonNull
  public final LetterListView totalCityLettersLv;

  @NonNull
  public final ListView totalCityLv;

  /**
   * Assigns the six views exactly once. searchCityLv and totalCityLv are both ListView, so
   * swapping their positions in the argument list would still compile and silently exchange the
   * two lists.
   */
  protected ActivityCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noSearchResultTv, RelativeLayout rlSearch, ListView searchCityLv,
      EditText searchLocateContentEt, LetterListView totalCityLettersLv, ListView totalCityLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSearchResultTv = noSearchResultTv;
    this.rlSearch = rlSearch;
    this.searchCityLv = searchCityLv;
    this.searchLocateContentEt = searchLocateContentEt;
    this.totalCityLettersLv = totalCityLettersLv;
    this.totalCityLv = totalCityLv;
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, possibly null, and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityCitySearchBinding>inflateInternal(inflater, R.layout.activity_city_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCitySearchBinding>inflateInternal(inflater, R.layout.activity_city_search, null, false, component);
  }

  public static ActivityCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_city_search tree for the returned binding to match
    // this type.
    return (ActivityCitySearchBinding)bind(component, view, R.layout.activity_city_search);
  }
}
