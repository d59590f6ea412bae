/*
 * Declares the two typed views of the system-message activity layout, a MultipleStatusView and a
 * FrameLayout, along with static inflate and bind helpers. The component-free helpers forward with
 * DataBindingUtil's default component, and the remaining ones pass R.layout.activity_systemmessage
 * to ViewDataBinding, which builds the concrete binding.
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

public abstract class ActivitySystemmessageBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final FrameLayout viewcontainer;

  /**
   * Stores the two views a subclass located in the inflated layout; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ActivitySystemmessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView mu, FrameLayout viewcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mu = mu;
    this.viewcontainer = viewcontainer;
  }

  @NonNull
  public static ActivitySystemmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params; when true, the new views
    // are added to it.
    return ViewDataBinding.<ActivitySystemmessageBinding>inflateInternal(inflater, R.layout.activity_systemmessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied yet.
    return ViewDataBinding.<ActivitySystemmessageBinding>inflateInternal(inflater, R.layout.activity_systemmessage, null, false, component);
  }

  public static ActivitySystemmessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemmessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_systemmessage; the layout id selects which
    // binding class the base class creates.
    return (ActivitySystemmessageBinding)bind(component, view, R.layout.activity_systemmessage);
  }
}
