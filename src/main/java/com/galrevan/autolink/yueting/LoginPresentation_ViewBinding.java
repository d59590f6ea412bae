/*
 * ButterKnife's binder for LoginPresentation (the generated form): looks its views up under the root,
 * sets its fields and sends the clicks of its @OnClick views to onClick.
 */
package com.galrevan.autolink.yueting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galrevan.autolink.R;

/**
 * Binds one LoginPresentation: eighteen views become target fields and fourteen clickable views
 * are wired to target.onClick. unbind reverses both and may run only once.
 */
public class LoginPresentation_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; that null is the guard that makes a second unbind throw.
   */
  private LoginPresentation target;

  /**
   * The ten digit keys, the delete key, refresh and the two home views keep their listeners
   * through these fields. Only rlRefreshGet also has a target field.
   */
  private View key1View;
  private View key2View;
  private View key3View;
  private View key0View;
  private View key4View;
  private View key5View;
  private View key6View;
  private View key7View;
  private View key8View;
  private View key9View;
  private View rlDelView;
  private View rlRefreshGetView;
  private View home2View;
  private View home1View;

  @UiThread
  public LoginPresentation_ViewBinding(LoginPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted description when the id is
   * missing or castView finds another view class. The layout must therefore hold all thirty-one
   * ids in these types.
   */
  @UiThread
  public LoginPresentation_ViewBinding(final LoginPresentation target, View source) {
    this.target = target;

    View view;
    // Views that get no listener are found and cast in one call, so they need no private field.
    target.rlGetChecknum = Utils.findRequiredViewAsType(source, R.id.rl_get_checknum, "field 'rlGetChecknum'", RelativeLayout.class);
    target.tvGetCheck = Utils.findRequiredViewAsType(source, R.id.tv_get_check, "field 'tvGetCheck'", TextView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboardLayout'", ConstraintLayout.class);
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.status_frame, "field 'statusFrame'", ConstraintLayout.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", ConstraintLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.kugouLoginLayout = Utils.findRequiredViewAsType(source, R.id.kugou_login_layout, "field 'kugouLoginLayout'", ConstraintLayout.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.ivXieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'ivXieyi'", ImageView.class);
    // rlRefreshGet is the one view that is both a target field and a click source, so it is cast
    // into the field and also remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rl_refresh_get, "field 'rlRefreshGet' and method 'onClick'");
    target.rlRefreshGet = Utils.castView(view, R.id.rl_refresh_get, "field 'rlRefreshGet'", RelativeLayout.class);
    rlRefreshGetView = view;
    // The debouncing listener skips a click that arrives before the main thread has handled the
    // previous debounced click's re-enable post. The gate is shared by all such listeners, so two
    // digits tapped in quick succession register only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call onClick with the clicked view, so the target must tell keys
        // and buttons apart by the view, for instance by its id.
        target.onClick(p0);
      }
    });
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    // The digit keys are bound in the order 1, 2, 3, 0, then 4 to 9. Each key has its own listener
    // and field, so the order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.key1, "method 'onClick'");
    key1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "method 'onClick'");
    key2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "method 'onClick'");
    key3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key0, "method 'onClick'");
    key0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "method 'onClick'");
    key4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "method 'onClick'");
    key5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "method 'onClick'");
    key6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "method 'onClick'");
    key7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "method 'onClick'");
    key8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "method 'onClick'");
    key9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delete and the two home views are wired the same way and reach the same onClick.
    view = Utils.findRequiredView(source, R.id.rlDel, "method 'onClick'");
    rlDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2, "method 'onClick'");
    home2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home1, "method 'onClick'");
    home1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Frees every view reference held by the presentation and by this binding.
   */
  @Override
  public void unbind() {
    LoginPresentation target = this.target;
    // The check comes before any clearing, so a repeated call fails with this message rather than
    // a NullPointerException on the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the presentation's eighteen view fields are null, and any later access from the
    // presentation finds null.
    target.rlGetChecknum = null;
    target.tvGetCheck = null;
    target.keyboardLayout = null;
    target.statusFrame = null;
    target.agreeLayout = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.kugouLoginLayout = null;
    target.tv21 = null;
    target.tv22 = null;
    target.ivXieyi = null;
    target.rlRefreshGet = null;
    target.tvAlert = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.tvNumber = null;
    target.tvNote = null;
    target.tvToast = null;

    // Each anonymous listener captures target, so detaching it means a view that outlives this
    // binding no longer reaches the presentation, and no late click reaches onClick.
    key1View.setOnClickListener(null);
    key1View = null;
    key2View.setOnClickListener(null);
    key2View = null;
    key3View.setOnClickListener(null);
    key3View = null;
    key0View.setOnClickListener(null);
    key0View = null;
    key4View.setOnClickListener(null);
    key4View = null;
    key5View.setOnClickListener(null);
    key5View = null;
    key6View.setOnClickListener(null);
    key6View = null;
    key7View.setOnClickListener(null);
    key7View = null;
    key8View.setOnClickListener(null);
    key8View = null;
    key9View.setOnClickListener(null);
    key9View = null;
    rlDelView.setOnClickListener(null);
    rlDelView = null;
    rlRefreshGetView.setOnClickListener(null);
    rlRefreshGetView = null;
    home2View.setOnClickListener(null);
    home2View = null;
    home1View.setOnClickListener(null);
    home1View = null;
  }
}
