/*
 * Binds BottomDialog's row, label and divider fields to views found by id under a source view, and
 * sends taps on the three rows to its shared onClick, which tells them apart by view id. Each
 * clickable row is also kept here so that unbind can remove its listener after clearing the
 * dialog's fields. unbind may run only once.
 */
package com.galrevan.carauto.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  private View layoutCameraView;

  private View layoutSelectView;

  private View layoutCancalView;

  public BottomDialog_ViewBinding(BottomDialog target) {
    // Searches from the window's decor view; the dialog itself binds through the other
    // constructor, passing its inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.layout_camera, "field 'layoutCamera' and method 'onClick'");
    target.layoutCamera = Utils.castView(view, R.id.layout_camera, "field 'layoutCamera'", ConstraintLayout.class);
    layoutCameraView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect' and method 'onClick'");
    target.layoutSelect = Utils.castView(view, R.id.layout_select, "field 'layoutSelect'", ConstraintLayout.class);
    layoutSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cancal, "field 'layoutCancal' and method 'onClick'");
    target.layoutCancal = Utils.castView(view, R.id.layout_cancal, "field 'layoutCancal'", ConstraintLayout.class);
    layoutCancalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tv_top2'", TextView.class);
    // Kept as a plain View since only its visibility is changed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    BottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call throws instead of clearing the fields twice.
    this.target = null;

    target.layoutCamera = null;
    target.layoutSelect = null;
    target.layoutCancal = null;
    target.tv_top2 = null;
    target.view_line = null;

    layoutCameraView.setOnClickListener(null);
    layoutCameraView = null;
    layoutSelectView.setOnClickListener(null);
    layoutSelectView = null;
    layoutCancalView.setOnClickListener(null);
    layoutCancalView = null;
  }
}
