/*
 * ButterKnife's binder for KuGouAuthActivity (the generated form): looks its views up under the root,
 * sets its fields and sends the clicks of its @OnClick views to onClick.
 */
package com.galrevan.autolink.yueting.kugou;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galrevan.autolink.R;

/**
 * Holds the activity and its click views from construction until unbind, which clears the fields
 * it set and removes the listeners it added.
 */
public class KuGouAuthActivity_ViewBinding implements Unbinder {
  private KuGouAuthActivity target;

  /**
   * Each view given a listener is kept here, so unbind can remove the listener even from views
   * that have no field on the activity (cl_back, rl_cancel, rl_sure).
   */
  private View clBackView;
  private View btnExitView;
  private View btnSwitchView;
  private View rlCancelView;
  private View rlSureView;

  @UiThread
  public KuGouAuthActivity_ViewBinding(KuGouAuthActivity target) {
    // Searches under the window's decor view, so this must run after setContentView; otherwise
    // each required lookup finds no ID and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuGouAuthActivity_ViewBinding(final KuGouAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone_1, "field 'tvPhone1'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_2, "field 'tvPhone2'", TextView.class);
    // One lookup feeds both the typed field and the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onClick'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", Button.class);
    btnSwitchView = view;
    // The debouncing listener ignores a quick repeat tap, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which has to tell the views apart by p0's ID.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onClick'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clExit = Utils.findRequiredViewAsType(source, R.id.cl_exit, "field 'clExit'", ConstraintLayout.class);
    // cl_back is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.cl_back, "method 'onClick'");
    clBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'onClick'");
    rlCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sure, "method 'onClick'");
    rlSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuGouAuthActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity with null fields after unbind.
    target.tvPhone1 = null;
    target.tvPhone2 = null;
    target.btnSwitch = null;
    target.btnExit = null;
    target.clExit = null;

    // The anonymous listeners capture target; removing them keeps the views from holding on to the
    // activity.
    clBackView.setOnClickListener(null);
    clBackView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    rlCancelView.setOnClickListener(null);
    rlCancelView = null;
    rlSureView.setOnClickListener(null);
    rlSureView = null;
  }
}
