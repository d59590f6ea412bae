/*
 * Gives typed, final handles to thirteen views of the fragment_information layout: icon, label and
 * container views for a left item and two right items, two more labels, a RecyclerView and a
 * SmartRefreshLayout. The fields are set once by the protected constructor and never change after
 * that. Callers get an instance from the static inflate methods, which build the view tree from
 * that layout, or from bind, which wraps a tree that was already inflated from it. Each short
 * overload forwards to its longer form with the default binding component.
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

import com.callania.module.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight02;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlRight02;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight02;

  @NonNull
  public final TextView tvRmzt;

  @NonNull
  public final TextView tvZxzx;

  /**
   * Subclasses pass each view already cast to its type. The parameters follow the alphabetical
   * field order, not the order of the views in the layout. Swapping two arguments of the same
   * type, such as the three RelativeLayouts, still compiles but puts the wrong view behind a
   * field.
   */
  protected FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivRight02, RecyclerView recycle,
      SmartRefreshLayout refreshLayout, RelativeLayout rlLeft, RelativeLayout rlRight,
      RelativeLayout rlRight02, TextView tvLeft, TextView tvRight, TextView tvRight02,
      TextView tvRmzt, TextView tvZxzx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight02 = ivRight02;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlRight02 = rlRight02;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRight02 = tvRight02;
    this.tvRmzt = tvRmzt;
    this.tvZxzx = tvZxzx;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the caller must add the returned
    // root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    // The view passed in must be a tree inflated from fragment_information, because the layout id
    // given below is how the view is matched to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
