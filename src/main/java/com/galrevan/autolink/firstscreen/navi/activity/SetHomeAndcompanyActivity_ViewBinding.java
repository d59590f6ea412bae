/*
 * Connects the activity's annotated view fields to the views in its layout and clears them again.
 * The one-argument constructor searches from the window's decor view, so it must run after
 * setContentView. unbind sets every field to null and may run only once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.SearchView;

public class SetHomeAndcompanyActivity_ViewBinding implements Unbinder {
  private SetHomeAndcompanyActivity target;

  public SetHomeAndcompanyActivity_ViewBinding(SetHomeAndcompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetHomeAndcompanyActivity_ViewBinding(SetHomeAndcompanyActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field type. The quoted field name
    // appears in the error raised when the view is missing or has another type.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.layoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layoutCollect'", ConstraintLayout.class);
    target.layoutMapchoose = Utils.findRequiredViewAsType(source, R.id.layout_mapchoose, "field 'layoutMapchoose'", ConstraintLayout.class);
    target.autoListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'autoListView'", ListView.class);
    target.nearby_listview = Utils.findRequiredViewAsType(source, R.id.nearby_listview, "field 'nearby_listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SetHomeAndcompanyActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.layoutCollect = null;
    target.layoutMapchoose = null;
    target.autoListView = null;
    target.nearby_listview = null;
  }
}
