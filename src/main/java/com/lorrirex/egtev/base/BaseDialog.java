/*
 * Dialog with a given content view and style, the base of the module's small confirm and picker
 * dialogs.
 */
package com.lorrirex.egtev.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(contentView);
    }
}
