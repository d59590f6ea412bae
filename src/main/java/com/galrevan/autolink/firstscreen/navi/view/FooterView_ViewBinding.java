/*
 * Wires FooterView's annotated fields to views in its inflated layout and clears them again. The
 * constructor looks up each view by id under source and casts it to the field's type; unbind nulls
 * every field and may run only once.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class FooterView_ViewBinding implements Unbinder {
  private FooterView target;

  public FooterView_ViewBinding(FooterView target) {
    // Uses the view itself as the lookup root, so the ids must be in FooterView's own hierarchy.
    this(target, target);
  }

  public FooterView_ViewBinding(FooterView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of the wrong type; the string names
    // the field in that error.
    target.firstLoadTV = Utils.findRequiredViewAsType(source, R.id.firstLoadTV, "field 'firstLoadTV'", TextView.class);
    target.firstLoadLinear = Utils.findRequiredViewAsType(source, R.id.firstLoadLinear, "field 'firstLoadLinear'", LinearLayout.class);
    target.loadingTV = Utils.findRequiredViewAsType(source, R.id.loadingTV, "field 'loadingTV'", TextView.class);
    target.loadingLinear = Utils.findRequiredViewAsType(source, R.id.loadingLinear, "field 'loadingLinear'", LinearLayout.class);
    target.noMoreText = Utils.findRequiredViewAsType(source, R.id.noMoreText, "field 'noMoreText'", TextView.class);
    target.showList = Utils.findRequiredViewAsType(source, R.id.showList, "field 'showList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FooterView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstLoadTV = null;
    target.firstLoadLinear = null;
    target.loadingTV = null;
    target.loadingLinear = null;
    target.noMoreText = null;
    target.showList = null;
  }
}
