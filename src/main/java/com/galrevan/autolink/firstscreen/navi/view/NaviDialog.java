/*
 * The navigation screens' loading dialog: a picture and a line of text (dialog_loading_tv, iv_pic)
 * that NaviBaseActivity fills in each time it shows it.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.app.Dialog;
import android.content.Context;

import com.galrevan.autolink.R;

public class NaviDialog {

    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.navi_loading_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
