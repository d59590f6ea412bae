/*
 * Declares the views of one emergency-contact row and its EmergencyContactModel variable, plus the
 * ways to inflate or attach that layout. Every inflate overload ends in inflateInternal with
 * R.layout.ly_item_emergency_contact. The overloads without a component pass DataBindingUtil's
 * default component, and bind does the same for a view that already exists. Subclasses implement
 * setEmergencyContactMode, which stores the model and starts the view refresh.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactModel;
import com.lorrirex.egtev.widget.CircleImageView;

public abstract class LyItemEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectContactDelete;

  @NonNull
  public final CircleImageView ivSelectContactHead;

  @NonNull
  public final TextView tvSelectContactName;

  @Bindable
  protected EmergencyContactModel mEmergencyContactMode;

  protected LyItemEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectContactDelete, CircleImageView ivSelectContactHead,
      TextView tvSelectContactName) {
    // _localFieldCount is the number of observable objects the subclass will watch, so the base
    // class can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectContactDelete = ivSelectContactDelete;
    this.ivSelectContactHead = ivSelectContactHead;
    this.tvSelectContactName = tvSelectContactName;
  }

  public abstract void setEmergencyContactMode(@Nullable EmergencyContactModel emergencyContactMode);

  @Nullable
  public EmergencyContactModel getEmergencyContactMode() {
    return mEmergencyContactMode;
  }

  @NonNull
  public static LyItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_item_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the row gets no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<LyItemEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_item_emergency_contact, null, false, component);
  }

  public static LyItemEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ly_item_emergency_contact, which is the layout
    // id passed in to pick the matching binding.
    return (LyItemEmergencyContactBinding)bind(component, view, R.layout.ly_item_emergency_contact);
  }
}
