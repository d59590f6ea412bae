/*
 * Fills and clears the view fields of MainPresentation from its content view and routes taps on the
 * number pad keys, delete, resend and the two home buttons to its single onClick; ButterKnife.bind
 * in MainPresentation.onCreate creates it with the content view as the source.
 */
package com.galrevan.autolink.main.presentation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Each required id must exist in the source with the stated type, or ButterKnife's Utils throws
 * IllegalStateException from the constructor and no binding is returned.
 */
public class MainPresentation_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private MainPresentation target;

  /**
   * The clickable views are kept here because unbind must remove their listeners; the number keys,
   * delete and home buttons have no field on the target at all.
   */
  private View viewKey1;

  private View viewKey2;

  private View viewKey3;

  private View viewKey0;

  private View viewKey4;

  private View viewKey5;

  private View viewKey6;

  private View viewKey7;

  private View viewKey8;

  private View viewKey9;

  private View viewRlDel;

  private View viewRlRefreshGet;

  private View viewHome1;

  private View viewHome2;

  public MainPresentation_ViewBinding(MainPresentation target) {
    // Uses the window's decor view as the source, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's view fields and hooks the click views; every listener below captures this
   * final target reference.
   */
  public MainPresentation_ViewBinding(final MainPresentation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up in source and casts it; the quoted text only names
    // the field in the exception message when the view is missing or of another type.
    target.rvTest = Utils.findRequiredViewAsType(source, R.id.rvTest, "field 'rvTest'", RecyclerView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tvAlert, "field 'tvAlert'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The refresh button is both a field and a click source, so it is found once, cast for the
    // field and also kept in viewRlRefreshGet for unbind.
    view = Utils.findRequiredView(source, R.id.rl_refresh_get, "field 'rlRefreshGet' and method 'onClick'");
    target.rlRefreshGet = Utils.castView(view, R.id.rl_refresh_get, "field 'rlRefreshGet'", RelativeLayout.class);
    viewRlRefreshGet = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks on any debounced
    // view until the reset it posts to the view has run, so two quick taps do not both reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen click sources call the same target.onClick with the tapped view, which has
        // to tell them apart by its id.
        target.onClick(p0);
      }
    });
    // The views from here to tvToast are fields only, with no listener, so unbind just nulls them.
    target.tvGetCheck = Utils.findRequiredViewAsType(source, R.id.tvGetCheck, "field 'tvGetCheck'", TextView.class);
    target.kugouLoginLayout = Utils.findRequiredViewAsType(source, R.id.kugouLoginLayout, "field 'kugouLoginLayout'", ConstraintLayout.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", ConstraintLayout.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agreeLayout, "field 'agreeLayout'", ConstraintLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv22, "field 'tv22'", TextView.class);
    target.ivXieyi = Utils.findRequiredViewAsType(source, R.id.ivXieyi, "field 'ivXieyi'", ImageView.class);
    target.rlGetChecknum = Utils.findRequiredViewAsType(source, R.id.rlGetChecknum, "field 'rlGetChecknum'", RelativeLayout.class);
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tvToast, "field 'tvToast'", TextView.class);
    // The number keys are found with findRequiredView only; they are never cast or stored on the
    // target, only kept in the viewKey fields for unbind.
    view = Utils.findRequiredView(source, R.id.key1, "method 'onClick'");
    viewKey1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key2, "method 'onClick'");
    viewKey2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key3, "method 'onClick'");
    viewKey3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key0, "method 'onClick'");
    viewKey0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key4, "method 'onClick'");
    viewKey4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key5, "method 'onClick'");
    viewKey5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key6, "method 'onClick'");
    viewKey6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key7, "method 'onClick'");
    viewKey7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key8, "method 'onClick'");
    viewKey8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key9, "method 'onClick'");
    viewKey9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDel, "method 'onClick'");
    viewRlDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two home buttons are wired like the keys and likewise have no target field.
    view = Utils.findRequiredView(source, R.id.home1, "method 'onClick'");
    viewHome1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2, "method 'onClick'");
    viewHome2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainPresentation target = this.target;
    // A second unbind throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if a later step throws, the binding is already marked
    // as cleared.
    this.target = null;

    // Nulling the target's view fields stops it from holding the old view tree; code reading them
    // after unbind sees null.
    target.rvTest = null;
    target.tvPhone = null;
    target.tvNote = null;
    target.tvNumber = null;
    target.tvAlert = null;
    target.tvTime = null;
    target.rlRefreshGet = null;
    target.tvGetCheck = null;
    target.kugouLoginLayout = null;
    target.keyboardLayout = null;
    target.agreeLayout = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tv21 = null;
    target.tv22 = null;
    target.ivXieyi = null;
    target.rlGetChecknum = null;
    target.statusFrame = null;
    target.tvToast = null;

    // Each anonymous listener captures the target, so the listeners are removed to stop the views
    // from holding it; then the view references are dropped.
    viewKey1.setOnClickListener(null);
    viewKey1 = null;
    viewKey2.setOnClickListener(null);
    viewKey2 = null;
    viewKey3.setOnClickListener(null);
    viewKey3 = null;
    viewKey0.setOnClickListener(null);
    viewKey0 = null;
    viewKey4.setOnClickListener(null);
    viewKey4 = null;
    viewKey5.setOnClickListener(null);
    viewKey5 = null;
    viewKey6.setOnClickListener(null);
    viewKey6 = null;
    viewKey7.setOnClickListener(null);
    viewKey7 = null;
    viewKey8.setOnClickListener(null);
    viewKey8 = null;
    viewKey9.setOnClickListener(null);
    viewKey9 = null;
    viewRlDel.setOnClickListener(null);
    viewRlDel = null;
    viewRlRefreshGet.setOnClickListener(null);
    viewRlRefreshGet = null;
    viewHome1.setOnClickListener(null);
    viewHome1 = null;
    viewHome2.setOnClickListener(null);
    viewHome2 = null;
  }
}
