/*
 * Wires MemberTeamSettingPresentation's view fields and click handling. The constructor looks up
 * each view by id under a source view and assigns it to the target's package-visible field. For
 * four of the views it also installs a listener that forwards clicks to onViewClicked. unbind
 * reverses all of this, clearing every field and listener, and may be called only once.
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

public class MemberTeamSettingPresentation_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private MemberTeamSettingPresentation target;

  /**
   * Views that have listeners are kept so unbind can detach those listeners after the target's
   * fields are cleared.
   */
  private View keyShareIVView;

  private View teamNameLayoutView;

  private View startNaviBtnView;

  private View destroyTeamBtnView;

  /**
   * Uses the window's decor view as the lookup root, so the whole window content is searched.
   */
  public MemberTeamSettingPresentation_ViewBinding(MemberTeamSettingPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberTeamSettingPresentation_ViewBinding(final MemberTeamSettingPresentation target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. A layout missing any of these views therefore
    // fails here instead of leaving a null field.
    target.titleLine = Utils.findRequiredView(source, R.id.titleLine, "field 'titleLine'");
    // For a clickable view, the raw View is fetched once, cast into the typed field and also
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.keyShareIV, "field 'keyShareIV' and method 'onViewClicked'");
    target.keyShareIV = Utils.castView(view, R.id.keyShareIV, "field 'keyShareIV'", ImageView.class);
    keyShareIVView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check and fails with the field name
    // if the view has a different class.
    target.keyTV = Utils.findRequiredViewAsType(source, R.id.keyTV, "field 'keyTV'", TextView.class);
    target.teamKeyLayout = Utils.findRequiredViewAsType(source, R.id.teamKeyLayout, "field 'teamKeyLayout'", ConstraintLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.teamNameEnter = Utils.findRequiredViewAsType(source, R.id.teamNameEnter, "field 'teamNameEnter'", ImageView.class);
    target.teamNameTV = Utils.findRequiredViewAsType(source, R.id.teamNameTV, "field 'teamNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamNameLayout, "field 'teamNameLayout' and method 'onViewClicked'");
    target.teamNameLayout = Utils.castView(view, R.id.teamNameLayout, "field 'teamNameLayout'", ConstraintLayout.class);
    teamNameLayoutView = view;
    // The team name row is forwarded to the same handler as the other three clickable views.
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
    target.teamNoticeLayout = Utils.findRequiredViewAsType(source, R.id.teamNoticeLayout, "field 'teamNoticeLayout'", ConstraintLayout.class);
    target.setDestinationLine = Utils.findRequiredView(source, R.id.setDestinationLine, "field 'setDestinationLine'");
    target.setDestinationTV = Utils.findRequiredViewAsType(source, R.id.setDestinationTV, "field 'setDestinationTV'", TextView.class);
    target.setDestinationEnter = Utils.findRequiredViewAsType(source, R.id.setDestinationEnter, "field 'setDestinationEnter'", ImageView.class);
    // The field tvLocation is bound to R.id.tv_location. The message names the field so that a
    // failure points to it.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.setDestinationLayout = Utils.findRequiredViewAsType(source, R.id.setDestinationLayout, "field 'setDestinationLayout'", ConstraintLayout.class);
    target.teamMemberLine = Utils.findRequiredView(source, R.id.teamMemberLine, "field 'teamMemberLine'");
    target.teamMemberCountTV = Utils.findRequiredViewAsType(source, R.id.teamMemberCountTV, "field 'teamMemberCountTV'", TextView.class);
    // The layout must supply a MyGridView here, because the cast is checked against that class.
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
    MemberTeamSettingPresentation target = this.target;
    // A second call throws. target is nulled just below, so it doubles as the already-unbound
    // flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the view hierarchy.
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

    // Each listener is removed before its view is forgotten, so the views no longer hold callbacks
    // that capture target.
    keyShareIVView.setOnClickListener(null);
    keyShareIVView = null;
    teamNameLayoutView.setOnClickListener(null);
    teamNameLayoutView = null;
    startNaviBtnView.setOnClickListener(null);
    startNaviBtnView = null;
    destroyTeamBtnView.setOnClickListener(null);
    destroyTeamBtnView = null;
  }
}
