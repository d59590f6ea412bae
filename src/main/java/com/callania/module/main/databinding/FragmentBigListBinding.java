/*
 * Exposes the fragment_big_list layout's MultipleStatusView, RecyclerView and SmartRefreshLayout
 * as final fields. These are the same three types and names that FragmentAgreeBinding holds. The
 * two classes still bind different layout ids and cannot be cast to each other. Inflate and bind
 * calls without a component fall back to DataBindingUtil's default component. They then reach the
 * ViewDataBinding helpers with R.layout.fragment_big_list.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentBigListBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentBigListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView multiple, RecyclerView recycle, SmartRefreshLayout refreshLayout) {
    // ViewDataBinding is set up first; the fields are then fixed and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates fragment_big_list. When attachToRoot is false, root contributes only layout
    // params.
    return ViewDataBinding.<FragmentBigListBinding>inflateInternal(inflater, R.layout.fragment_big_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentBigListBinding>inflateInternal(inflater, R.layout.fragment_big_list, null, false, component);
  }

  public static FragmentBigListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBigListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is a FragmentBigListBinding. A root from
    // fragment_agree would fail here despite its identical fields.
    return (FragmentBigListBinding)bind(component, view, R.layout.fragment_big_list);
  }
}
