/*
 * Asks for confirmation before clearing history, using ly_dialog_clear_history. tv_cancel only
 * closes the dialog. tv_find_back calls OnClearHistoryListener.clear() and then closes it.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseDialog;

/**
 * 清除历史记录
 */

public class ClearHistoryDialog extends BaseDialog{
    public ClearHistoryDialog(Context context) {
        super(context, View.inflate(context, R.layout.ly_dialog_clear_history, null), R.style.loadingDialogStyle);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_find_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnClearHistoryListener must be called before
                // the confirm button is tapped. clear() runs before the dialog is dismissed.
                onClearHistoryListener.clear();
                dismiss();
            }
        });
    }

    public interface OnClearHistoryListener {
        void clear();
    }

    private OnClearHistoryListener onClearHistoryListener;

    public void setOnClearHistoryListener(OnClearHistoryListener onClearHistoryListener) {
        this.onClearHistoryListener = onClearHistoryListener;
    }

}
