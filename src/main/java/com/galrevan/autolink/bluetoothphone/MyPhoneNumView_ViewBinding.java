/*
 * Wires a MyPhoneNumView to its layout. The constructor looks up the grid, two buttons and two
 * image views by id and stores them in the target's fields. Clicks on both buttons go to the one
 * onViewClicked handler, which tells them apart by the view it is passed. unbind may be called
 * only once; it nulls those fields and detaches the click listeners.
 */
package com.galrevan.autolink.bluetoothphone;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class MyPhoneNumView_ViewBinding implements Unbinder {
  private MyPhoneNumView target;

  private View btnDeleteView;
  private View btnDialView;

  public MyPhoneNumView_ViewBinding(MyPhoneNumView target) {
    // Uses the view itself as the root to search, which suits a custom view that inflates its own
    // layout.
    this(target, target);
  }

  public MyPhoneNumView_ViewBinding(final MyPhoneNumView target, View source) {
    this.target = target;

    View view;
    target.gridNum = Utils.findRequiredViewAsType(source, R.id.grid_num, "field 'gridNum'", GridView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = view;
    btnDeleteView = view;
    // The debouncing listener ignores extra clicks in the same burst, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dial, "field 'btnDial' and method 'onViewClicked'");
    target.btnDial = view;
    btnDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_delete = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete'");
    target.iv_call = Utils.findRequiredView(source, R.id.iv_call, "field 'iv_call'");
  }

  @Override
  public void unbind() {
    MyPhoneNumView target = this.target;
    // A second call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.gridNum = null;
    target.btnDelete = null;
    target.btnDial = null;
    target.iv_delete = null;
    target.iv_call = null;

    // Only the two buttons were given listeners, so only they need detaching; the image views just
    // lose their field references.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnDialView.setOnClickListener(null);
    btnDialView = null;
  }
}
