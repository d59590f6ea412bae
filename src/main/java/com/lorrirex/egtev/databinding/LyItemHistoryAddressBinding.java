/*
 * Declares the view fields and bindable MarchInfoResponse of the history-address row, along with
 * the static factories that build it from the ly_item_history_address layout. Every inflate or
 * bind overload ends in a ViewDataBinding helper for that layout id. The subclass supplies setBean
 * and the logic that writes the bean's values into the views.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.widget.SwipeMenuView;

public abstract class LyItemHistoryAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView delTop;

  @NonNull
  public final TextView line;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final SwipeMenuView swipeView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected MarchInfoResponse mBean;

  /**
   * The subclass resolves every view from the layout and passes them in here. Because the fields
   * are final, they can never point at other views later.
   */
  protected LyItemHistoryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView delTop, TextView line, ConstraintLayout lyRoot,
      LinearLayout remarkLayout, SwipeMenuView swipeView, TextView tvAddress, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.delTop = delTop;
    this.line = line;
    this.lyRoot = lyRoot;
    this.remarkLayout = remarkLayout;
    this.swipeView = swipeView;
    this.tvAddress = tvAddress;
    this.tvMonth = tvMonth;
  }

  /**
   * Implementations store the bean and schedule a rebind.
   */
  public abstract void setBean(@Nullable MarchInfoResponse bean);

  @Nullable
  public MarchInfoResponse getBean() {
    return mBean;
  }

  @NonNull
  public static LyItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemHistoryAddressBinding>inflateInternal(inflater, R.layout.ly_item_history_address, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied until
    // it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyItemHistoryAddressBinding>inflateInternal(inflater, R.layout.ly_item_history_address, null, false, component);
  }

  @NonNull
  public static LyItemHistoryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemHistoryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated ly_item_history_address layout for this lookup and cast
    // to fit.
    return (LyItemHistoryAddressBinding)bind(component, view, R.layout.ly_item_history_address);
  }
}
