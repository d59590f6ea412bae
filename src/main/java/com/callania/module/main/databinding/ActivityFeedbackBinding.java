/*
 * Abstract data-binding type for the activity_feedback form. It holds final references to the
 * form's inputs (two radio groups with their radio buttons, three edit texts, a RoundCheckBox and
 * a RecyclerView) along with its labels, a SuperTextView and an upload text view. The static
 * factories inflate the layout or wrap an existing view through ViewDataBinding's helpers, which
 * produce the concrete binding. ActivityFeedbackBindingImpl fills the fields by passing views to
 * the protected constructor in its parameter order.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;
import com.callania.module.main.view.RoundCheckBox;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final RadioButton cbApp;

  @NonNull
  public final RadioButton cbCl;

  @NonNull
  public final RadioButton cbFw;

  @NonNull
  public final RadioButton cbGn;

  @NonNull
  public final RadioButton cbQt;

  @NonNull
  public final RoundCheckBox cbRz;

  @NonNull
  public final RadioButton cbYh;

  @NonNull
  public final EditText etLxr;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWt;

  @NonNull
  public final RadioGroup llFkCb;

  @NonNull
  public final RadioGroup llWtCb;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvFklx;

  @NonNull
  public final TextView tvLxfs;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvWtlx;

  @NonNull
  public final SuperTextView vinLayout;

  /**
   * The argument order here is fixed by the casts in ActivityFeedbackBindingImpl. For example, its
   * first view argument, bindings[21] from R.id.btn_upload, becomes btnUpload, so reordering or
   * adding a parameter means changing that list to match.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpload, RadioButton cbApp, RadioButton cbCl, RadioButton cbFw, RadioButton cbGn,
      RadioButton cbQt, RoundCheckBox cbRz, RadioButton cbYh, EditText etLxr, EditText etPhone,
      EditText etWt, RadioGroup llFkCb, RadioGroup llWtCb, RecyclerView recycle, TextView tvFklx,
      TextView tvLxfs, TextView tvMs, TextView tvNum, TextView tvTp, TextView tvWtlx,
      SuperTextView vinLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.cbApp = cbApp;
    this.cbCl = cbCl;
    this.cbFw = cbFw;
    this.cbGn = cbGn;
    this.cbQt = cbQt;
    this.cbRz = cbRz;
    this.cbYh = cbYh;
    this.etLxr = etLxr;
    this.etPhone = etPhone;
    this.etWt = etWt;
    this.llFkCb = llFkCb;
    this.llWtCb = llWtCb;
    this.recycle = recycle;
    this.tvFklx = tvFklx;
    this.tvLxfs = tvLxfs;
    this.tvMs = tvMs;
    this.tvNum = tvNum;
    this.tvTp = tvTp;
    this.tvWtlx = tvWtlx;
    this.vinLayout = vinLayout;
  }

  /**
   * Inflates activity_feedback under an optional parent with DataBindingUtil's default component.
   * root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Shortest form: no parent and the default component.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the form is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_feedback lets the base helper choose the binding class for that
    // layout before the cast to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
