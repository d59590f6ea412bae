/*
 * ButterKnife view binding for TripPlanActivity. The constructors look up the title bar, map view,
 * travel view, location button and logo in the given root, which defaults to the window's decor
 * view, and assign them to the activity's fields; unbind sets those fields back to null.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;
import com.galrevan.autolink.firstscreen.navi.view.TravelView;

public class TripPlanActivity_ViewBinding implements Unbinder {
  private TripPlanActivity target;

  public TripPlanActivity_ViewBinding(TripPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails, quoting the field name, when a view is missing or has another
   * type, so the layout ids and view classes must match these fields.
   */
  public TripPlanActivity_ViewBinding(TripPlanActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.travelView = Utils.findRequiredViewAsType(source, R.id.travel_view, "field 'travelView'", TravelView.class);
    target.btn_returnmylocation = Utils.findRequiredViewAsType(source, R.id.btn_returnmylocation, "field 'btn_returnmylocation'", ImageButton.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripPlanActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mapview = null;
    target.travelView = null;
    target.btn_returnmylocation = null;
    target.iv_logo = null;
  }
}
