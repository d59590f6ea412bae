/*
 * Wraps the activity_vehiclemessage layout, exposing its MultipleStatusView as mu and its
 * FrameLayout as viewcontainer. There are two ways in: inflate the layout through the inflate
 * overloads, or attach to an existing view through bind. Both routes pass
 * R.layout.activity_vehiclemessage and a component to ViewDataBinding. When the caller gives no
 * component, the default one from DataBindingUtil is used.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVehiclemessageBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final FrameLayout viewcontainer;

  protected ActivityVehiclemessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView mu, FrameLayout viewcontainer) {
    // The root view and the local field count go to ViewDataBinding before the two view references
    // are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.mu = mu;
    this.viewcontainer = viewcontainer;
  }

  @NonNull
  public static ActivityVehiclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVehiclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag controls whether the inflated views are added to root. When it is
    // false, root only shapes the layout params.
    return ViewDataBinding.<ActivityVehiclemessageBinding>inflateInternal(inflater, R.layout.activity_vehiclemessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehiclemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVehiclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate comes here with the default component; the null parent and false
    // leave the root detached.
    return ViewDataBinding.<ActivityVehiclemessageBinding>inflateInternal(inflater, R.layout.activity_vehiclemessage, null, false, component);
  }

  public static ActivityVehiclemessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVehiclemessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view is an
    // ActivityVehiclemessageBinding.
    return (ActivityVehiclemessageBinding)bind(component, view, R.layout.activity_vehiclemessage);
  }
}
