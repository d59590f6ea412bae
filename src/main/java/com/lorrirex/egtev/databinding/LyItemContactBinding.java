/*
 * Declares the delete icon and the round contact head image of the ly_item_contact layout,
 * together with one ContactItemViewModel variable. Callers set the view model through
 * setViewModel, which is implemented by the subclass the data binding library chooses for this
 * layout id, and read it back with getViewModel. The static inflate and bind factories route
 * through ViewDataBinding, using the default component unless the caller supplies one.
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
import com.lorrirex.egtev.ui.mine.viewmodel.ContactItemViewModel;
import com.lorrirex.egtev.widget.CircleImageView;

public abstract class LyItemContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final CircleImageView ivSelectContactHead;

  /**
   * Null until an implementation of setViewModel assigns it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ContactItemViewModel mViewModel;

  protected LyItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImg, CircleImageView ivSelectContactHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.ivSelectContactHead = ivSelectContactHead;
  }

  /**
   * This class assigns nothing itself, so getViewModel sees a value only once the subclass
   * implementation writes mViewModel.
   */
  public abstract void setViewModel(@Nullable ContactItemViewModel ViewModel);

  @Nullable
  public ContactItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemContactBinding>inflateInternal(inflater, R.layout.ly_item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemContactBinding>inflateInternal(inflater, R.layout.ly_item_contact, null, false, component);
  }

  public static LyItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ly_item_contact, because the binding class is
    // looked up from that layout id.
    return (LyItemContactBinding)bind(component, view, R.layout.ly_item_contact);
  }
}
