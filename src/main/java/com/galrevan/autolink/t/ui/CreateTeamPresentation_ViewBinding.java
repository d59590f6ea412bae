/*
 * ButterKnife view binder for CreateTeamPresentation. The constructor finds each bound view in the
 * source view and writes it into the target's package-private fields. It also routes clicks on the
 * team name row, the notice row, the destination row and the create button to
 * target.onViewClicked. unbind reverses all of this so the views no longer reference the target.
 * CreateTeamPresentation binds with tChildView as the source through ButterKnife.bind, so every id
 * here must exist in the child layout and not only in the surrounding frame.
 */
package com.galrevan.autolink.t.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class CreateTeamPresentation_ViewBinding implements Unbinder {
  private CreateTeamPresentation target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners after the target
   * fields are cleared.
   */
  private View viewTeamNameLayout;

  private View viewTeamNoticeLayout;

  private View viewSetDestinationLayout;

  private View viewCreateTeamBtn;

  /**
   * Uses the window's decor view as the lookup root, so it searches the whole presentation window
   * rather than only the child layout.
   */
  @UiThread
  public CreateTeamPresentation_ViewBinding(CreateTeamPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamPresentation_ViewBinding(final CreateTeamPresentation target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The quoted text names the field, and the
    // method for clickable views, in that error.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.teamNameEnter = Utils.findRequiredViewAsType(source, R.id.teamNameEnter, "field 'teamNameEnter'", ImageView.class);
    target.teamNameTV = Utils.findRequiredViewAsType(source, R.id.teamNameTV, "field 'teamNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teamNameLayout, "field 'teamNameLayout' and method 'onViewClicked'");
    // castView checks that the view found has the declared type and fails with the field
    // description if it does not.
    target.teamNameLayout = Utils.castView(view, R.id.teamNameLayout, "field 'teamNameLayout'", ConstraintLayout.class);
    viewTeamNameLayout = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so rapid taps do not start onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teamNameLine = Utils.findRequiredView(source, R.id.teamNameLine, "field 'teamNameLine'");
    target.teamNoticeTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeTV, "field 'teamNoticeTV'", TextView.class);
    target.teamNoticeEnter = Utils.findRequiredViewAsType(source, R.id.teamNoticeEnter, "field 'teamNoticeEnter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.teamNoticeLayout, "field 'teamNoticeLayout' and method 'onViewClicked'");
    target.teamNoticeLayout = Utils.castView(view, R.id.teamNoticeLayout, "field 'teamNoticeLayout'", ConstraintLayout.class);
    viewTeamNoticeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchModeLine = Utils.findRequiredView(source, R.id.switchModeLine, "field 'switchModeLine'");
    target.setDestinationTV = Utils.findRequiredViewAsType(source, R.id.setDestinationTV, "field 'setDestinationTV'", TextView.class);
    target.setDestinationStarTV = Utils.findRequiredViewAsType(source, R.id.setDestinationStarTV, "field 'setDestinationStarTV'", TextView.class);
    target.setDestinationEnter = Utils.findRequiredViewAsType(source, R.id.setDestinationEnter, "field 'setDestinationEnter'", ImageView.class);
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
    target.warnLine = Utils.findRequiredView(source, R.id.warnLine, "field 'warnLine'");
    view = Utils.findRequiredView(source, R.id.createTeamBtn, "field 'createTeamBtn' and method 'onViewClicked'");
    target.createTeamBtn = Utils.castView(view, R.id.createTeamBtn, "field 'createTeamBtn'", Button.class);
    viewCreateTeamBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but still required; a layout without teamNoticeContentTV fails here after the
    // earlier listeners have already been set.
    target.teamNoticeContentTV = Utils.findRequiredViewAsType(source, R.id.teamNoticeContentTV, "field 'teamNoticeContentTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateTeamPresentation target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.teamNameEnter = null;
    target.teamNameTV = null;
    target.teamNameLayout = null;
    target.teamNameLine = null;
    target.teamNoticeTV = null;
    target.teamNoticeEnter = null;
    target.teamNoticeLayout = null;
    target.switchModeLine = null;
    target.setDestinationTV = null;
    target.setDestinationStarTV = null;
    target.setDestinationEnter = null;
    target.tvLocation = null;
    target.setDestinationLayout = null;
    target.warnLine = null;
    target.createTeamBtn = null;
    target.teamNoticeContentTV = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the presentation reachable.
    viewTeamNameLayout.setOnClickListener(null);
    viewTeamNameLayout = null;
    viewTeamNoticeLayout.setOnClickListener(null);
    viewTeamNoticeLayout = null;
    viewSetDestinationLayout.setOnClickListener(null);
    viewSetDestinationLayout = null;
    viewCreateTeamBtn.setOnClickListener(null);
    viewCreateTeamBtn = null;
  }
}
