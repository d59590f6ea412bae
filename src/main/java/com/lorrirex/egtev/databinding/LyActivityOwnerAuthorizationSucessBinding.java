/*
 * Gives typed access to the ly_activity_owner_authorization_sucess layout and its one button. It
 * can inflate that layout or attach to a view already inflated from it. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component argument differ from the deprecated ones only in passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyActivityOwnerAuthorizationSucessBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed, so it always points at the button from the
   * view hierarchy this binding was built on.
   */
  @NonNull
  public final Button btnDefine;

  protected LyActivityOwnerAuthorizationSucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDefine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefine = btnDefine;
  }

  @NonNull
  public static LyActivityOwnerAuthorizationSucessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityOwnerAuthorizationSucessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view with no parent layout
    // params applied; the caller must add it to a window or container.
    return ViewDataBinding.<LyActivityOwnerAuthorizationSucessBinding>inflateInternal(inflater,
            R.layout.ly_activity_owner_authorization_sucess, null, false, component);
  }

  @NonNull
  public static LyActivityOwnerAuthorizationSucessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityOwnerAuthorizationSucessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // params, and it may be null.
    return ViewDataBinding.<LyActivityOwnerAuthorizationSucessBinding>inflateInternal(inflater, R.layout.ly_activity_owner_authorization_sucess, root, attachToRoot, component);
  }

  public static LyActivityOwnerAuthorizationSucessBinding bind(@NonNull View view) {
    // Use this when the hierarchy already exists, such as after setContentView, instead of
    // inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityOwnerAuthorizationSucessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The Java cast throws ClassCastException if the object returned is not this binding type.
    return (LyActivityOwnerAuthorizationSucessBinding)bind(component, view, R.layout.ly_activity_owner_authorization_sucess);
  }
}
