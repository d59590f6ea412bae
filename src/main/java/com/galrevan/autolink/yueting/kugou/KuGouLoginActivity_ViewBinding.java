/*
 * ButterKnife's binder for KuGouLoginActivity (the generated form): looks its views up under the root,
 * sets its fields and sends the clicks of its @OnClick views to onClick.
 */
package com.galrevan.autolink.yueting.kugou;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galrevan.autolink.R;

/**
 * Holds the activity and the fourteen views that get click listeners; the constructor sets
 * thirteen activity fields and fourteen listeners, and unbind undoes both.
 */
public class KuGouLoginActivity_ViewBinding implements Unbinder {
  private KuGouLoginActivity target;

  /**
   * One entry per listener view, including five with no activity field (rl_get_checknum,
   * backLayout_change, tv_xieyi, tv_xieyi1, rl_agree), so unbind can still reach them.
   */
  private View rlOther1View;
  private View rlOther2View;
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;
  private View rlGetChecknumView;
  private View bgGetcheckView;
  private View backLayoutChangeView;
  private View tvXieyiView;
  private View tvXieyi1View;
  private View rlAgreeView;
  private View rlDeletePhonenumView;

  @UiThread
  public KuGouLoginActivity_ViewBinding(KuGouLoginActivity target) {
    // The decor view is the search root; before setContentView no ID is present and every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuGouLoginActivity_ViewBinding(final KuGouLoginActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both field and click target, the one lookup result is cast into the field
    // and stored here, so both name the same view.
    view = Utils.findRequiredView(source, R.id.rl_delete_phonenum, "field 'rlDeletePhonenum' and method 'onClick'");
    target.rlDeletePhonenum = Utils.castView(view, R.id.rl_delete_phonenum, "field 'rlDeletePhonenum'", RelativeLayout.class);
    rlDeletePhonenumView = view;
    // All fourteen listeners call the single target.onClick, which has to branch on p0's ID;
    // debouncing keeps a fast double tap from arriving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView only checks for TextView, so a subclass such as an EditText in the layout also
    // passes.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bg_getcheck, "field 'bgGetcheck' and method 'onClick'");
    // Casting to View accepts any view, so only the ID's presence is checked here.
    target.bgGetcheck = Utils.castView(view, R.id.bg_getcheck, "field 'bgGetcheck'", View.class);
    bgGetcheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_xieyi = Utils.findRequiredViewAsType(source, R.id.iv_xieyi, "field 'iv_xieyi'", ImageView.class);
    target.tv_getcheck = Utils.findRequiredViewAsType(source, R.id.tv_getcheck, "field 'tv_getcheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_other1, "field 'rlOther1' and method 'onClick'");
    target.rlOther1 = Utils.castView(view, R.id.rl_other1, "field 'rlOther1'", RelativeLayout.class);
    rlOther1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other2, "field 'rlOther2' and method 'onClick'");
    target.rlOther2 = Utils.castView(view, R.id.rl_other2, "field 'rlOther2'", RelativeLayout.class);
    rlOther2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn1 to btn5 each get their own field and listener; if one is missing the lookup throws and
    // the views after it stay unbound.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onClick'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", Button.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
    target.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", Button.class);
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_get_checknum gets a listener but no field; after binding only this binder refers to it.
    view = Utils.findRequiredView(source, R.id.rl_get_checknum, "method 'onClick'");
    rlGetChecknumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backLayout_change, "method 'onClick'");
    backLayoutChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_xieyi and tv_xieyi1 are separate targets, so onClick sees two distinct IDs for them.
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi1, "method 'onClick'");
    tvXieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_agree is the last lookup; an exception from any earlier missing view ends the constructor
    // before it.
    view = Utils.findRequiredView(source, R.id.rl_agree, "method 'onClick'");
    rlAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KuGouLoginActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of working on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields are null; activity code running after unbind must not use
    // them.
    target.rlDeletePhonenum = null;
    target.editPhone = null;
    target.rlLogin = null;
    target.bgGetcheck = null;
    target.iv_xieyi = null;
    target.tv_getcheck = null;
    target.rlOther1 = null;
    target.rlOther2 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so leaving them would keep the activity reachable from its views.
    rlOther1View.setOnClickListener(null);
    rlOther1View = null;
    rlOther2View.setOnClickListener(null);
    rlOther2View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    rlGetChecknumView.setOnClickListener(null);
    rlGetChecknumView = null;
    bgGetcheckView.setOnClickListener(null);
    bgGetcheckView = null;
    backLayoutChangeView.setOnClickListener(null);
    backLayoutChangeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    tvXieyi1View.setOnClickListener(null);
    tvXieyi1View = null;
    rlAgreeView.setOnClickListener(null);
    rlAgreeView = null;
    // Though bound first, this view is cleared last; each step stands alone, so the order has no
    // effect.
    rlDeletePhonenumView.setOnClickListener(null);
    rlDeletePhonenumView = null;
  }
}
