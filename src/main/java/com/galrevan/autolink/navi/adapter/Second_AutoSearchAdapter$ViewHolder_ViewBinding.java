/*
 * Copies the four view references of a Second_AutoSearchAdapter.ViewHolder out of an item view and
 * later sets them back to null. unbind may run only once per binding.
 */
package com.galrevan.autolink.navi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class Second_AutoSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Second_AutoSearchAdapter.ViewHolder target;

  public Second_AutoSearchAdapter$ViewHolder_ViewBinding(Second_AutoSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // contain iv, nameTV, addressTV and ll_item.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Second_AutoSearchAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.nameTV = null;
    target.addressTV = null;
    target.llItem = null;
  }
}
