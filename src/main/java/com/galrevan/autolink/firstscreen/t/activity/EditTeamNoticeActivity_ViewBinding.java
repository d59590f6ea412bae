/*
 * Finds the notice EditText of EditTeamNoticeActivity under the given root and assigns it to the
 * activity. unbind clears the field and throws IllegalStateException if called again after the
 * target has been cleared.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class EditTeamNoticeActivity_ViewBinding implements Unbinder {
  private EditTeamNoticeActivity target;

  public EditTeamNoticeActivity_ViewBinding(EditTeamNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTeamNoticeActivity_ViewBinding(EditTeamNoticeActivity target, View source) {
    this.target = target;

    target.noticeET = Utils.findRequiredViewAsType(source, R.id.noticeET, "field 'noticeET'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTeamNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeET = null;
  }
}
