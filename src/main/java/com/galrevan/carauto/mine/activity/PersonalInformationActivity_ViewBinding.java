/*
 * Connects a PersonalInformationActivity to the views of its layout and later tears that
 * connection down. The constructor looks up each required view by id under a source view and
 * stores it in a field of the activity. It also gives the four row containers a debounced click
 * listener that forwards to the activity's onClick. unbind must be called once afterwards: it
 * nulls the activity's view fields, removes the click listeners and drops the activity, so the
 * binding no longer keeps views or the activity reachable.
 */
package com.galrevan.carauto.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which also marks the
   * binding as cleared.
   */
  private PersonalInformationActivity target;

  /**
   * Kept only so unbind can detach the click listener from this row; the same holds for the three
   * view fields below.
   */
  private View layoutTouxiangView;

  private View layoutNicknameView;

  private View layoutWxView;

  private View layoutPhoneView;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole window
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails during construction if the id is missing under source
    // or the view has another type. The string names the field for that error.
    target.tvTouxiang = Utils.findRequiredViewAsType(source, R.id.tv_touxiang, "field 'tvTouxiang'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    // Clickable rows are looked up untyped first, so the same View can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_touxiang, "field 'layoutTouxiang' and method 'onClick'");
    target.layoutTouxiang = Utils.castView(view, R.id.layout_touxiang, "field 'layoutTouxiang'", ConstraintLayout.class);
    layoutTouxiangView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling doClick. All four rows share the activity's single onClick, which has to tell them
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMoreNick = Utils.findRequiredViewAsType(source, R.id.iv_more_nick, "field 'ivMoreNick'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'onClick'");
    target.layoutNickname = Utils.castView(view, R.id.layout_nickname, "field 'layoutNickname'", ConstraintLayout.class);
    layoutNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", ConstraintLayout.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.ivMoreWx = Utils.findRequiredViewAsType(source, R.id.iv_more_wx, "field 'ivMoreWx'", ImageView.class);
    target.tvWxBand = Utils.findRequiredViewAsType(source, R.id.tv_wx_band, "field 'tvWxBand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wx, "field 'layoutWx' and method 'onClick'");
    target.layoutWx = Utils.castView(view, R.id.layout_wx, "field 'layoutWx'", ConstraintLayout.class);
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivMorePhone = Utils.findRequiredViewAsType(source, R.id.iv_more_phone, "field 'ivMorePhone'", ImageView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onClick'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", ConstraintLayout.class);
    layoutPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", ConstraintLayout.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity; the local
    // copy is used for the clearing below.
    this.target = null;

    target.tvTouxiang = null;
    target.ivMore = null;
    target.ivTouxiang = null;
    target.layoutTouxiang = null;
    target.ivMoreNick = null;
    target.tvNick = null;
    target.layoutNickname = null;
    target.layout1 = null;
    target.tvWx = null;
    target.ivMoreWx = null;
    target.tvWxBand = null;
    target.layoutWx = null;
    target.tvPhone = null;
    target.ivMorePhone = null;
    target.tvPhonenum = null;
    target.layoutPhone = null;
    target.layout2 = null;
    target.tv_id = null;

    // The anonymous listeners capture target, so they are removed here; otherwise these views
    // would still reach the activity.
    layoutTouxiangView.setOnClickListener(null);
    layoutTouxiangView = null;
    layoutNicknameView.setOnClickListener(null);
    layoutNicknameView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
  }
}
