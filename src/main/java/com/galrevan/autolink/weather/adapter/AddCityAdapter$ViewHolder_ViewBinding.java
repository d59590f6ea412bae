/*
 * Looks up the row's check image, city name text, HLTemp text and delete layout by id in the given
 * view and stores them in AddCityAdapter.ViewHolder's fields. Lookup fails if any view is absent
 * or has another type. unbind clears those fields and the held target, and it may run only once.
 */
package com.galrevan.autolink.weather.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class AddCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddCityAdapter.ViewHolder target;

  public AddCityAdapter$ViewHolder_ViewBinding(AddCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbCheckCity = Utils.findRequiredViewAsType(source, R.id.cb_checkCity, "field 'cbCheckCity'", ImageView.class);
    target.tvAddcity = Utils.findRequiredViewAsType(source, R.id.tv_addcity, "field 'tvAddcity'", TextView.class);
    target.tvAddcityHlTemp = Utils.findRequiredViewAsType(source, R.id.tv_addcity_hlTemp, "field 'tvAddcityHlTemp'", TextView.class);
    target.rlDeleteCity = Utils.findRequiredViewAsType(source, R.id.rl_deleteCity, "field 'rlDeleteCity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCityAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheckCity = null;
    target.tvAddcity = null;
    target.tvAddcityHlTemp = null;
    target.rlDeleteCity = null;
  }
}
