/*
 * Provides final typed access to three views of the fragment_sdk layout: the btnUpload TextView,
 * the iv ImageView and the viewcontainer FrameLayout. All three are set in the protected
 * constructor. An instance is obtained by inflating the layout resource through inflate, or by
 * wrapping an already inflated tree through bind. The overloads without a component argument use
 * the default component.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

public abstract class FragmentSdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout viewcontainer;

  /**
   * Argument order is btnUpload, iv, viewcontainer; no two of these share a type, so a misordered
   * call fails to compile.
   */
  protected FragmentSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpload, ImageView iv, FrameLayout viewcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.iv = iv;
    this.viewcontainer = viewcontainer;
  }

  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null, and the tree becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkBinding>inflateInternal(inflater, R.layout.fragment_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent; the caller decides where to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSdkBinding>inflateInternal(inflater, R.layout.fragment_sdk, null, false, component);
  }

  /**
   * Valid only for a tree inflated from fragment_sdk, which is the layout id used in the cast
   * below.
   */
  public static FragmentSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSdkBinding)bind(component, view, R.layout.fragment_sdk);
  }
}
