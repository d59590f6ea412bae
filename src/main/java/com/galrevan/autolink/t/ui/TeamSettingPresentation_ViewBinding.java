/*
 * Connects TeamSettingPresentation's annotated fields and click handler to the views of a given
 * root view. The constructor looks up each view by id, casts it to the field's declared type and
 * assigns it into the target. The six clickable views are also kept in fields of this class and
 * given a debouncing listener that forwards to onViewClicked. unbind reverses all of this exactly
 * once: it clears the target's fields, detaches the listeners and then refuses any second call.
 */
package com.galrevan.autolink.t.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.MyGridView;

public class TeamSettingPresentation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private TeamSettingPresentation target;

  /**
   * The clickable views are held here only so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View keyShareIVView;

  private View teamNameLayoutView;

  private View teamNoticeLayoutView;

  private View setDestinationLayoutView;

  private View startNaviBtnView;

  private View destroyTeamBtnView;

  public TeamSettingPresentation_ViewBinding(TeamSettingPresentation target) {
    // Uses the window's decor view as the root for lookups; the presentation itself binds with
    // tChildView instead, which goes through the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public TeamSettingPresentation_ViewBinding(final TeamSettingPresentation target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the root, so a
    // layout missing any of these views fails at bind time rather than later.
    target.titleLine = Utils.findRequiredView(source, R.id.titleLine, "field 'titleLine'");
    view = Utils.findRequiredView(source, R.id.keyShareIV, "field 'keyShareIV' and method 'onViewClicked'");
    // castView throws if the found view is not the declared type, naming the field in the message.
    target.keyShareIV = Utils.castView(view, R.id.keyShareIV, "field 'keyShareIV'", ImageView.class);
    keyShareIVView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the first has
    // been handled, so fast repeat taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the single onViewClicked, which tells the taps apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.keyTV = Utils.findRequiredViewAsType(source, R.id.keyTV, "field 'keyTV'", TextView.class);
    target.teamKeyLayout = Utils.findRequiredViewAsType(source, R.id.teamKeyLayout, "field 'teamKeyLayout'", ConstraintLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.teamNameEnter = Utils.findRequiredViewAsType(source, R.id.teamNameEnter, "field 'teamNameEnter'", ImageView.class);
    target.teamNameTV = Utils.findRequiredViewAsType(source, R.id.teamNameTV, "field 'teamNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamNameLayout, "field 'teamNameLayout' and method 'onViewClicked'");
    target.teamNameLayout = Utils.castView(view, R.id.teamNameLayout, "field 'teamNameLayout'", ConstraintLayout.class);
    teamNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamNameLine = Utils.findRequiredView(source, R.id.teamNameLine, "field 'teamNameLine'");
    target.teamNoticeTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeTV, "field 'teamNoticeTV'", TextView.class);
    target.teamNoticeEnter = Utils.findRequiredViewAsType(source, R.id.teamNoticeEnter, "field 'teamNoticeEnter'", ImageView.class);
    target.teamNoticeContentTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeContentTV, "field 'teamNoticeContentTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamNoticeLayout, "field 'teamNoticeLayout' and method 'onViewClicked'");
    target.teamNoticeLayout = Utils.castView(view, R.id.teamNoticeLayout, "field 'teamNoticeLayout'", ConstraintLayout.class);
    teamNoticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setDestinationLine = Utils.findRequiredView(source, R.id.setDestinationLine, "field 'setDestinationLine'");
    target.setDestinationTV = Utils.findRequiredViewAsType(source, R.id.setDestinationTV, "field 'setDestinationTV'", TextView.class);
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
    target.teamMemberLine = Utils.findRequiredView(source, R.id.teamMemberLine, "field 'teamMemberLine'");
    target.teamMemberCountTV = Utils.findRequiredViewAsType(source, R.id.teamMemberCountTV, "field 'teamMemberCountTV'", TextView.class);
    target.membersGV = Utils.findRequiredViewAsType(source, R.id.membersGV, "field 'membersGV'", MyGridView.class);
    target.teamMemberLayout = Utils.findRequiredViewAsType(source, R.id.teamMemberLayout, "field 'teamMemberLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.startNaviBtn, "field 'startNaviBtn' and method 'onViewClicked'");
    target.startNaviBtn = Utils.castView(view, R.id.startNaviBtn, "field 'startNaviBtn'", Button.class);
    startNaviBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destroyTeamBtn, "field 'destroyTeamBtn' and method 'onViewClicked'");
    target.destroyTeamBtn = Utils.castView(view, R.id.destroyTeamBtn, "field 'destroyTeamBtn'", Button.class);
    destroyTeamBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamSettingPresentation target = this.target;
    // A second unbind is rejected rather than ignored, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as released even if a later
    // step throws.
    this.target = null;

    target.titleLine = null;
    target.keyShareIV = null;
    target.keyTV = null;
    target.teamKeyLayout = null;
    target.topLine = null;
    target.teamNameEnter = null;
    target.teamNameTV = null;
    target.teamNameLayout = null;
    target.teamNameLine = null;
    target.teamNoticeTV = null;
    target.teamNoticeEnter = null;
    target.teamNoticeContentTV = null;
    target.teamNoticeLayout = null;
    target.setDestinationLine = null;
    target.setDestinationTV = null;
    target.setDestinationEnter = null;
    target.tvLocation = null;
    target.setDestinationLayout = null;
    target.teamMemberLine = null;
    target.teamMemberCountTV = null;
    target.membersGV = null;
    target.teamMemberLayout = null;
    target.startNaviBtn = null;
    target.destroyTeamBtn = null;

    // Listeners are removed from the saved views because the target's fields for these views are
    // already null at this point.
    keyShareIVView.setOnClickListener(null);
    keyShareIVView = null;
    teamNameLayoutView.setOnClickListener(null);
    teamNameLayoutView = null;
    teamNoticeLayoutView.setOnClickListener(null);
    teamNoticeLayoutView = null;
    setDestinationLayoutView.setOnClickListener(null);
    setDestinationLayoutView = null;
    startNaviBtnView.setOnClickListener(null);
    startNaviBtnView = null;
    destroyTeamBtnView.setOnClickListener(null);
    destroyTeamBtnView = null;
  }
}
