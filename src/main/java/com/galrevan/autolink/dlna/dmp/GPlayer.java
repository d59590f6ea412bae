/*
 * The player side of the phone's DLNA renderer: a cast URI is handed to the TV pipeline (the
 * phone-side TVInstance, else the car's TV screen), and the pipeline reports its playback through
 * the static MediaListener that the renderer installs here, so the casting app sees the state.
 */
package com.galrevan.autolink.dlna.dmp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.galrevan.autolink.dlna.ui.TVInstance;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;

public class GPlayer {
    private static final String TAG = "GPlayer";

    /** The renderer's listener; the TV pipeline reads it each time it starts a cast. */
    public static MediaListener mMediaListener;

    public interface MediaListener {
        void start();

        void pause();

        void stop();

        /** @param position milliseconds */
        void positionChanged(int position);

        /** @param duration milliseconds */
        void durationChanged(int duration);

        void endOfMedia();
    }

    /** Plays uri (titled name) through the TV pipeline, on the main thread. */
    public static void open(String uri, String name, MediaListener listener) {
        mMediaListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TVInstance.getInstance() != null) {
                TVInstance.getInstance().intentTo(uri, name);
            } else if (TVMainPresentation.getInstance() != null) {
                TVMainPresentation.getInstance().intentTo(uri, name);
            } else {
                Log.e(TAG, "no TV screen for " + uri);
                listener.stop();
            }
        });
    }
}
