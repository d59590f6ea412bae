/*
 * Voice helpers: whether the phone's audio goes to a headset (wired or Bluetooth), in which case
 * the prompt tone is played on the call stream.
 */
package com.galrevan.autolink.newvoice.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

import com.galrevan.autolink.application.MyApplication;

public class VoiceUtil {

    public static boolean isHeadsetConneted() {
        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn())) {
            return true;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            // no Bluetooth permission: the headset state can't be read
            return false;
        }
    }
}
