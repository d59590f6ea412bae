/*
 * Binds the fragment_carselection layout, which holds a FrameLayout named flVideo and a WebView.
 * Both inflating and binding go through ViewDataBinding with R.layout.fragment_carselection. The
 * short overloads supply DataBindingUtil's default component. The two view references are final
 * and set once in the constructor.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCarselectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final WebView webview;

  protected FragmentCarselectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideo, WebView webview) {
    // The base class takes the root and the local field count before flVideo and webview are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.webview = webview;
  }

  @NonNull
  public static FragmentCarselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCarselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<FragmentCarselectionBinding>inflateInternal(inflater, R.layout.fragment_carselection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCarselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params the root would get from a parent are absent.
    return ViewDataBinding.<FragmentCarselectionBinding>inflateInternal(inflater, R.layout.fragment_carselection, null, false, component);
  }

  public static FragmentCarselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCarselectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose binding is a FragmentCarselectionBinding.
    return (FragmentCarselectionBinding)bind(component, view, R.layout.fragment_carselection);
  }
}
