/*
 * Reacts to a successful wakeup by first running the inherited success handling, then logging the
 * word under two tags, and finally posting a WakeUpBean carrying the word on the default EventBus,
 * where any registered subscriber receives it. The other callbacks are not overridden and keep the
 * base class behavior.
 */
package com.galrevan.autolink.voice.wakeup;

import android.os.Handler;
import android.util.Log;

import com.galrevan.autolink.voice.bean.WakeUpBean;
import com.galrevan.autolink.voice.recognization.IStatus;

import org.greenrobot.eventbus.EventBus;

public class RecogWakeupListener extends SimpleWakeupListener implements IStatus {

    private static final String TAG = "RecogWakeupListener";

    private Handler handler;

    @Override
    public void onSuccess(String word, WakeUpResult result) {
        // The base class handling runs before the logging and the event post, so anything it does
        // happens first.
        super.onSuccess(word, result);
        Log.e("wakeupDebug","word>>>"+word);
        Log.e("eryaVoice", "receive wakeup word " + word);

        // post the wakeup word on the event bus to show the wakeup result
        EventBus.getDefault().post(new WakeUpBean(word));
    }
}
