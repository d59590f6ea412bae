/*
 * Fingerprint check on the platform's FingerprintManager: whether the device has a sensor and an
 * enrolled finger, and one identification with a number of tries reported to an IdentifyListener.
 */
package com.lorrirex.egtev.widget.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class TansFingerprintIdentify {

    /**
     * Null when the context has no fingerprint service; both checks then give false.
     */
    private final FingerprintManager fingerprintManager;
    /**
     * Signal of the running identification, null when none runs.
     */
    private CancellationSignal cancellationSignal;

    public TansFingerprintIdentify(Context context) {
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * A SecurityException, as when the permission is missing, counts as no hardware; the enrolment
     * check does the same.
     */
    public boolean isHardwareEnable() {
        try {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isRegisteredFingerprint() {
        try {
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        // An earlier run is cancelled first so only one authentication runs at a time.
        cancelIdentify();
        cancellationSignal = new CancellationSignal();
        // A one-element array lets the callback count down the tries left. With 3: the first
        // mismatch gives onNotMatch(2), the second onNotMatch(1), the third cancels and gives
        // onFailed(false).
        final int[] available = {maxAvailableTimes};
        try {
            fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    listener.onSucceed();
                }

                @Override
                public void onAuthenticationFailed() {
                    available[0]--;
                    if (available[0] > 0) {
                        listener.onNotMatch(available[0]);
                    } else {
                        // Any cancel error this produces is dropped by onAuthenticationError, so
                        // the listener hears only onFailed.
                        cancelIdentify();
                        listener.onFailed(false);
                    }
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Cancel errors come from cancelIdentify, by the caller or after the last try,
                    // and are not reported as failures.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        return;
                    }
                    // true tells the listener the system locked fingerprint out; any other error
                    // passes false.
                    listener.onFailed(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT);
                }
            }, null);
        } catch (SecurityException e) {
            // The SecurityException on start is reported as the device being locked.
            listener.onStartFailedByDeviceLocked();
        }
    }

    /**
     * Does nothing when no identification runs; nulling the signal lets a repeated call do
     * nothing.
     */
    public void cancelIdentify() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
