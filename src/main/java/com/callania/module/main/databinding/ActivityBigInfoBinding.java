/*
 * Exposes the views of the activity_big_info layout as typed, non-null final fields. It also
 * offers static ways to get an instance, either by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_big_info.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, and its protected constructor only stores views it is handed, so the caller must
 * locate them and pass them in the right order.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityBigInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDinsPays;

  @NonNull
  public final LinearLayout llDinsShen;

  @NonNull
  public final LinearLayout llDinsSort;

  @NonNull
  public final LinearLayout llDinsYous;

  /**
   * In ActivityBigInfoBindingImpl this field is filled from slot 0 of the bindings array, the slot
   * not listed in its id table.
   */
  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final RecyclerView recycleMiss;

  @NonNull
  public final TextView tvDinsCans;

  @NonNull
  public final TextView tvDinsCant;

  @NonNull
  public final TextView tvDinsCode;

  @NonNull
  public final TextView tvDinsCoin;

  @NonNull
  public final TextView tvDinsDown;

  /**
   * Typed as a plain View, not a TextView, so only View methods are available on it despite the tv
   * prefix.
   */
  @NonNull
  public final View tvDinsLine;

  @NonNull
  public final TextView tvDinsPays;

  @NonNull
  public final TextView tvDinsReal;

  @NonNull
  public final TextView tvDinsShen;

  @NonNull
  public final TextView tvDinsSort;

  @NonNull
  public final TextView tvDinsTime;

  @NonNull
  public final TextView tvDinsTips;

  @NonNull
  public final TextView tvDinsTuis;

  @NonNull
  public final TextView tvDinsYous;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserMobi;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSexs;

  @NonNull
  public final TextView tvWangAddr;

  @NonNull
  public final TextView tvWangGoto;

  @NonNull
  public final TextView tvWangMobi;

  @NonNull
  public final TextView tvWangName;

  @NonNull
  public final TextView tvWangTalk;

  /**
   * The parameters are positional and most share the TextView type, so swapping two arguments
   * still compiles but wires the wrong view to a field. Callers must keep this exact order.
   * _localFieldCount is passed straight to ViewDataBinding and is not kept here.
   */
  protected ActivityBigInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDinsPays, LinearLayout llDinsShen, LinearLayout llDinsSort,
      LinearLayout llDinsYous, MultipleStatusView multiple, RecyclerView recycleMiss,
      TextView tvDinsCans, TextView tvDinsCant, TextView tvDinsCode, TextView tvDinsCoin,
      TextView tvDinsDown, View tvDinsLine, TextView tvDinsPays, TextView tvDinsReal,
      TextView tvDinsShen, TextView tvDinsSort, TextView tvDinsTime, TextView tvDinsTips,
      TextView tvDinsTuis, TextView tvDinsYous, TextView tvUserCity, TextView tvUserMobi,
      TextView tvUserName, TextView tvUserSexs, TextView tvWangAddr, TextView tvWangGoto,
      TextView tvWangMobi, TextView tvWangName, TextView tvWangTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDinsPays = llDinsPays;
    this.llDinsShen = llDinsShen;
    this.llDinsSort = llDinsSort;
    this.llDinsYous = llDinsYous;
    this.multiple = multiple;
    this.recycleMiss = recycleMiss;
    this.tvDinsCans = tvDinsCans;
    this.tvDinsCant = tvDinsCant;
    this.tvDinsCode = tvDinsCode;
    this.tvDinsCoin = tvDinsCoin;
    this.tvDinsDown = tvDinsDown;
    this.tvDinsLine = tvDinsLine;
    this.tvDinsPays = tvDinsPays;
    this.tvDinsReal = tvDinsReal;
    this.tvDinsShen = tvDinsShen;
    this.tvDinsSort = tvDinsSort;
    this.tvDinsTime = tvDinsTime;
    this.tvDinsTips = tvDinsTips;
    this.tvDinsTuis = tvDinsTuis;
    this.tvDinsYous = tvDinsYous;
    this.tvUserCity = tvUserCity;
    this.tvUserMobi = tvUserMobi;
    this.tvUserName = tvUserName;
    this.tvUserSexs = tvUserSexs;
    this.tvWangAddr = tvWangAddr;
    this.tvWangGoto = tvWangGoto;
    this.tvWangMobi = tvWangMobi;
    this.tvWangName = tvWangName;
    this.tvWangTalk = tvWangTalk;
  }

  /**
   * attachToRoot decides whether the new hierarchy is added to root; when it is false, root is
   * used only for layout parameters. The default component is filled in before delegating.
   */
  @NonNull
  public static ActivityBigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads name the layout id directly, so a change of layout
    // must be made here and in the sibling call further down.
    return ViewDataBinding.<ActivityBigInfoBinding>inflateInternal(inflater, R.layout.activity_big_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent route below, so the returned binding's root is detached and may later be
    // added anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the
    // inflated root view.
    return ViewDataBinding.<ActivityBigInfoBinding>inflateInternal(inflater, R.layout.activity_big_info, null, false, component);
  }

  /**
   * The view must belong to an activity_big_info hierarchy; binding any other layout's view is not
   * covered by this method.
   */
  public static ActivityBigInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, and the cast relies on the layout id matching
    // this binding.
    return (ActivityBigInfoBinding)bind(component, view, R.layout.activity_big_info);
  }
}
