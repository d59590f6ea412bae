/*
 * Fills ForecastAdapter.ViewHolder's icon, weekday and HlTemp fields by looking up their ids in
 * the row view, and fails if any view is absent or has another type. unbind nulls those fields and
 * the stored target.
 */
package com.galrevan.autolink.weather.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class ForecastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForecastAdapter.ViewHolder target;

  public ForecastAdapter$ViewHolder_ViewBinding(ForecastAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weatherIcon, "field 'ivWeatherIcon'", ImageView.class);
    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_weekday, "field 'tvWeekday'", TextView.class);
    target.tvHltemp = Utils.findRequiredViewAsType(source, R.id.tv_hltemp, "field 'tvHltemp'", TextView.class);
  }

  @Override
  public void unbind() {
    ForecastAdapter.ViewHolder target = this.target;
    // A cleared target means unbind was already called, so a repeat call throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeatherIcon = null;
    target.tvWeekday = null;
    target.tvHltemp = null;
  }
}
