/*
 * Stream volume as a share of its maximum, and listeners told when a stream's volume changes
 * (the volume keys), through the platform's volume-changed broadcast.
 */
package com.helper.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener list and the single receiver are shared by all callers; the two methods that change
 * them are synchronized on the class.
 */
public final class VolumeUtils {

    /**
     * The platform's volume-changed action and its stream-type extra are written out as strings
     * here.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Copy-on-write, so onReceive can loop over it while register or unregister changes it on
     * another thread.
     */
    private static final CopyOnWriteArrayList<OnVolumeKeyListener> LISTENERS = new CopyOnWriteArrayList<>();
    /**
     * Non-null exactly while the list has at least one listener, as long as all changes go through
     * the two methods below.
     */
    private static BroadcastReceiver receiver;

    private VolumeUtils() {
    }

    public static double getVolumePercentage(int streamType) {
        int max = com.blankj.utilcode.util.VolumeUtils.getMaxVolume(streamType);
        // Guards the division when the maximum is zero or negative; volume 7 of a maximum of 15
        // gives about 0.467.
        if (max <= 0) {
            return 0;
        }
        return com.blankj.utilcode.util.VolumeUtils.getVolume(streamType) / (double) max;
    }

    public static synchronized void registerVolumeKeyListener(OnVolumeKeyListener listener) {
        // addIfAbsent, so a listener registered twice still gets only one call per change.
        LISTENERS.addIfAbsent(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Falls back to STREAM_MUSIC when the broadcast carries no stream type.
                    int type = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, AudioManager.STREAM_MUSIC);
                    for (OnVolumeKeyListener l : LISTENERS) {
                        l.onVolumeKeyPressed(type);
                    }
                }
            };
            // Registered on the application rather than on an activity, so it keeps running across
            // screens until the last listener is removed.
            Utils.getApp().registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
        }
    }

    public static synchronized void unregisterVolumeKeyListener(OnVolumeKeyListener listener) {
        LISTENERS.remove(listener);
        // The receiver stays registered while any listener remains; removing a listener that was
        // never added changes nothing else.
        if (LISTENERS.isEmpty() && receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public interface OnVolumeKeyListener {
        void onVolumeKeyPressed(int type);
    }
}
