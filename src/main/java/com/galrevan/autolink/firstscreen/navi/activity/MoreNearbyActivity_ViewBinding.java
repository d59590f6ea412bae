/*
 * Binds MoreNearbyActivity's view fields: the constructor looks up each view in the window's decor
 * view and assigns it to the activity's field, and unbind sets those fields back to null. A second
 * unbind throws IllegalStateException, because the target is cleared on the first call.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

public class MoreNearbyActivity_ViewBinding implements Unbinder {
  private MoreNearbyActivity target;

  public MoreNearbyActivity_ViewBinding(MoreNearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreNearbyActivity_ViewBinding(MoreNearbyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the field name in the message identifies which binding failed.
    target.llMorenearby = Utils.findRequiredViewAsType(source, R.id.ll_morenearby, "field 'llMorenearby'", ListView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    MoreNearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMorenearby = null;
    target.title_bar = null;
  }
}
