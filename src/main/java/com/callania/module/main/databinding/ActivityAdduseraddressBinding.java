/*
 * Gives typed access to the views of the activity_adduseraddress layout. These are three
 * EditTexts, the checkbox and confirm TextViews, four line TextViews, the MultipleStatusView, a
 * SuperTextView and three containers. The static inflate and bind methods create an instance, and
 * ActivityAdduseraddressBindingImpl is the concrete subclass that locates each view and fills
 * these fields. Every overload ends in ViewDataBinding with R.layout.activity_adduseraddress, and
 * the shorter ones only add DataBindingUtil's default component or a null parent. The fields are
 * final and set once in the constructor.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityAdduseraddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editShr;

  @NonNull
  public final EditText editSjhm;

  @NonNull
  public final EditText editXxdz;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final LinearLayout shr;

  @NonNull
  public final LinearLayout sjhm;

  @NonNull
  public final RelativeLayout swmrdz;

  @NonNull
  public final SuperTextView szcsLayout;

  @NonNull
  public final LinearLayout xxdz;

  /**
   * The parameters follow the field declaration order, which is alphabetical, not the order the
   * views appear in the layout. ActivityAdduseraddressBindingImpl matches each one to its slot,
   * for example editShr to slot 2 and mu to slot 0. Reordering these parameters therefore requires
   * the matching change in that subclass's super call.
   */
  protected ActivityAdduseraddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkbox, TextView confirm, EditText editShr,
      EditText editSjhm, EditText editXxdz, TextView line1, TextView line2, TextView line3,
      TextView line4, MultipleStatusView mu, LinearLayout shr, LinearLayout sjhm,
      RelativeLayout swmrdz, SuperTextView szcsLayout, LinearLayout xxdz) {
    // ViewDataBinding receives the component, root and local field count before the fifteen view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.confirm = confirm;
    this.editShr = editShr;
    this.editSjhm = editSjhm;
    this.editXxdz = editXxdz;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mu = mu;
    this.shr = shr;
    this.sjhm = sjhm;
    this.swmrdz = swmrdz;
    this.szcsLayout = szcsLayout;
    this.xxdz = xxdz;
  }

  @NonNull
  public static ActivityAdduseraddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdduseraddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads converge here. When root is null, attachToRoot has no effect and the
    // tree is returned detached.
    return ViewDataBinding.<ActivityAdduseraddressBinding>inflateInternal(inflater, R.layout.activity_adduseraddress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdduseraddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdduseraddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false. The caller must place
    // binding.getRoot() into a hierarchy.
    return ViewDataBinding.<ActivityAdduseraddressBinding>inflateInternal(inflater, R.layout.activity_adduseraddress, null, false, component);
  }

  public static ActivityAdduseraddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdduseraddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Given a view already inflated from activity_adduseraddress, the layout id lets
    // ViewDataBinding produce the matching binding. That binding is cast back to this type.
    return (ActivityAdduseraddressBinding)bind(component, view, R.layout.activity_adduseraddress);
  }
}
