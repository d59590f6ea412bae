/*
 * Declares the typed binding for the ly_activity_updata_march layout. It holds the title bar, the
 * root containers and seven text views found by id, plus the bindable UpdataMarchViewModel. Its
 * inflate and bind factories all pass the fixed layout id to the data binding library. The
 * concrete subclass fills the text views from the model's observable fields. It must implement
 * setViewModel so that assigning a model schedules a rebind.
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
import com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityUpdataMarchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final LyTitleBar titleBar;

  @Bindable
  protected UpdataMarchViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not in field declaration order.
   * Subclasses must match views to parameters by name, not by their position in the layout.
   */
  protected LyActivityUpdataMarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, ConstraintLayout lyRoot, LyTitleBar titleBar, TextView tvAddress, TextView tvDay,
      TextView tvDetailAddress, TextView tvHour, TextView tvRemark, TextView tvRemind,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemind = tvRemind;
    this.tvWeek = tvWeek;
    this.ll = ll;
    this.tvHour = tvHour;
    this.tvRemark = tvRemark;
    this.tvAddress = tvAddress;
    this.tvDetailAddress = tvDetailAddress;
    this.lyRoot = lyRoot;
    this.tvDay = tvDay;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and mark it dirty, so that every model-driven text view is
   * refreshed on the next bind.
   */
  public abstract void setViewModel(@Nullable UpdataMarchViewModel viewModel);

  @Nullable
  public UpdataMarchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityUpdataMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityUpdataMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<LyActivityUpdataMarchBinding>inflateInternal(inflater, R.layout.ly_activity_updata_march, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityUpdataMarchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityUpdataMarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached.
    return ViewDataBinding.<LyActivityUpdataMarchBinding>inflateInternal(inflater, R.layout.ly_activity_updata_march, null, false, component);
  }

  public static LyActivityUpdataMarchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityUpdataMarchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated ly_activity_updata_march layout.
    return (LyActivityUpdataMarchBinding)bind(component, view, R.layout.ly_activity_updata_march);
  }
}
