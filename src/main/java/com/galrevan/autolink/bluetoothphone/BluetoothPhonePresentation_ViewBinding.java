/*
 * Binds BluetoothPhonePresentation's fields to the views of its layout and sends clicks on the back
 * button to onClick; unbind undoes it once. (ButterKnife's generated form.)
 */
package com.galrevan.autolink.bluetoothphone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Wires BluetoothPhonePresentation's view fields to its layout in the constructor and undoes this
 * in unbind. Each field is looked up by id in the source view with its type checked, and a missing
 * or mistyped view fails with the quoted description. The back button gets a debouncing listener
 * that forwards to target.onClick. unbind clears every field and the listener and may run only
 * once; a second call throws.
 */
public class BluetoothPhonePresentation_ViewBinding implements Unbinder {
  private BluetoothPhonePresentation target;

  /**
   * Kept so that unbind can remove the listener after the target's fields are cleared.
   */
  private View backBtnView;

  public BluetoothPhonePresentation_ViewBinding(BluetoothPhonePresentation target) {
    // Searches the presentation's window decor view, so the layout must already be in the window
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothPhonePresentation_ViewBinding(final BluetoothPhonePresentation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted field description when
    // the id is absent or the view has another type.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listAddressbook = Utils.findRequiredViewAsType(source, R.id.list_addressbook, "field 'listAddressbook'", ListView.class);
    target.tv_nocontact = Utils.findRequiredViewAsType(source, R.id.tv_nocontact, "field 'tv_nocontact'", TextView.class);
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    target.layoutInputNum = Utils.findRequiredViewAsType(source, R.id.layout_inputNum, "field 'layoutInputNum'", ConstraintLayout.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", EditText.class);
    target.myPhoneNumView = Utils.findRequiredViewAsType(source, R.id.myphonenum_view, "field 'myPhoneNumView'", MyPhoneNumView.class);
    target.iv_phone_using = Utils.findRequiredViewAsType(source, R.id.iv_phone_using, "field 'iv_phone_using'", ImageView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.layoutAddresslist = Utils.findRequiredViewAsType(source, R.id.layout_addresslist, "field 'layoutAddresslist'", ConstraintLayout.class);
    target.addressbookTitle = Utils.findRequiredViewAsType(source, R.id.addressbook_title, "field 'addressbookTitle'", ConstraintLayout.class);
    target.clDisconnectBluetooth = Utils.findRequiredViewAsType(source, R.id.clDisconnectBluetooth, "field 'clDisconnectBluetooth'", ConstraintLayout.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.clGetAddresslistFail = Utils.findRequiredViewAsType(source, R.id.cl_getAddresslist_fail, "field 'clGetAddresslistFail'", ConstraintLayout.class);
    // The description names the method rather than a field, so a missing back button reports what
    // it was bound for.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    backBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothPhonePresentation target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title = null;
    target.tv_title = null;
    target.listAddressbook = null;
    target.tv_nocontact = null;
    target.listSearch = null;
    target.layoutInputNum = null;
    target.tvInput = null;
    target.myPhoneNumView = null;
    target.iv_phone_using = null;
    target.view_line = null;
    target.layoutAddresslist = null;
    target.addressbookTitle = null;
    target.clDisconnectBluetooth = null;
    target.clPhone = null;
    target.clGetAddresslistFail = null;

    // The anonymous listener captures target, so removing it drops the button's last reference to
    // the presentation.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
