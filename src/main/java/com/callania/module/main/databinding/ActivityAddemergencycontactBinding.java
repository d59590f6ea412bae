/*
 * Gives direct access to the views of the activity_addemergencycontact layout. These are two
 * EditTexts, the confirm and line TextViews, two LinearLayouts, a SuperTextView and the
 * MultipleStatusView. Callers obtain an instance only through the static inflate or bind methods,
 * never with new, because the class is abstract. The convenience overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads or straight to ViewDataBinding. Those
 * pass R.layout.activity_addemergencycontact, so every path builds a binding for that single
 * layout. Field values are set once in the constructor and never change for the life of the
 * binding.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityAddemergencycontactBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final LinearLayout shr;

  @NonNull
  public final LinearLayout sjhm;

  @NonNull
  public final SuperTextView yczgxLayout;

  /**
   * Arguments arrive in the same order as the fields are declared. A subclass must pass views of
   * exactly these types, because each field is final and typed.
   */
  protected ActivityAddemergencycontactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, EditText editName, EditText editPhone,
      TextView line1, TextView line2, MultipleStatusView mu, LinearLayout shr, LinearLayout sjhm,
      SuperTextView yczgxLayout) {
    // The binding component, root and local field count are handed up first, before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.editName = editName;
    this.editPhone = editPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.mu = mu;
    this.shr = shr;
    this.sjhm = sjhm;
    this.yczgxLayout = yczgxLayout;
  }

  @NonNull
  public static ActivityAddemergencycontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, using whatever default component DataBindingUtil holds
    // at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddemergencycontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating paths for this layout meet here. attachToRoot only matters when root is
    // non-null.
    return ViewDataBinding.<ActivityAddemergencycontactBinding>inflateInternal(inflater, R.layout.activity_addemergencycontact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddemergencycontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddemergencycontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag make this equivalent to the three-argument form called
    // with (inflater, null, false).
    return ViewDataBinding.<ActivityAddemergencycontactBinding>inflateInternal(inflater, R.layout.activity_addemergencycontact, null, false, component);
  }

  public static ActivityAddemergencycontactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddemergencycontactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of an inflated activity_addemergencycontact layout.
    // The layout id is what lets ViewDataBinding pick the matching binding for it.
    return (ActivityAddemergencycontactBinding)bind(component, view, R.layout.activity_addemergencycontact);
  }
}
