/*
 * The loading dialog: a spinner with an optional message on a dark rounded card, without title
 * or dimmed backdrop.
 */
package com.zenvitra.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zenvitra.R;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.layout_custom_progress_dialog);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return dialog;
    }

    /** Shows the message under the spinner; an empty one hides the text. */
    public CustomProgressDialog setMessage(String message) {
        TextView text = findViewById(R.id.progress_message);
        if (text != null) {
            text.setText(message);
            text.setVisibility(Tools.isNull(message) ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
