/*
 * Declares the bindable surface of the ly_item_message_center row: one public ImageView and a
 * viewModel variable of type MessageCenterActivity.ItemCenterMessage. setViewModel is abstract so
 * the implementation can register observers and schedule a rebind, while getViewModel only reads
 * the stored field. All factories resolve through inflateInternal or bind with
 * R.layout.ly_item_message_center.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.MessageCenterActivity;

public abstract class LyItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewMessage;

  /**
   * Written only by the implementation's setViewModel, so it stays null until a model is set.
   */
  @Bindable
  protected MessageCenterActivity.ItemCenterMessage mViewModel;

  protected LyItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewMessage = imageviewMessage;
  }

  /**
   * Passing null clears the model, and the next rebind shows the row with null texts and a zero
   * count.
   */
  public abstract void setViewModel(@Nullable MessageCenterActivity.ItemCenterMessage viewModel);

  @Nullable
  public MessageCenterActivity.ItemCenterMessage getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A supplied component replaces the default one for any binding adapters the layout uses.
    return ViewDataBinding.<LyItemMessageCenterBinding>inflateInternal(inflater, R.layout.ly_item_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemMessageCenterBinding>inflateInternal(inflater, R.layout.ly_item_message_center, null, false, component);
  }

  public static LyItemMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's own layout, or the lookup cannot produce
    // this class.
    return (LyItemMessageCenterBinding)bind(component, view, R.layout.ly_item_message_center);
  }
}
