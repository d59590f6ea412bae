/*
 * Wires ModifyNicknameActivity's layout views into its fields and routes taps on the delete area
 * to its onClick(). The one-argument constructor looks the views up in the window's decor view.
 * Each lookup is required, so a missing id or a wrong type stops binding with an error naming the
 * field. unbind() clears every field and the delete listener; once target is null, a second call
 * throws IllegalStateException.
 */
package com.galrevan.carauto.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class ModifyNicknameActivity_ViewBinding implements Unbinder {
  private ModifyNicknameActivity target;

  private View rlDeleteView;

  public ModifyNicknameActivity_ViewBinding(ModifyNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNicknameActivity_ViewBinding(final ModifyNicknameActivity target, View source) {
    this.target = target;

    target.editNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickname'", EditText.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    // Kept so unbind() can still detach the listener after the target's rlDelete field has been
    // nulled.
    rlDeleteView = view;
    // The debouncing listener keeps rapid repeat taps from all being delivered to the target's
    // onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.cover_modify_nickname = Utils.findRequiredViewAsType(source, R.id.cover_modify_nickname, "field 'cover_modify_nickname'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ModifyNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNickname = null;
    target.btnDelete = null;
    target.rlDelete = null;
    target.cover_modify_nickname = null;

    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
