/*
 * Declares the typed view fields of the test-drive activity layout and the static ways to create a
 * binding for it. The fields cover the name and phone inputs, three SuperTextView rows, the
 * agreement checkbox, and the buttons. Overloads without a component forward using
 * DataBindingUtil's default component, and the others pass R.layout.activity_test_drive to
 * ViewDataBinding, which resolves the concrete binding class and calls this constructor through
 * it. The fields are final and reference one inflation's views.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;

public abstract class ActivityTestDriveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnPolicy2;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CheckBox cbAgreePolicy;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llYsxy;

  @NonNull
  public final TextView record;

  @NonNull
  public final SuperTextView stSjcx;

  @NonNull
  public final SuperTextView stXzwd;

  @NonNull
  public final SuperTextView stYysj;

  /**
   * Parameters match the field order one to one. ActivityTestDriveBindingImpl fills them from its
   * mapped views array, so reordering them here means reordering that call too.
   */
  protected ActivityTestDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnPolicy2, TextView btnUpload, CheckBox cbAgreePolicy,
      EditText etName, EditText etPhone, ImageView ivBg, LinearLayout llSelect, LinearLayout llYsxy,
      TextView record, SuperTextView stSjcx, SuperTextView stXzwd, SuperTextView stYysj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnPolicy2 = btnPolicy2;
    this.btnUpload = btnUpload;
    this.cbAgreePolicy = cbAgreePolicy;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.llSelect = llSelect;
    this.llYsxy = llYsxy;
    this.record = record;
    this.stSjcx = stSjcx;
    this.stXzwd = stXzwd;
    this.stYysj = stYysj;
  }

  @NonNull
  public static ActivityTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params when attachToRoot is false, and also receives the hierarchy when
    // it is true.
    return ViewDataBinding.<ActivityTestDriveBinding>inflateInternal(inflater, R.layout.activity_test_drive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout params are not applied until it
    // is added to a container.
    return ViewDataBinding.<ActivityTestDriveBinding>inflateInternal(inflater, R.layout.activity_test_drive, null, false, component);
  }

  public static ActivityTestDriveBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_test_drive.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_test_drive; the layout id picks the
    // binding class.
    return (ActivityTestDriveBinding)bind(component, view, R.layout.activity_test_drive);
  }
}
