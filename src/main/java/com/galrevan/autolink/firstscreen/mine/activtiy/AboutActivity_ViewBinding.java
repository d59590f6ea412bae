/*
 * Connects AboutActivity's fields to its layout and sends clicks on five views to onViewClicked.
 * The constructor resolves each id under the given root, casting wherever the field is typed. It
 * remembers the clickable views so unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and it throws if called a second time.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvFwView;

  private View tvVersionView;

  private View newVersionTVView;

  private View funLayoutView;

  private View tvYinsiView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // This form searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the field in its
    // message, so a layout change that drops one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_fw, "field 'tvFw' and method 'onViewClicked'");
    target.tvFw = Utils.castView(view, R.id.tv_fw, "field 'tvFw'", TextView.class);
    tvFwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEywxwx = Utils.findRequiredViewAsType(source, R.id.tv_eywxwx, "field 'tvEywxwx'", TextView.class);
    // tvVersion is clickable; its taps reach onViewClicked, which feeds the activity's rapid-tap
    // counter.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newVersionTV, "field 'newVersionTV' and method 'onViewClicked'");
    target.newVersionTV = Utils.castView(view, R.id.newVersionTV, "field 'newVersionTV'", TextView.class);
    newVersionTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webVersionTV = Utils.findRequiredViewAsType(source, R.id.webVersionTV, "field 'webVersionTV'", TextView.class);
    // redPoint is bound as a plain View with no cast and has no click handler.
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    view = Utils.findRequiredView(source, R.id.funLayout, "field 'funLayout' and method 'onViewClicked'");
    target.funLayout = Utils.castView(view, R.id.funLayout, "field 'funLayout'", ConstraintLayout.class);
    funLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    tvYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // The target doubles as the bound flag: it is cleared below, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFw = null;
    target.tvEywxwx = null;
    target.tvVersion = null;
    target.newVersionTV = null;
    target.webVersionTV = null;
    target.redPoint = null;
    target.funLayout = null;
    target.content = null;
    target.tvYinsi = null;

    // Listeners are removed after the fields, since each listener captures the activity and would
    // keep it reachable from the views.
    tvFwView.setOnClickListener(null);
    tvFwView = null;
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    newVersionTVView.setOnClickListener(null);
    newVersionTVView = null;
    funLayoutView.setOnClickListener(null);
    funLayoutView = null;
    tvYinsiView.setOnClickListener(null);
    tvYinsiView = null;
  }
}
