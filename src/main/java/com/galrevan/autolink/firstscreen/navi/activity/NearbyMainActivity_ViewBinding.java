/*
 * Binds NearbyMainActivity's title views, weather texts, category grid, recommendation list and
 * scroll view; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.MyListView;
import com.galrevan.autolink.firstscreen.navi.view.MyMoveSrcollView;

public class NearbyMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a second unbind throw.
   */
  private NearbyMainActivity target;

  public NearbyMainActivity_ViewBinding(NearbyMainActivity target) {
    // Binds against the window's decor view, which holds the content only once the activity has
    // set it.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyMainActivity_ViewBinding(NearbyMainActivity target, View source) {
    this.target = target;

    // Twelve required lookups and no click listeners; the first id missing from the layout, or
    // bound to a view of another type, stops binding with an IllegalStateException that names the
    // quoted field and leaves the later fields unset.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title_bar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tv_title_bar'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tvWind, "field 'tvWind'", TextView.class);
    target.tv_air = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tv_air'", TextView.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // listNearby and scrollview use the project's own view classes, so the layout must declare
    // those classes or subclasses of them, or the type check fails.
    target.listNearby = Utils.findRequiredViewAsType(source, R.id.listNearby, "field 'listNearby'", MyListView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyMoveSrcollView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NearbyMainActivity target = this.target;
    // Throws when called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity must not touch these views
    // after unbind.
    target.iv_back = null;
    target.tv_title_bar = null;
    target.tvTemperature = null;
    target.tv_description = null;
    target.tvWind = null;
    target.tv_air = null;
    target.title_view = null;
    target.gridView = null;
    target.listNearby = null;
    target.rlBack = null;
    target.scrollview = null;
    target.rlTitle = null;
  }
}
