/*
 * Stand-in for the fingerprint library's BaseFingerprint (com.wei.android.lib:fingerprintidentify,
 * not served): only its identification callback, which the module implements.
 */
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
