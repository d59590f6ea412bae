/*
 * Binds ConnectHelpActivity's back row and WebView and routes back-row clicks to onViewClicked.
 * unbind undoes both and throws if it runs a second time.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class ConnectHelpActivity_ViewBinding implements Unbinder {
  private ConnectHelpActivity target;

  private View rlBackView;

  public ConnectHelpActivity_ViewBinding(ConnectHelpActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectHelpActivity_ViewBinding(final ConnectHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // Kept only so unbind can remove the click listener from this view.
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type is checked on lookup, so a missing view, or one that is not a WebView, throws
    // IllegalStateException.
    target.webViewHelp = Utils.findRequiredViewAsType(source, R.id.webview_help, "field 'webViewHelp'", WebView.class);
  }

  @Override
  public void unbind() {
    ConnectHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the null check above.
    this.target = null;

    target.rl_back = null;
    target.webViewHelp = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
