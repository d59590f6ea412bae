/*
 * Shows a dialog that the user cannot dismiss, with a single text line inflated from a loading
 * layout. Every constructor routes through initView, so textView is ready before any caller can
 * reach setContent.
 */
package com.galrevan.carauto.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galrevan.autolink.R;

public class SimpleDialog extends Dialog {

    private TextView textView;

    public SimpleDialog(Context context) {
        super(context);
        initView(context);
    }

    public SimpleDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SimpleDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent means the root's layout params are not applied; the dialog
        // window sizes the view instead.
        View view = LayoutInflater.from(context).inflate(R.layout.simple_dialog_loading, null);
        textView = view.findViewById(R.id.tv_loading);
        setContentView(view);
        // With cancel disabled, neither back nor outside taps close it, so the caller must dismiss
        // it explicitly.
        setCancelable(false);
    }

    public void setContent(String content) {
        textView.setText(content);
    }
}
