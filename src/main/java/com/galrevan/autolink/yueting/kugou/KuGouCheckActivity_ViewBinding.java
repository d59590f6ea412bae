/*
 * ButterKnife's binder for KuGouCheckActivity (the generated form): looks its views up under the root,
 * sets its fields and sends the clicks of its @OnClick views to onViewClicked.
 */
package com.galrevan.autolink.yueting.kugou;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.view.VerificationCodeInput;

/**
 * Keeps the activity and its two click views from binding to unbind, which clears three fields and
 * removes both listeners.
 */
public class KuGouCheckActivity_ViewBinding implements Unbinder {
  private KuGouCheckActivity target;

  private View backLayoutCheckView;
  private View rlRefreshGetView;

  @UiThread
  public KuGouCheckActivity_ViewBinding(KuGouCheckActivity target) {
    // Uses the decor view as search root, so the content view must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuGouCheckActivity_ViewBinding(final KuGouCheckActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    // castView checks the found view is a VerificationCodeInput and throws if the layout holds a
    // different type.
    target.inputCommandView = Utils.findRequiredViewAsType(source, R.id.inputCommandView, "field 'inputCommandView'", VerificationCodeInput.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // backLayout_Check and rl_refresh_get both go to onViewClicked with no field on the activity,
    // so that method must branch on the view's ID.
    view = Utils.findRequiredView(source, R.id.backLayout_Check, "method 'onViewClicked'");
    backLayoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refresh_get, "method 'onViewClicked'");
    rlRefreshGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuGouCheckActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.inputCommandView = null;
    target.tv_time = null;

    // Removing the listeners drops their captured reference to the activity.
    backLayoutCheckView.setOnClickListener(null);
    backLayoutCheckView = null;
    rlRefreshGetView.setOnClickListener(null);
    rlRefreshGetView = null;
  }
}
