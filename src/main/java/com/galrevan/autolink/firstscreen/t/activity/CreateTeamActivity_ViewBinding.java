/*
 * Connects CreateTeamActivity's annotated fields to views in its layout and routes clicks on four
 * of those views to onViewClicked. The constructor looks up each id in the source view, checks its
 * type and stores it on the target. The four clickable views are also kept in private fields.
 * unbind reverses all of this: it clears every target field and detaches the listeners. It may run
 * only once, since a second call finds target null and throws.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private CreateTeamActivity target;

  /**
   * Kept only so unbind can remove their click listeners after the target's fields are cleared.
   */
  private View teamNameLayoutView;
  private View teamNoticeLayoutView;
  private View setDestinationLayoutView;
  private View createTeamBtnView;

  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description names the field and the method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.teamNameLayout, "field 'teamNameLayout' and method 'onViewClicked'");
    target.teamNameLayout = Utils.castView(view, R.id.teamNameLayout, "field 'teamNameLayout'", ConstraintLayout.class);
    teamNameLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. So one tap sends one creatJourney
    // request or starts one child screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamNoticeLayout, "field 'teamNoticeLayout' and method 'onViewClicked'");
    target.teamNoticeLayout = Utils.castView(view, R.id.teamNoticeLayout, "field 'teamNoticeLayout'", ConstraintLayout.class);
    teamNoticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View fields need no cast. findRequiredViewAsType both finds the remaining views and
    // checks their type.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.teamNameEnter = Utils.findRequiredViewAsType(source, R.id.teamNameEnter, "field 'teamNameEnter'", ImageView.class);
    target.teamNameTV = Utils.findRequiredViewAsType(source, R.id.teamNameTV, "field 'teamNameTV'", TextView.class);
    target.teamNameLine = Utils.findRequiredView(source, R.id.teamNameLine, "field 'teamNameLine'");
    target.teamNoticeTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeTV, "field 'teamNoticeTV'", TextView.class);
    target.teamNoticeEnter = Utils.findRequiredViewAsType(source, R.id.teamNoticeEnter, "field 'teamNoticeEnter'", ImageView.class);
    target.noTeamNoticeTV = Utils.findRequiredViewAsType(source, R.id.noTeamNoticeTV, "field 'noTeamNoticeTV'", TextView.class);
    target.teamNoticeContentTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeContentTV, "field 'teamNoticeContentTV'", TextView.class);
    target.switchModeLine = Utils.findRequiredView(source, R.id.switchModeLine, "field 'switchModeLine'");
    target.setDestinationTV = Utils.findRequiredViewAsType(source, R.id.setDestinationTV, "field 'setDestinationTV'", TextView.class);
    target.setDestinationStarTV = Utils.findRequiredViewAsType(source, R.id.setDestinationStarTV, "field 'setDestinationStarTV'", TextView.class);
    target.setDestinationEnter = Utils.findRequiredViewAsType(source, R.id.setDestinationEnter, "field 'setDestinationEnter'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setDestinationLayout, "field 'setDestinationLayout' and method 'onViewClicked'");
    target.setDestinationLayout = Utils.castView(view, R.id.setDestinationLayout, "field 'setDestinationLayout'", ConstraintLayout.class);
    setDestinationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.createTeamBtn, "field 'createTeamBtn' and method 'onViewClicked'");
    // castView reuses the view already found above instead of searching again, then checks that it
    // is a Button.
    target.createTeamBtn = Utils.castView(view, R.id.createTeamBtn, "field 'createTeamBtn'", Button.class);
    createTeamBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // Stops a second unbind. target is cleared before the fields, so the check still holds if a
    // later line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamNameLayout = null;
    target.teamNoticeLayout = null;
    target.topLine = null;
    target.teamNameEnter = null;
    target.teamNameTV = null;
    target.teamNameLine = null;
    target.teamNoticeTV = null;
    target.teamNoticeEnter = null;
    target.noTeamNoticeTV = null;
    target.teamNoticeContentTV = null;
    target.switchModeLine = null;
    target.setDestinationTV = null;
    target.setDestinationStarTV = null;
    target.setDestinationEnter = null;
    target.tvLocation = null;
    target.setDestinationLayout = null;
    target.noticeLayout = null;
    target.createTeamBtn = null;

    // Each listener holds the target through its closure, so the listeners are removed here as
    // well as the fields being nulled.
    teamNameLayoutView.setOnClickListener(null);
    teamNameLayoutView = null;
    teamNoticeLayoutView.setOnClickListener(null);
    teamNoticeLayoutView = null;
    setDestinationLayoutView.setOnClickListener(null);
    setDestinationLayoutView = null;
    createTeamBtnView.setOnClickListener(null);
    createTeamBtnView = null;
  }
}
