/*
 * Binds NaviPossibleActivity's title bar, result list and no-result text; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class NaviPossibleActivity_ViewBinding implements Unbinder {
  private NaviPossibleActivity target;

  public NaviPossibleActivity_ViewBinding(NaviPossibleActivity target) {
    // Looks up views in the decor view, so call it only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NaviPossibleActivity_ViewBinding(NaviPossibleActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException here, naming the quoted
    // field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshListView.class);
    target.tv_noresult = Utils.findRequiredViewAsType(source, R.id.tv_noresult, "field 'tv_noresult'", TextView.class);
  }

  @Override
  public void unbind() {
    NaviPossibleActivity target = this.target;
    // A second unbind throws; a null target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's three view fields are null, so code that runs later must not use
    // them.
    target.titlebar = null;
    target.listview = null;
    target.tv_noresult = null;
  }
}
