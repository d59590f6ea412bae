/*
 * ButterKnife binder of TeamHomePresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.t.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class TeamHomePresentation_ViewBinding implements Unbinder {
  private TeamHomePresentation target;

  /**
   * Kept so unbind can take the click listener off this view after the matching field on the
   * target has been cleared.
   */
  private View viewCreateTeamTV;

  private View viewInputKeyTV;

  public TeamHomePresentation_ViewBinding(TeamHomePresentation target) {
    // Looks the views up in the target's whole window, so it must run after the target's content
    // view is set; findRequiredView fails when an id is not there.
    this(target, target.getWindow().getDecorView());
  }

  public TeamHomePresentation_ViewBinding(final TeamHomePresentation target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.createTeamTV, "field 'createTeamTV' and method 'onViewClicked'");
    target.createTeamTV = Utils.castView(view, R.id.createTeamTV, "field 'createTeamTV'", TextView.class);
    viewCreateTeamTV = view;
    // Both views send their clicks to the same onViewClicked, which tells them apart by the view
    // it is given; the debouncing listener ignores quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputKeyTV, "field 'inputKeyTV' and method 'onViewClicked'");
    target.inputKeyTV = Utils.castView(view, R.id.inputKeyTV, "field 'inputKeyTV'", TextView.class);
    viewInputKeyTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamHomePresentation target = this.target;
    // A second unbind fails here instead of touching listeners and fields that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so this binder no longer holds the screen, whatever happens in
    // the rest of the method.
    this.target = null;

    target.createTeamTV = null;
    target.inputKeyTV = null;

    viewCreateTeamTV.setOnClickListener(null);
    viewCreateTeamTV = null;
    viewInputKeyTV.setOnClickListener(null);
    viewInputKeyTV = null;
  }
}
