/*
 * Binding of a message list: title bar, refresh layout, list and the MessageListViewModel
 * variable.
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

/**
 * Base type for the message list screen: exposes the refresh layout, ListView and title bar as
 * fields, along with the MessageListViewModel; the subclass maps the views and supplies
 * setViewModel.
 */
public abstract class LyActivityMessageListBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from views the subclass maps.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout layoutRefresh;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel, which also leads it to
   * watch the model's observable fields.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel mViewModel;

  protected LyActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout layoutRefresh,
      android.widget.ListView listView,
      com.lorrirex.egtev.widget.LyTitleBar titleBar) {
    // The local field count is how many observable fields the subclass may register; the subclass
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.home.viewmodel.MessageListViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static LyActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ly_activity_message_list, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<LyActivityMessageListBinding>inflateInternal(inflater, R.layout.ly_activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated with root null and is not attached.
    return ViewDataBinding.<LyActivityMessageListBinding>inflateInternal(inflater, R.layout.ly_activity_message_list, null, false, component);
  }

  public static LyActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ly_activity_message_list and casts the result to this
    // type.
    return (LyActivityMessageListBinding)bind(component, view, R.layout.ly_activity_message_list);
  }
}
