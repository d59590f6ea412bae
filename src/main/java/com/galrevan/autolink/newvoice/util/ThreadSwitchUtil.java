/*
 * Runs a piece of UI work on the main thread: at once when the caller is already there, otherwise
 * posted to the main looper (the voice handlers run on a background thread).
 */
package com.galrevan.autolink.newvoice.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadSwitchUtil {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void switchMainThread(ThreadSwitchInterface threadSwitchInterface) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            threadSwitchInterface.switchSuccess();
        } else {
            MAIN_HANDLER.post(threadSwitchInterface::switchSuccess);
        }
    }

    public interface ThreadSwitchInterface {
        void switchSuccess();
    }
}
