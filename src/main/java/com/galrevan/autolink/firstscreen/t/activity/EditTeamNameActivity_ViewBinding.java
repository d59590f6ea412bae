/*
 * Looks up the single DelEditView of EditTeamNameActivity under the given root and stores it on
 * the activity. unbind clears that field and may be called only once; a second call throws.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.t.view.DelEditView;

public class EditTeamNameActivity_ViewBinding implements Unbinder {
  private EditTeamNameActivity target;

  public EditTeamNameActivity_ViewBinding(EditTeamNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTeamNameActivity_ViewBinding(EditTeamNameActivity target, View source) {
    this.target = target;

    target.delEditView = Utils.findRequiredViewAsType(source, R.id.delEditView, "field 'delEditView'", DelEditView.class);
  }

  @Override
  public void unbind() {
    EditTeamNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delEditView = null;
  }
}
