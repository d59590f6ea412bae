/*
 * The accessibility service's settings, kept in the app's default preferences: stable mode (only
 * the important views are reported) and gesture observing (touch exploration); both off unless set.
 */
package com.galrevan.autolink.stardust.autojs.core.pref;

import android.preference.PreferenceManager;

import com.helper.utils.Utils;

public class Pref {

    public static final Pref INSTANCE = new Pref();

    private Pref() {
    }

    public boolean isStableModeEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).getBoolean("key_stable_mode", false);
    }

    public boolean isGestureObservingEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp()).getBoolean("key_gesture_observing", false);
    }
}
