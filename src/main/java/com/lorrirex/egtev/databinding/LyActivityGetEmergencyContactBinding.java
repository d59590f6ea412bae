/*
 * Declares the binding for the ly_activity_get_emergency_contact layout. It exposes four views
 * from that layout as final fields (a TextView, a ClearEditText, a RecyclerView and a SideBar) and
 * holds a GetEmergencyContactViewModel variable. Static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and a subclass supplies
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactViewModel;
import com.lorrirex.egtev.widget.sortlistview.ClearEditText;
import com.lorrirex.egtev.widget.sortlistview.SideBar;

public abstract class LyActivityGetEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final RecyclerView getEmergencyContactRv;

  @NonNull
  public final SideBar slideBar;

  /**
   * Stored through the subclass's setViewModel; getViewModel returns the last stored value, or
   * null before any call.
   */
  @Bindable
  protected GetEmergencyContactViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated layout; because the fields are final,
   * these references never change after construction.
   */
  protected LyActivityGetEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialog, ClearEditText filterEdit,
      RecyclerView getEmergencyContactRv, SideBar slideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.filterEdit = filterEdit;
    this.getEmergencyContactRv = getEmergencyContactRv;
    this.slideBar = slideBar;
  }

  public abstract void setViewModel(@Nullable GetEmergencyContactViewModel viewModel);

  @Nullable
  public GetEmergencyContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The forms without a component argument delegate to the deprecated ones using DataBindingUtil's
   * default component, so all four inflate paths end in inflateInternal with the same layout id.
   */
  @NonNull
  public static LyActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityGetEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_activity_get_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view stays unattached
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static LyActivityGetEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyActivityGetEmergencyContactBinding>inflateInternal(inflater, R.layout.ly_activity_get_emergency_contact, null, false, component);
  }

  /**
   * Binds an existing view that is expected to be the root of this layout; the result of the
   * static ViewDataBinding.bind is cast to this type.
   */
  public static LyActivityGetEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityGetEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LyActivityGetEmergencyContactBinding)bind(component, view, R.layout.ly_activity_get_emergency_contact);
  }
}
