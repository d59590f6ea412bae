/*
 * Binding of the traffic web page: title bar and web view.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Holds the title bar and web view of the ly_activity_rttraffic_webview layout as final fields.
 * Static factories inflate that layout or bind an existing view of it. Overloads without a
 * component forward to their twins with DataBindingUtil.getDefaultComponent(). The twins pass the
 * layout id to ViewDataBinding and cast the result. The concrete subclass finds both views and
 * supplies them to the constructor.
 */
public abstract class LyActivityRttrafficWebviewBinding extends ViewDataBinding {
  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Hands root and observed-field count to ViewDataBinding, then keeps the two views.
   */
  protected LyActivityRttrafficWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrirex.egtev.widget.LyTitleBar titleBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static LyActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<LyActivityRttrafficWebviewBinding>inflateInternal(inflater, R.layout.ly_activity_rttraffic_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityRttrafficWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller places the returned root view.
    return ViewDataBinding.<LyActivityRttrafficWebviewBinding>inflateInternal(inflater, R.layout.ly_activity_rttraffic_webview, null, false, component);
  }

  public static LyActivityRttrafficWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityRttrafficWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ly_activity_rttraffic_webview, since the base result is cast to
    // this type.
    return (LyActivityRttrafficWebviewBinding)bind(component, view, R.layout.ly_activity_rttraffic_webview);
  }
}
