/*
 * The phone music panel's media-button receiver (headset and car buttons): play/pause, pause and
 * next reach MusicViewManager.
 */
package com.galrevan.autolink.firstscreen.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.galrevan.autolink.firstscreen.music.MusicViewManager;

/**
 * Maps headset and car media keys onto the shared MusicViewManager player.
 */
public class MusicIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Anything other than a media-button broadcast is ignored.
        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Acting only on key release makes one press, which sends a down and an up event, count
        // once.
        if (event == null || event.getAction() != KeyEvent.ACTION_UP) {
            return;
        }
        switch (event.getKeyCode()) {
            // The headset hook button toggles playback just like play/pause.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                MusicViewManager.getInstance().playOrPause();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                MusicViewManager.getInstance().pause();
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                MusicViewManager.getInstance().next();
                break;
            // Previous, stop and all other keys are ignored.
            default:
                break;
        }
    }
}
