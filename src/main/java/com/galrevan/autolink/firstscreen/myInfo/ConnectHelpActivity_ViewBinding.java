/*
 * Binds ConnectHelpActivity's views with ButterKnife. The constructor finds rl_back and
 * webview_help under the given root, stores them in the activity's fields and routes back-row
 * clicks to onViewClicked. unbind undoes all of this, exactly once.
 */
package com.galrevan.autolink.firstscreen.myInfo;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class ConnectHelpActivity_ViewBinding implements Unbinder {
  private ConnectHelpActivity target;

  private View rlBackView;

  @UiThread
  public ConnectHelpActivity_ViewBinding(ConnectHelpActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectHelpActivity_ViewBinding(final ConnectHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The clicked view is kept so that unbind can remove its listener later.
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webViewHelp = Utils.findRequiredViewAsType(source, R.id.webview_help, "field 'webViewHelp'", WebView.class);
  }

  @Override
  public void unbind() {
    ConnectHelpActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.webViewHelp = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
