/*
 * Abstract data-binding type for the activity_hot_search screen, which combines a search bar with
 * a back control, two FlowTagLayout tag areas with their headings, and a status view wrapping a
 * refreshable list. Views become final fields set once by the protected constructor. The static
 * inflate and bind factories reach that constructor through ViewDataBinding's helpers and the
 * concrete ActivityHotSearchBindingImpl. Factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.callania.module.main.view.flow.FlowTagLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHotSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * flHistory and flTag share the FlowTagLayout type, so only the field name tells them apart. In
   * ActivityHotSearchBindingImpl they come from slots 10 and 7.
   */
  @NonNull
  public final FlowTagLayout flHistory;

  @NonNull
  public final FlowTagLayout flTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchBack;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters run in field-name order, and ActivityHotSearchBindingImpl casts its bindings array
   * in exactly this order. For example, bindings[4] from R.id.et_search becomes etSearch, so both
   * lists must change together.
   */
  protected ActivityHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FlowTagLayout flHistory, FlowTagLayout flTag, ImageView ivBack,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout,
      RelativeLayout rlSearch, RelativeLayout rlSearchBack, TextView tvDelect, TextView tvHistory,
      TextView tvHot, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.flTag = flTag;
    this.ivBack = ivBack;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rlSearchBack = rlSearchBack;
    this.tvDelect = tvDelect;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
  }

  /**
   * Passing a parent gives the inflated root its layout params. With attachToRoot false, the
   * caller still adds the root view itself.
   */
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSearchBinding>inflateInternal(inflater, R.layout.activity_hot_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityHotSearchBinding>inflateInternal(inflater, R.layout.activity_hot_search, null, false, component);
  }

  public static ActivityHotSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base helper choose the binding class for activity_hot_search, and the
    // cast narrows the result.
    return (ActivityHotSearchBinding)bind(component, view, R.layout.activity_hot_search);
  }
}
