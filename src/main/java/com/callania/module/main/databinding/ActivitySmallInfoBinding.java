/*
 * Keeps typed references to the twenty-two views of the activity_small_info layout: two
 * LinearLayout groups, the MultipleStatusView multiple, a plain View and eighteen text views.
 * These fall into a tvDins group, a tvUser group and a tvWang group. inflate creates the tree from
 * R.layout.activity_small_info, and bind wraps a tree that already exists. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding. All fields are set once by the protected constructor and never
 * reassigned.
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

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivitySmallInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDinsPays;

  @NonNull
  public final LinearLayout llDinsShen;

  @NonNull
  public final MultipleStatusView multiple;

  @NonNull
  public final TextView tvDinsCans;

  @NonNull
  public final TextView tvDinsCant;

  @NonNull
  public final TextView tvDinsCode;

  @NonNull
  public final TextView tvDinsDown;

  /**
   * Despite its tv prefix this field is typed as View, not TextView, so TextView methods such as
   * setText are not available on it without a cast.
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
  public final TextView tvDinsTime;

  @NonNull
  public final TextView tvDinsTips;

  @NonNull
  public final TextView tvDinsTuis;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserMobi;

  @NonNull
  public final TextView tvUserName;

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
   * Parameters run in alphabetical order of field name. Because most share the type TextView,
   * passing two in swapped positions still compiles but makes the fields point at the wrong views.
   * A subclass must therefore match each argument to its name, not to where the view sits in the
   * layout.
   */
  protected ActivitySmallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDinsPays, LinearLayout llDinsShen, MultipleStatusView multiple,
      TextView tvDinsCans, TextView tvDinsCant, TextView tvDinsCode, TextView tvDinsDown,
      View tvDinsLine, TextView tvDinsPays, TextView tvDinsReal, TextView tvDinsShen,
      TextView tvDinsTime, TextView tvDinsTips, TextView tvDinsTuis, TextView tvUserCity,
      TextView tvUserMobi, TextView tvUserName, TextView tvWangAddr, TextView tvWangGoto,
      TextView tvWangMobi, TextView tvWangName, TextView tvWangTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDinsPays = llDinsPays;
    this.llDinsShen = llDinsShen;
    this.multiple = multiple;
    this.tvDinsCans = tvDinsCans;
    this.tvDinsCant = tvDinsCant;
    this.tvDinsCode = tvDinsCode;
    this.tvDinsDown = tvDinsDown;
    this.tvDinsLine = tvDinsLine;
    this.tvDinsPays = tvDinsPays;
    this.tvDinsReal = tvDinsReal;
    this.tvDinsShen = tvDinsShen;
    this.tvDinsTime = tvDinsTime;
    this.tvDinsTips = tvDinsTips;
    this.tvDinsTuis = tvDinsTuis;
    this.tvUserCity = tvUserCity;
    this.tvUserMobi = tvUserMobi;
    this.tvUserName = tvUserName;
    this.tvWangAddr = tvWangAddr;
    this.tvWangGoto = tvWangGoto;
    this.tvWangMobi = tvWangMobi;
    this.tvWangName = tvWangName;
    this.tvWangTalk = tvWangTalk;
  }

  @NonNull
  public static ActivitySmallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which is null when no default has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with
    // true, the tree is also added to root.
    return ViewDataBinding.<ActivitySmallInfoBinding>inflateInternal(inflater, R.layout.activity_small_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters and must
    // be attached by the caller.
    return ViewDataBinding.<ActivitySmallInfoBinding>inflateInternal(inflater, R.layout.activity_small_info, null, false, component);
  }

  public static ActivitySmallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_small_info tree; the cast relies on the
    // binding returned for that layout id.
    return (ActivitySmallInfoBinding)bind(component, view, R.layout.activity_small_info);
  }
}
