/*
 * Binding of the add/edit arrived-safely screen: title bar, place and owner rows, contact list
 * and the AddSafeArrivedRemindViewModel variable.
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
 * Abstract binding for the add-safe-arrived-remind layout. It exposes the layout's views as public
 * final fields and holds the view model, while a concrete subclass implements setViewModel and the
 * binding logic. The static inflate methods build a binding from
 * R.layout.ly_activity_add_safe_arrived_remind through ViewDataBinding.inflateInternal. The bind
 * methods attach a binding to a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
public abstract class LyActivityAddSafeArrivedRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addImg;

  @NonNull
  public final android.widget.RelativeLayout carLayout;

  @NonNull
  public final android.widget.TextView carOwer;

  @NonNull
  public final android.widget.ImageView chooseImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contactList;

  @NonNull
  public final android.widget.ImageView deleteImg;

  @NonNull
  public final android.widget.ImageView ivAddEmpty;

  @NonNull
  public final android.widget.ImageView owerImg;

  @NonNull
  public final android.widget.TextView ownerPhone;

  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and only stores them. _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed fields by it.
   */
  protected LyActivityAddSafeArrivedRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addImg,
      android.widget.RelativeLayout carLayout,
      android.widget.TextView carOwer,
      android.widget.ImageView chooseImg,
      androidx.recyclerview.widget.RecyclerView contactList,
      android.widget.ImageView deleteImg,
      android.widget.ImageView ivAddEmpty,
      android.widget.ImageView owerImg,
      android.widget.TextView ownerPhone,
      com.lorrirex.egtev.widget.LyTitleBar titleBar,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.carLayout = carLayout;
    this.carOwer = carOwer;
    this.chooseImg = chooseImg;
    this.contactList = contactList;
    this.deleteImg = deleteImg;
    this.ivAddEmpty = ivAddEmpty;
    this.owerImg = owerImg;
    this.ownerPhone = ownerPhone;
    this.titleBar = titleBar;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree; with attachToRoot true the tree is added to root, otherwise root
   * only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static LyActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityAddSafeArrivedRemindBinding>inflateInternal(inflater, R.layout.ly_activity_add_safe_arrived_remind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LyActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAddSafeArrivedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityAddSafeArrivedRemindBinding>inflateInternal(inflater, R.layout.ly_activity_add_safe_arrived_remind, null, false, component);
  }

  /**
   * The view is expected to be the root of ly_activity_add_safe_arrived_remind; the returned
   * binding is cast to this type.
   */
  public static LyActivityAddSafeArrivedRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first, matching the argument order of ViewDataBinding.bind, and casts the
   * result.
   */
  @Deprecated
  public static LyActivityAddSafeArrivedRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyActivityAddSafeArrivedRemindBinding)bind(component, view, R.layout.ly_activity_add_safe_arrived_remind);
  }
}
