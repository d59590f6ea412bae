/*
 * Declares the data-binding class for the ly_item_car_check_history layout, holding three final
 * view references. The inflate overloads route into ViewDataBinding.inflateInternal and the bind
 * overloads into the inherited ViewDataBinding.bind, both with that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component
 * explicitly.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyItemCarCheckHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final TextView textviewTime;

  /**
   * Protected, so only a subclass creates an instance, handing the component, root and local field
   * count to ViewDataBinding first.
   */
  protected LyItemCarCheckHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, TextView layoutTitle, TextView textviewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.layoutTitle = layoutTitle;
    this.textviewTime = textviewTime;
  }

  @NonNull
  public static LyItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so a true flag attaches the view to root during
    // inflation.
    return ViewDataBinding.<LyItemCarCheckHistoryBinding>inflateInternal(inflater, R.layout.ly_item_car_check_history, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemCarCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LyItemCarCheckHistoryBinding>inflateInternal(inflater, R.layout.ly_item_car_check_history, null, false, component);
  }

  public static LyItemCarCheckHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemCarCheckHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast, since that method is typed as ViewDataBinding.
    return (LyItemCarCheckHistoryBinding)bind(component, view, R.layout.ly_item_car_check_history);
  }
}
