/*
 * A modal dialog that starts fingerprint identification through TansFingerprintIdentify as soon as
 * it is constructed and reports a single pass or fail result. Success, final failure and a locked
 * device all close the dialog and then call the result callback with true or false. A mismatch
 * only vibrates and changes the title to ask for another try. Every close path goes through
 * dismiss, which cancels identification first, and onStop also calls dismiss.
 */
package com.lorrirex.egtev.widget.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyDialogFingerprintIdentifyBinding;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentifyDialog extends AppCompatDialog {

    /**
     * 指纹识别回调接口
     */
    public interface FingerprintIdentifyResult {
        void onResult(boolean identifyResult);
    }

    private TansFingerprintIdentify tansFingerprintIdentify;
    private LyDialogFingerprintIdentifyBinding binding;

    public FingerprintIdentifyDialog(Activity activity, TansFingerprintIdentify tansFingerprintIdentify, FingerprintIdentifyResult fingerprintIdentifyResult) {
        super(activity, R.style.loadingDialogStyle);

        this.tansFingerprintIdentify = tansFingerprintIdentify;

        // The binding gets this dialog as its view model, which exposes onclickCancle to the
        // layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ly_dialog_fingerprint_identify, null, false);
        binding.setViewModel(this);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.textviewTitle.setText("“" + activity.getString(R.string.app_name) + "”的Touch ID");

        // Identification begins here, before show is called; the constructor itself never shows
        // the dialog.
        startIdentify(fingerprintIdentifyResult);
    }

    public void startIdentify(FingerprintIdentifyResult fingerprintIdentifyResult) {
        tansFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                // Dismissing first means the dialog is already closing when the caller handles the
                // result.
                dismiss();
                fingerprintIdentifyResult.onResult(true);
            }

            @Override
            public void onNotMatch(int availableTimes) {
                vibrator();
                binding.textviewTitle.setText("再试一次");
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                if (!isDeviceLocked) {
                    //锁定后没必要再震动
                    vibrator();
                }
                dismiss();
                fingerprintIdentifyResult.onResult(false);
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                dismiss();
                fingerprintIdentifyResult.onResult(false);
            }
        });
    }

    @Override
    public void dismiss() {
        // Cancelling before super.dismiss stops identification whichever way the dialog is closed.
        tansFingerprintIdentify.cancelIdentify();
        super.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }

    private void vibrator() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public void onclickCancle() {
        dismiss();
    }
}
