/*
 * Holds typed references to the views of the activity_information_detail layout. It also offers
 * static factories that either inflate that layout or wrap a view tree that already exists. Every
 * factory ends in ViewDataBinding: the short overloads fill in DataBindingUtil's default component
 * and hand off to the deprecated ones, which name the layout resource. The constructor is
 * protected and only stores what it is given, so instances come from those factories.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public abstract class ActivityInformationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etCommit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvShare;

  /**
   * Receives views already found in the inflated tree and keeps each in a final field;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText etCommit, LinearLayout ll, TextView tvDz,
      TextView tvSc, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etCommit = etCommit;
    this.ll = ll;
    this.tvDz = tvDz;
    this.tvSc = tvSc;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself; with true, the inflater adds it to root.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, null, false, component);
  }

  public static ActivityInformationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base lookup produced a binding for activity_information_detail, so the
    // view must be the root of that layout.
    return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
  }
}
