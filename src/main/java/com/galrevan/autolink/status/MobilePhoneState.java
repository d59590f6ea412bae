/*
 * Tracks cellular service and signal strength through a PhoneStateListener and passes a simplified
 * snapshot to one registered callback. The constructor seeds the snapshot and starts listening.
 * Each telephony callback stores its raw value in a field and calls updateTelephony, which
 * recomputes signalLevel and dataConnect into the shared MobileState and notifies the listener.
 * unregister stops the telephony callbacks and is meant to be called when the object is no longer
 * needed.
 */
package com.galrevan.autolink.status;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class MobilePhoneState {


    private MobilePhoneStateChangeListener mobilePhoneStateChangeListener;

    private TelephonyManager telephonyManager;
    private MobilePhoneStateListener mobilePhoneStateListener;
    private int mDataState;
    private ServiceState mServiceState;
    private SignalStrength mSignalStrength;
    /**
     * Holds the snapshot sent to the listener; its fields are overwritten in place, and the
     * listener receives them as plain values rather than a reference to this object.
     */
    private MobileState mobileState;

    public MobilePhoneState(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mobileState = new MobileState();
        // Seeds dataConnect from the current data state, so the first
        // setMobilePhoneStateChangeListener call can report it before any callback arrives.
        mobileState.dataConnect = telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED;
        mobilePhoneStateListener = new MobilePhoneStateListener();
        telephonyManager.listen(mobilePhoneStateListener, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
    }

    /**
     * Keeps only the latest listener and calls it at once with the current snapshot; a null
     * argument throws on that call.
     */
    public void setMobilePhoneStateChangeListener(MobilePhoneStateChangeListener mobilePhoneStateChangeListener) {
        this.mobilePhoneStateChangeListener = mobilePhoneStateChangeListener;
        mobilePhoneStateChangeListener.onMobilePhoneStateChange(mobileState.signalLevel, mobileState.dataConnect, mobileState.dataNetType);
    }

    class MobilePhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            mSignalStrength = signalStrength;
            updateTelephony();
        }

        @Override
        public void onServiceStateChanged(ServiceState serviceState) {
            super.onServiceStateChanged(serviceState);
            mServiceState = serviceState;
            updateTelephony();
        }

        @Override
        public void onDataConnectionStateChanged(int state, int networkType) {
            super.onDataConnectionStateChanged(state, networkType);
            mDataState = state;
            updateTelephony();
        }


    }

    public void unregister() {
        if (telephonyManager != null) {
            telephonyManager.listen(mobilePhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * signalLevel is forced to 0 when there is no in-service state or no SignalStrength has
     * arrived yet; otherwise it is SignalStrength.getLevel. The listener is called on every event,
     * even when the values did not change.
     */
    private void updateTelephony() {
        final boolean hasService = hasService();
        int signalLevel = hasService && mSignalStrength != null ? mSignalStrength.getLevel() : 0;

        boolean dataConnect = mDataState == TelephonyManager.DATA_CONNECTED;
        mobileState.signalLevel = signalLevel;
        mobileState.dataConnect = dataConnect;
        if (mobilePhoneStateChangeListener != null) {
            mobilePhoneStateChangeListener.onMobilePhoneStateChange(mobileState.signalLevel, mobileState.dataConnect, mobileState.dataNetType);
        }
    }

    class MobileState {
        public int signalLevel;
        public boolean dataConnect;
        public int dataNetType;
    }


    /**
     * Returns false until the first service-state callback arrives, and for any state other than
     * STATE_IN_SERVICE.
     */
    private boolean hasService() {
        if (mServiceState != null) {
            return mServiceState.getState() == ServiceState.STATE_IN_SERVICE;
        } else {
            return false;
        }
    }

    public interface MobilePhoneStateChangeListener {
        void onMobilePhoneStateChange(int level, boolean dataConnect, int dataNeType);

    }


}
