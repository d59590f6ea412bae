/*
 * Declares the typed view fields of the activity_special layout and the static inflate and bind
 * entry points that produce a binding for it. The fields include a MultipleStatusView, a
 * SmartRefreshLayout wrapping a RecyclerView, and header image and text views. Every entry point
 * without a component forwards to one that takes DataBindingUtil's default component, and the
 * final ones hand R.layout.activity_special to ViewDataBinding to build the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rrLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Parameters follow field-declaration order and are stored unchanged. The subclass decides which
   * view fills each one.
   */
  protected ActivitySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivTitle, MultipleStatusView multiple, RecyclerView recycle,
      SmartRefreshLayout refreshLayout, RelativeLayout rrLayout, TextView tvContent,
      TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivTitle = ivTitle;
    this.multiple = multiple;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.rrLayout = rrLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params when attachToRoot is false; when it is true the inflated hierarchy
    // is also added to root.
    return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, R.layout.activity_special, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout params wait until the view is
    // placed in a container.
    return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, R.layout.activity_special, null, false, component);
  }

  public static ActivitySpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_special, whose layout id selects
    // the binding class.
    return (ActivitySpecialBinding)bind(component, view, R.layout.activity_special);
  }
}
