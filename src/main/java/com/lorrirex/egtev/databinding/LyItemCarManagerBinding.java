/*
 * Declares the views and the single bean variable of the ly_item_car_manager layout, a row that
 * shows one CarListResponse.RowsBean. LyItemCarManagerBindingImpl implements setBean: it stores
 * the bean in mBean, marks it dirty and schedules a rebind. getBean reads mBean back. The static
 * inflate and bind factories resolve that concrete class from the layout id through
 * ViewDataBinding, and the short overloads supply DataBindingUtil's default component.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.response.CarListResponse;

public abstract class LyItemCarManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVin;

  @Bindable
  protected CarListResponse.RowsBean mBean;

  protected LyItemCarManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RelativeLayout rlRoot, TextView tvCarNum, TextView tvTitle,
      TextView tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rlRoot = rlRoot;
    this.tvCarNum = tvCarNum;
    this.tvTitle = tvTitle;
    this.tvVin = tvVin;
  }

  /**
   * The implementation must store the bean in mBean and request a rebind. The views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setBean(@Nullable CarListResponse.RowsBean Bean);

  @Nullable
  public CarListResponse.RowsBean getBean() {
    return mBean;
  }

  @NonNull
  public static LyItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemCarManagerBinding>inflateInternal(inflater, R.layout.ly_item_car_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemCarManagerBinding>inflateInternal(inflater, R.layout.ly_item_car_manager, null, false, component);
  }

  public static LyItemCarManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemCarManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LyItemCarManagerBinding)bind(component, view, R.layout.ly_item_car_manager);
  }
}
