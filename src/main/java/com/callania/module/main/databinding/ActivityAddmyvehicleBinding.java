/*
 * Binds the activity_addmyvehicle layout to four typed views: a LinearLayout, an EditText, the
 * MultipleStatusView and the submitBt TextView. Inflating and binding both end in ViewDataBinding
 * with R.layout.activity_addmyvehicle. The shorter overloads only fill in DataBindingUtil's
 * default component, or a null parent with no attach. Because the class is abstract, the object
 * handed back is a concrete subclass that found these views and passed them to the protected
 * constructor.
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

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityAddmyvehicleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addvinLayout;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final TextView submitBt;

  /**
   * Views are stored as given. This constructor does no lookups itself, so a subclass is
   * responsible for passing non-null views of the right types.
   */
  protected ActivityAddmyvehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addvinLayout, EditText editVin, MultipleStatusView mu, TextView submitBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addvinLayout = addvinLayout;
    this.editVin = editVin;
    this.mu = mu;
    this.submitBt = submitBt;
  }

  @NonNull
  public static ActivityAddmyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so the component used can change if
    // the default is replaced later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddmyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the layout is added to root. Either way, the
    // binding returned is for the layout's own root view.
    return ViewDataBinding.<ActivityAddmyvehicleBinding>inflateInternal(inflater, R.layout.activity_addmyvehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddmyvehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddmyvehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, leaving the caller to add binding.getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityAddmyvehicleBinding>inflateInternal(inflater, R.layout.activity_addmyvehicle, null, false, component);
  }

  public static ActivityAddmyvehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddmyvehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by naming this layout's id, then casts the general
    // ViewDataBinding back to this type.
    return (ActivityAddmyvehicleBinding)bind(component, view, R.layout.activity_addmyvehicle);
  }
}
