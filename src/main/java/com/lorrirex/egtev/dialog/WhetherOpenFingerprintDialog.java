/*
 * Asks whether to turn on fingerprint use and records the answer in the cached LongCacheBean under
 * numUserName. Declining marks the choice as made and closes the dialog. Confirming opens a
 * FingerprintIdentifyDialog; when it reports back, success is recorded or a toast is shown, the
 * choice is marked as made either way, and the dialog is saved and closed.
 */
package com.lorrirex.egtev.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.fingerprint.FingerprintIdentifyDialog;
import com.lorrirex.egtev.widget.fingerprint.TansFingerprintIdentify;

/**
 * @desc : 询问是否打开指纹的dialog
 */
public class WhetherOpenFingerprintDialog extends AppCompatDialog {


    public WhetherOpenFingerprintDialog(Context context, TansFingerprintIdentify fingerprintIdentify) {
        super(context, R.style.loadingDialogStyle);
        this.setContentView(R.layout.ly_dialog_whether_open_fingerprint);
        // Outside taps do nothing, so the user must pick one of the two buttons.
        this.setCanceledOnTouchOutside(false);
        findViewById(R.id.button_cancle).setOnClickListener(v -> {
            // Reads the cached bean fresh on each tap, changes it, then writes it back with
            // setTarget.
            LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
            longCacheBean.hasSetFingerprintHistory.set(longCacheBean.numUserName, true);
            SPHelper.getInstance().setTarget(longCacheBean);
            dismiss();
        });
        findViewById(R.id.button_confirm).setOnClickListener(v -> {
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            new FingerprintIdentifyDialog(((Activity) context), fingerprintIdentify, new FingerprintIdentifyDialog.FingerprintIdentifyResult() {
                @Override
                public void onResult(boolean isSuccess) {
                    LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
                    if (isSuccess) {
                        longCacheBean.isFingerprintOpenHistory.set(longCacheBean.numUserName, true);
                        SPHelper.getInstance().setTarget(longCacheBean);
                    } else {
                        ToastUtil.show("指纹验证错误，暂无法开启");
                    }
                    // Runs for both outcomes, so a failed check still counts as the choice being
                    // made; only isFingerprintOpenHistory depends on success.
                    longCacheBean.hasSetFingerprintHistory.set(longCacheBean.numUserName, true);
                    SPHelper.getInstance().setTarget(longCacheBean);
                    WhetherOpenFingerprintDialog.this.dismiss();
                }
            }).show();
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }
}
