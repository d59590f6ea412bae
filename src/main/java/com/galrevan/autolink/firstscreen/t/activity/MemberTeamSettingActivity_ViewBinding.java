/*
 * Wires MemberTeamSettingActivity's annotated fields to the views in its layout and sends taps on
 * four of them to onViewClicked. The one-argument constructor searches the activity's decor view,
 * and the two-argument form searches any given root. Each required view is looked up by id and
 * type-checked, and a missing view or one of the wrong class throws. The four clickable views are
 * also kept here, so that unbind can remove their listeners after it has cleared every field on
 * the target.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class MemberTeamSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private MemberTeamSettingActivity target;

  /**
   * This and the next three fields exist only so that unbind can detach the click listeners.
   */
  private View viewKeyShareIV;

  private View viewTeamNameLayout;

  private View viewStartNaviBtn;

  private View viewExitTeamBtn;

  public MemberTeamSettingActivity_ViewBinding(MemberTeamSettingActivity target) {
    // Binding against the decor view means setContentView must already have run, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberTeamSettingActivity_ViewBinding(final MemberTeamSettingActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first and then cast, because the same reference is kept for removing
    // its listener.
    view = Utils.findRequiredView(source, R.id.keyShareIV, "field 'keyShareIV' and method 'onViewClicked'");
    target.keyShareIV = Utils.castView(view, R.id.keyShareIV, "field 'keyShareIV'", ImageView.class);
    viewKeyShareIV = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call; a failure message names the
    // field.
    target.keyTV = Utils.findRequiredViewAsType(source, R.id.keyTV, "field 'keyTV'", TextView.class);
    target.teamKeyLayout = Utils.findRequiredViewAsType(source, R.id.teamKeyLayout, "field 'teamKeyLayout'", ConstraintLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.teamNameEnter = Utils.findRequiredViewAsType(source, R.id.teamNameEnter, "field 'teamNameEnter'", ImageView.class);
    target.teamNameTV = Utils.findRequiredViewAsType(source, R.id.teamNameTV, "field 'teamNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamNameLayout, "field 'teamNameLayout' and method 'onViewClicked'");
    target.teamNameLayout = Utils.castView(view, R.id.teamNameLayout, "field 'teamNameLayout'", ConstraintLayout.class);
    viewTeamNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamNameLine = Utils.findRequiredView(source, R.id.teamNameLine, "field 'teamNameLine'");
    target.teamNoticeTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeTV, "field 'teamNoticeTV'", TextView.class);
    target.teamNoticeEnter = Utils.findRequiredViewAsType(source, R.id.teamNoticeEnter, "field 'teamNoticeEnter'", ImageView.class);
    target.noTeamNoticeTV = Utils.findRequiredViewAsType(source, R.id.noTeamNoticeTV, "field 'noTeamNoticeTV'", TextView.class);
    target.teamNoticeContentTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeContentTV, "field 'teamNoticeContentTV'", TextView.class);
    target.teamNoticeLayout = Utils.findRequiredViewAsType(source, R.id.teamNoticeLayout, "field 'teamNoticeLayout'", ConstraintLayout.class);
    target.setDestinationLine = Utils.findRequiredView(source, R.id.setDestinationLine, "field 'setDestinationLine'");
    target.setDestinationTV = Utils.findRequiredViewAsType(source, R.id.setDestinationTV, "field 'setDestinationTV'", TextView.class);
    target.setDestinationEnter = Utils.findRequiredViewAsType(source, R.id.setDestinationEnter, "field 'setDestinationEnter'", ImageView.class);
    // The field name and the layout id differ here: the field is tvLocation, the id is
    // tv_location.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.setDestinationLayout = Utils.findRequiredViewAsType(source, R.id.setDestinationLayout, "field 'setDestinationLayout'", ConstraintLayout.class);
    target.teamMemberLine = Utils.findRequiredView(source, R.id.teamMemberLine, "field 'teamMemberLine'");
    target.teamMemberCountTV = Utils.findRequiredViewAsType(source, R.id.teamMemberCountTV, "field 'teamMemberCountTV'", TextView.class);
    target.teamMemberLayout = Utils.findRequiredViewAsType(source, R.id.teamMemberLayout, "field 'teamMemberLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.startNaviBtn, "field 'startNaviBtn' and method 'onViewClicked'");
    target.startNaviBtn = Utils.castView(view, R.id.startNaviBtn, "field 'startNaviBtn'", Button.class);
    viewStartNaviBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitTeamBtn, "field 'exitTeamBtn' and method 'onViewClicked'");
    target.exitTeamBtn = Utils.castView(view, R.id.exitTeamBtn, "field 'exitTeamBtn'", Button.class);
    viewExitTeamBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup; after it, every annotated field on the activity is
    // non-null.
    target.membersGV = Utils.findRequiredViewAsType(source, R.id.membersGV, "field 'membersGV'", GridView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the method null this.target first and then clear each field on the
    // activity.
    MemberTeamSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.noTeamNoticeTV = null;
    target.teamNoticeContentTV = null;
    target.teamNoticeLayout = null;
    target.setDestinationLine = null;
    target.setDestinationTV = null;
    target.setDestinationEnter = null;
    target.tvLocation = null;
    target.setDestinationLayout = null;
    target.teamMemberLine = null;
    target.teamMemberCountTV = null;
    target.teamMemberLayout = null;
    target.startNaviBtn = null;
    target.exitTeamBtn = null;
    target.membersGV = null;

    // Listeners are removed from the stored views so that these views no longer call back into the
    // activity.
    viewKeyShareIV.setOnClickListener(null);
    viewKeyShareIV = null;
    viewTeamNameLayout.setOnClickListener(null);
    viewTeamNameLayout = null;
    viewStartNaviBtn.setOnClickListener(null);
    viewStartNaviBtn = null;
    viewExitTeamBtn.setOnClickListener(null);
    viewExitTeamBtn = null;
  }
}
