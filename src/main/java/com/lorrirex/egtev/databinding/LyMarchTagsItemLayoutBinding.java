/*
 * Abstract data-binding base for ly_march_tags_item_layout that carries one AddMarchViewModel
 * variable. All static inflate and bind factories route through ViewDataBinding with this layout
 * ID, and that is what yields the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default component. setViewModel is abstract so the subclass can record the
 * value, mark it dirty and schedule a rebind.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel;

public abstract class LyMarchTagsItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected AddMarchViewModel mViewModel;

  protected LyMarchTagsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddMarchViewModel viewModel);

  @Nullable
  public AddMarchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyMarchTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyMarchTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, only when attachToRoot is true, becomes the parent. The
    // layout ID chooses which binding class is created.
    return ViewDataBinding.<LyMarchTagsItemLayoutBinding>inflateInternal(inflater, R.layout.ly_march_tags_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LyMarchTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyMarchTagsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, but with no parent and no attach, so the view starts
    // detached.
    return ViewDataBinding.<LyMarchTagsItemLayoutBinding>inflateInternal(inflater, R.layout.ly_march_tags_item_layout, null, false, component);
  }

  public static LyMarchTagsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyMarchTagsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up by this layout ID, so it must come from ly_march_tags_item_layout for
    // the cast to this type to hold.
    return (LyMarchTagsItemLayoutBinding)bind(component, view, R.layout.ly_march_tags_item_layout);
  }
}
