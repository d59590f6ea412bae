/*
 * Declares the typed handle for the emergency contact layout, exposing eleven views, among them a
 * RecyclerView for the contact list, plus a bindable EmergencyContactViewModel. Every static
 * inflate and bind factory resolves to ly_activity_emergency_contact. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that accept it. A
 * subclass supplies setViewModel, reacts to the view model's observable fields, and routes clicks
 * back to it. Code holding this type reaches the views through the public final fields, which are
 * fixed once the constructor runs.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RelativeLayout carLayout;

  @NonNull
  public final TextView carOwer;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView ivAddEmpty;

  @NonNull
  public final ImageView owerImg;

  @NonNull
  public final TextView ownerPhone;

  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final View view;

  /**
   * Set only through the subclass's setViewModel; null until then, which the subclass treats as
   * "no data" rather than an error.
   */
  @Bindable
  protected EmergencyContactViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name. The subclass's casts from its
   * bindings array must follow this order exactly, or views end up in the wrong fields.
   */
  protected LyActivityEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImg, RelativeLayout carLayout, TextView carOwer,
      ImageView chooseImg, RecyclerView contactList, ImageView deleteImg, ImageView ivAddEmpty,
      ImageView owerImg, TextView ownerPhone, LyTitleBar titlebar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.carLayout = carLayout;
    this.carOwer = carOwer;
    this.chooseImg = chooseImg;
    this.contactList = contactList;
    this.deleteImg = deleteImg;
    this.ivAddEmpty = ivAddEmpty;
    this.owerImg = owerImg;
    this.ownerPhone = ownerPhone;
    this.titlebar = titlebar;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable EmergencyContactViewModel viewModel);

  @Nullable
  public EmergencyContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_activity_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<LyActivityEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_activity_emergency_contact, null, false, component);
  }

  @NonNull
  public static LyActivityEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view as ly_activity_emergency_contact and
    // narrows it to this type.
    return (LyActivityEmergencyContactBinding)bind(component, view, R.layout.ly_activity_emergency_contact);
  }
}
