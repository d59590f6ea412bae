/*
 * ButterKnife binder of InputKeyPresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.t.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.t.view.SecondInputCommandView;

/**
 * The constructor looks up each view by id and fails at once if one is missing or of the wrong
 * type. It stores each view in the target's field, and gives the eleven key views a click listener
 * that calls the target's onViewClicked. It also keeps those eleven views here, so that unbind can
 * remove their listeners. Unbind works only once: it nulls the target's fields, detaches the
 * listeners and drops the kept views.
 */
public class InputKeyPresentation_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private InputKeyPresentation target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv0;

  private View viewTv4;

  private View viewTv5;

  private View viewTv6;

  private View viewTvDel;

  private View viewTv7;

  private View viewTv8;

  private View viewTv9;

  public InputKeyPresentation_ViewBinding(InputKeyPresentation target) {
    // With no root given, views are searched in the presentation window's decor view, so the
    // content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InputKeyPresentation_ViewBinding(final InputKeyPresentation target, View source) {
    this.target = target;

    View view;
    // Throws when no view has this id; the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    // Throws when the view found is not a TextView.
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    // A debouncing listener ignores a further click that comes before the main thread has handled
    // the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven keys call the same method, so onViewClicked has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv0, "field 'tv0' and method 'onViewClicked'");
    target.tv0 = Utils.castView(view, R.id.tv0, "field 'tv0'", TextView.class);
    viewTv0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    viewTv5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    viewTv6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete key is bound the same way as the digits and goes to the same handler.
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    viewTv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onViewClicked'");
    target.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    viewTv8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv9, "field 'tv9' and method 'onViewClicked'");
    target.tv9 = Utils.castView(view, R.id.tv9, "field 'tv9'", TextView.class);
    viewTv9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click listener, so no reference to them is kept here.
    target.inputCommandView = Utils.findRequiredViewAsType(source, R.id.inputCommandView, "field 'inputCommandView'", SecondInputCommandView.class);
    target.hideET = Utils.findRequiredViewAsType(source, R.id.hideET, "field 'hideET'", EditText.class);
    target.noTeamTV = Utils.findRequiredViewAsType(source, R.id.noTeamTV, "field 'noTeamTV'", TextView.class);
  }

  @Override
  public void unbind() {
    InputKeyPresentation target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so that it no longer holds the views.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv0 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvDel = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.inputCommandView = null;
    target.hideET = null;
    target.noTeamTV = null;

    // Each listener is an anonymous class that holds the target, so removing it drops the view's
    // reference back to the target.
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv0.setOnClickListener(null);
    viewTv0 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
    viewTv5.setOnClickListener(null);
    viewTv5 = null;
    viewTv6.setOnClickListener(null);
    viewTv6 = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewTv7.setOnClickListener(null);
    viewTv7 = null;
    viewTv8.setOnClickListener(null);
    viewTv8 = null;
    viewTv9.setOnClickListener(null);
    viewTv9 = null;
  }
}
