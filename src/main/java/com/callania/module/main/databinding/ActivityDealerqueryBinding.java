/*
 * Abstract data-binding type for the activity_dealerquery layout. It keeps one final reference per
 * identified view and offers static factories that either inflate the layout or wrap a view
 * already inflated from it. Each factory ends in the androidx ViewDataBinding helpers, which build
 * a concrete subclass and hand the located views to the protected constructor, so callers read
 * views as fields instead of searching the tree. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDealerqueryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityChoose;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout getlocalstatusLayout;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView setstatusBt;

  @NonNull
  public final LinearLayout topview;

  /**
   * Only a subclass calls this. _localFieldCount tells the base class how many observable fields
   * to track, and each view argument is stored once in the final field of the same name.
   */
  protected ActivityDealerqueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityChoose, EditText etSearch, LinearLayout getlocalstatusLayout,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout,
      RelativeLayout rlSearch, TextView setstatusBt, LinearLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityChoose = cityChoose;
    this.etSearch = etSearch;
    this.getlocalstatusLayout = getlocalstatusLayout;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.setstatusBt = setstatusBt;
    this.topview = topview;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ActivityDealerqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealerqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDealerqueryBinding>inflateInternal(inflater, R.layout.activity_dealerquery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealerqueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDealerqueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityDealerqueryBinding>inflateInternal(inflater, R.layout.activity_dealerquery, null, false, component);
  }

  public static ActivityDealerqueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDealerqueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base helper pick the binding class for activity_dealerquery, and the
    // cast narrows its generic result to this type.
    return (ActivityDealerqueryBinding)bind(component, view, R.layout.activity_dealerquery);
  }
}
