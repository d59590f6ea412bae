/*
 * Starts the phone's DLNA renderer under a friendly name (renaming it when it runs) and stops it.
 */
package com.galrevan.autolink.dlna.util;

import android.content.Context;

import com.galrevan.autolink.dlna.dmr.ZxtMediaPlayer;

public class DLNAUtils {

    /** Runs the renderer as name (e.g. "CarAuto TV23"), the name casting apps list. */
    public static void setDLNANameSuffix(Context context, String name) {
        ZxtMediaPlayer.startService(context, name);
    }

    public static void stopDLNAService() {
        ZxtMediaPlayer.stopService();
    }
}
