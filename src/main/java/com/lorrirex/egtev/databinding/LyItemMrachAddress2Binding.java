/*
 * Exposes the views of ly_item_mrach_address2 (two ConstraintLayouts and six TextViews) together
 * with a bindable MarchInfoResponse named bean. The class is abstract: setBean is left to the
 * concrete subclass that the data-binding library supplies when the layout is inflated or bound,
 * while getBean only returns the stored field. Every factory routes through
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.ly_item_mrach_address2.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.response.MarchInfoResponse;

public abstract class LyItemMrachAddress2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyData;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvWeek;

  /**
   * Stays null until setBean is called, so getBean returns null for a freshly inflated row.
   */
  @Bindable
  protected MarchInfoResponse mBean;

  /**
   * Each view reference is stored once and never reassigned. _localFieldCount is passed straight
   * to ViewDataBinding to size its observer slots.
   */
  protected LyItemMrachAddress2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lyData, ConstraintLayout lyRoot, TextView textView,
      TextView tvAddress, TextView tvDay, TextView tvNote, TextView tvTraffic, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyData = lyData;
    this.lyRoot = lyRoot;
    this.textView = textView;
    this.tvAddress = tvAddress;
    this.tvDay = tvDay;
    this.tvNote = tvNote;
    this.tvTraffic = tvTraffic;
    this.tvWeek = tvWeek;
  }

  /**
   * A null bean is accepted and clears the stored model.
   */
  public abstract void setBean(@Nullable MarchInfoResponse bean);

  @Nullable
  public MarchInfoResponse getBean() {
    return mBean;
  }

  @NonNull
  public static LyItemMrachAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater semantics. Even when it is false, a non-null root still
    // supplies the inflated view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemMrachAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-default component replaces the default one for any binding adapters the layout uses.
    return ViewDataBinding.<LyItemMrachAddress2Binding>inflateInternal(inflater, R.layout.ly_item_mrach_address2, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemMrachAddress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemMrachAddress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout parameters from a container. The
    // caller supplies them when adding the view.
    return ViewDataBinding.<LyItemMrachAddress2Binding>inflateInternal(inflater, R.layout.ly_item_mrach_address2, null, false, component);
  }

  public static LyItemMrachAddress2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemMrachAddress2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ly_item_mrach_address2, because that
    // id tells the lookup which class to produce.
    return (LyItemMrachAddress2Binding)bind(component, view, R.layout.ly_item_mrach_address2);
  }
}
