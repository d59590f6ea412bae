/*
 * ButterKnife binder of TeamHomeActivity: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.t.view.InputCommandView;

public class TeamHomeActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null; that null is how a second unbind is detected.
   */
  private TeamHomeActivity target;

  /**
   * Each view that got a click listener is kept, so unbind can remove the listener after the
   * activity's fields are already cleared.
   */
  private View viewJoinTeamBtn;

  private View viewCreatTeamBtn;

  private View viewInputCommandView;

  public TeamHomeActivity_ViewBinding(TeamHomeActivity target) {
    // Given only the activity, views are searched from its window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeamHomeActivity_ViewBinding(final TeamHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this field-and-method text in the
    // message, if source has no view with the id; castView throws in the same way if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.joinTeamBtn, "field 'joinTeamBtn' and method 'onViewClicked'");
    target.joinTeamBtn = Utils.castView(view, R.id.joinTeamBtn, "field 'joinTeamBtn'", Button.class);
    viewJoinTeamBtn = view;
    // The debouncing listener drops a tap that arrives straight after another debounced tap, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creatTeamBtn, "field 'creatTeamBtn' and method 'onViewClicked'");
    target.creatTeamBtn = Utils.castView(view, R.id.creatTeamBtn, "field 'creatTeamBtn'", Button.class);
    viewCreatTeamBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one call.
    target.createLayout = Utils.findRequiredViewAsType(source, R.id.createLayout, "field 'createLayout'", ConstraintLayout.class);
    target.hideET = Utils.findRequiredViewAsType(source, R.id.hideET, "field 'hideET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inputCommandView, "field 'inputCommandView' and method 'onViewClicked'");
    target.inputCommandView = Utils.castView(view, R.id.inputCommandView, "field 'inputCommandView'", InputCommandView.class);
    viewInputCommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noTeamTV = Utils.findRequiredViewAsType(source, R.id.noTeamTV, "field 'noTeamTV'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamHomeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinTeamBtn = null;
    target.creatTeamBtn = null;
    target.createLayout = null;
    target.hideET = null;
    target.inputCommandView = null;
    target.noTeamTV = null;

    // Removing the listeners lets go of the anonymous listeners, each of which holds the activity.
    viewJoinTeamBtn.setOnClickListener(null);
    viewJoinTeamBtn = null;
    viewCreatTeamBtn.setOnClickListener(null);
    viewCreatTeamBtn = null;
    viewInputCommandView.setOnClickListener(null);
    viewInputCommandView = null;
  }
}
