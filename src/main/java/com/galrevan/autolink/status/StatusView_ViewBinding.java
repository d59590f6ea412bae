/*
 * Fills and clears the six view fields of StatusView; ButterKnife.bind in StatusView.initView
 * creates it with the inflated tree as the source.
 */
package com.galrevan.autolink.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class StatusView_ViewBinding implements Unbinder {
  private StatusView target;

  public StatusView_ViewBinding(StatusView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType throws when an id is absent from source or the view has the wrong
   * class, and names the field in its message, so a layout lacking any of these views fails during
   * binding.
   */
  public StatusView_ViewBinding(StatusView target, View source) {
    this.target = target;

    target.bluetoothView = Utils.findRequiredViewAsType(source, R.id.bluetoothView, "field 'bluetoothView'", ImageView.class);
    target.connectModeView = Utils.findRequiredViewAsType(source, R.id.connectModeView, "field 'connectModeView'", ImageView.class);
    target.gpsView = Utils.findRequiredViewAsType(source, R.id.gpsView, "field 'gpsView'", ImageView.class);
    target.signalView = Utils.findRequiredViewAsType(source, R.id.signalView, "field 'signalView'", ImageView.class);
    target.batteryView = Utils.findRequiredViewAsType(source, R.id.batteryView, "field 'batteryView'", ImageView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusView target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bluetoothView = null;
    target.connectModeView = null;
    target.gpsView = null;
    target.signalView = null;
    target.batteryView = null;
    target.timeTV = null;
  }
}
