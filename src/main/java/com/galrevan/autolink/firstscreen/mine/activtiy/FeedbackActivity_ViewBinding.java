/*
 * Binds FeedbackActivity's two text fields and submit button, and forwards button clicks to the
 * activity's onClick. The button is the only clickable view, so it alone is kept for unbind to
 * detach its listener. unbind also nulls the three fields and throws if the binding was already
 * cleared.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View commitBtnView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleET = Utils.findRequiredViewAsType(source, R.id.titleET, "field 'titleET'", EditText.class);
    target.contentET = Utils.findRequiredViewAsType(source, R.id.contentET, "field 'contentET'", EditText.class);
    // Required lookup: a layout without commitBtn throws at bind time, with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleET = null;
    target.contentET = null;
    target.commitBtn = null;

    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
