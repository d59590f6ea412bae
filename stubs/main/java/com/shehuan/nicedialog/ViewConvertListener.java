/*
 * Stand-in for the NiceDialog library's content callback (not served): fills the dialog's
 * inflated layout.
 */
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
