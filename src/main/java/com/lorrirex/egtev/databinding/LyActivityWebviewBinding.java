/*
 * Holds the views of the ly_activity_webview layout: a ProgressBar, a LinearLayout, a LyTitleBar
 * and a WebView, each set once in the constructor. No bindable variable is declared, so the class
 * only holds views. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Both fill in DataBindingUtil's default component when the caller gives none.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable slots a subclass will track. Each view argument
   * must be the instance found in the inflated layout.
   */
  protected LyActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout rootLayout, LyTitleBar titlebar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @NonNull
  public static LyActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added under root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<LyActivityWebviewBinding>inflateInternal(inflater, R.layout.ly_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<LyActivityWebviewBinding>inflateInternal(inflater, R.layout.ly_activity_webview, null, false, component);
  }

  public static LyActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ly_activity_webview.
    return (LyActivityWebviewBinding)bind(component, view, R.layout.ly_activity_webview);
  }
}
