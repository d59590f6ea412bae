/*
 * Declares the views of one row in the emergency-contact picker: a catalog text, a divider view
 * and a title, plus a GetEmergencyContactModel variable. It also provides the ways to inflate or
 * attach that layout. The inflate overloads end in inflateInternal with
 * R.layout.ly_item_get_emergency_contact, and the forms without a component use DataBindingUtil's
 * default one. bind wraps an existing view. Subclasses implement the setter that stores the model
 * and updates the views.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel;

public abstract class LyItemGetEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView catalog;

  @NonNull
  public final View getEmergencyContactLine;

  @NonNull
  public final TextView title;

  @Bindable
  protected GetEmergencyContactModel mGetEmergencyContactModel;

  protected LyItemGetEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView catalog, View getEmergencyContactLine, TextView title) {
    // _localFieldCount tells the base class how many observable objects the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.catalog = catalog;
    this.getEmergencyContactLine = getEmergencyContactLine;
    this.title = title;
  }

  public abstract void setGetEmergencyContactModel(
      @Nullable GetEmergencyContactModel getEmergencyContactModel);

  @Nullable
  public GetEmergencyContactModel getGetEmergencyContactModel() {
    return mGetEmergencyContactModel;
  }

  @NonNull
  public static LyItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemGetEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_item_get_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the row without parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<LyItemGetEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_item_get_emergency_contact, null, false, component);
  }

  public static LyItemGetEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemGetEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from ly_item_get_emergency_contact, the layout id
    // used to choose the binding.
    return (LyItemGetEmergencyContactBinding)bind(component, view, R.layout.ly_item_get_emergency_contact);
  }
}
