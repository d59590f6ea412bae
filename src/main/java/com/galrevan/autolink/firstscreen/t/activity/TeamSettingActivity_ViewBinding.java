/*
 * ButterKnife binder of TeamSettingActivity: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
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

public class TeamSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private TeamSettingActivity target;

  /**
   * Six clickable views are kept so unbind can remove their listeners after the activity's fields
   * are already null.
   */
  private View viewKeyShareIV;

  private View viewTeamNameLayout;

  private View viewTeamNoticeLayout;

  private View viewSetDestinationLayout;

  private View viewStartNaviBtn;

  private View viewDestroyTeamBtn;

  public TeamSettingActivity_ViewBinding(TeamSettingActivity target) {
    // Views are looked up from the window's decor view, so the activity must have set its content
    // view before this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  public TeamSettingActivity_ViewBinding(final TeamSettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException with this text; castView
    // throws if the found view has another type.
    view = Utils.findRequiredView(source, R.id.keyShareIV, "field 'keyShareIV' and method 'onViewClicked'");
    target.keyShareIV = Utils.castView(view, R.id.keyShareIV, "field 'keyShareIV'", ImageView.class);
    viewKeyShareIV = view;
    // All six listeners call the same onViewClicked, which tells them apart by view id; debouncing
    // drops a tap that follows another debounced tap too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one call, with the same exception on a
    // missing id or a wrong type.
    target.keyTV = Utils.findRequiredViewAsType(source, R.id.keyTV, "field 'keyTV'", TextView.class);
    target.teamKeyLayout = Utils.findRequiredViewAsType(source, R.id.teamKeyLayout, "field 'teamKeyLayout'", ConstraintLayout.class);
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
    target.noTeamNoticeTV = Utils.findRequiredViewAsType(source, R.id.noTeamNoticeTV, "field 'noTeamNoticeTV'", TextView.class);
    target.teamNoticeContentTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeContentTV, "field 'teamNoticeContentTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamNoticeLayout, "field 'teamNoticeLayout' and method 'onViewClicked'");
    target.teamNoticeLayout = Utils.castView(view, R.id.teamNoticeLayout, "field 'teamNoticeLayout'", ConstraintLayout.class);
    viewTeamNoticeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_location fills the field tvLocation; the message text names the field, not
    // the id.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setDestinationLayout, "field 'setDestinationLayout' and method 'onViewClicked'");
    target.setDestinationLayout = Utils.castView(view, R.id.setDestinationLayout, "field 'setDestinationLayout'", ConstraintLayout.class);
    viewSetDestinationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamMemberCountTV = Utils.findRequiredViewAsType(source, R.id.teamMemberCountTV, "field 'teamMemberCountTV'", TextView.class);
    target.membersGV = Utils.findRequiredViewAsType(source, R.id.membersGV, "field 'membersGV'", GridView.class);
    view = Utils.findRequiredView(source, R.id.startNaviBtn, "field 'startNaviBtn' and method 'onViewClicked'");
    target.startNaviBtn = Utils.castView(view, R.id.startNaviBtn, "field 'startNaviBtn'", Button.class);
    viewStartNaviBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destroyTeamBtn, "field 'destroyTeamBtn' and method 'onViewClicked'");
    target.destroyTeamBtn = Utils.castView(view, R.id.destroyTeamBtn, "field 'destroyTeamBtn'", Button.class);
    viewDestroyTeamBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamSettingActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is set back to null, which frees the views for collection.
    target.keyShareIV = null;
    target.keyTV = null;
    target.teamKeyLayout = null;
    target.teamNameTV = null;
    target.teamNameLayout = null;
    target.noTeamNoticeTV = null;
    target.teamNoticeContentTV = null;
    target.teamNoticeLayout = null;
    target.tvLocation = null;
    target.setDestinationLayout = null;
    target.teamMemberCountTV = null;
    target.membersGV = null;
    target.startNaviBtn = null;
    target.destroyTeamBtn = null;

    // Each stored view loses its listener, releasing the anonymous listener and the activity it
    // holds.
    viewKeyShareIV.setOnClickListener(null);
    viewKeyShareIV = null;
    viewTeamNameLayout.setOnClickListener(null);
    viewTeamNameLayout = null;
    viewTeamNoticeLayout.setOnClickListener(null);
    viewTeamNoticeLayout = null;
    viewSetDestinationLayout.setOnClickListener(null);
    viewSetDestinationLayout = null;
    viewStartNaviBtn.setOnClickListener(null);
    viewStartNaviBtn = null;
    viewDestroyTeamBtn.setOnClickListener(null);
    viewDestroyTeamBtn = null;
  }
}
