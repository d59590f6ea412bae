/*
 * Binds PicGridShowActivity's title bar and photo grid; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

public class PicGridShowActivity_ViewBinding implements Unbinder {
  private PicGridShowActivity target;

  public PicGridShowActivity_ViewBinding(PicGridShowActivity target) {
    // Uses the decor view, so it only works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PicGridShowActivity_ViewBinding(PicGridShowActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // TitleBar; the same holds for the GridView below.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    PicGridShowActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two view fields are cleared; no listeners were attached.
    target.titlebar = null;
    target.gridview = null;
  }
}
