/*
 * Turns media button broadcasts into player commands. Each key-down event is mapped by its key
 * code to a PlayerManager play or pause call, or to YuetingUtil track skipping. The noisy-audio
 * broadcast is accepted here but does nothing. When Constant.isMusicConnect is set and a LinkApi
 * instance exists that is not in global mirror mode, every key is dropped and the player is left
 * untouched.
 */
package com.galrevan.carauto.fragment.yt.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.player.manager.PlayerManager;

public class MyRemoteControlEventReceiver extends BroadcastReceiver{
 
    @Override
    public void onReceive(Context context, Intent intent) {
    	 Log.e("huxia", "intent " + intent.getAction());

         if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            // nothing to do for this action
         }else if (intent.getAction().equals(Intent.ACTION_MEDIA_BUTTON)) {
            KeyEvent event = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
             // Each press arrives as a down event and an up event. Acting only on ACTION_DOWN
             // keeps one press from toggling the player twice.
             if(event.getAction() != KeyEvent.ACTION_DOWN)
                 return;
             // If there is no LinkApi instance, this check falls through and keys are still
             // handled.
             if(Constant.isMusicConnect){
                 if(LinkApi.getLinkApi() != null && !LinkApi.getLinkApi().isGlobalMirror()){
                     return;
                 }
             }
             switch(event.getKeyCode()){
                 // Headset hook and play/pause share one toggle, and the current isPlaying state
                 // chooses between pause and play.
                 case KeyEvent.KEYCODE_HEADSETHOOK:
                 case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                     if(PlayerManager.getInstance().isPlaying()){
                         PlayerManager.getInstance().pause();
                     }else {
                         PlayerManager.getInstance().play();
                     }
                     break;
                 case KeyEvent.KEYCODE_MEDIA_PAUSE:
                     Log.e("huxia", "KEYCODE_MEDIA_PAUSE");
                     PlayerManager.getInstance().pause();
                     break;
                 case KeyEvent.KEYCODE_MEDIA_PLAY:
                     Log.e("huxia", "KEYCODE_MEDIA_PLAY");
                     PlayerManager.getInstance().play();
                     break;
                 // Stop goes through the same pause call as KEYCODE_MEDIA_PAUSE.
                 case KeyEvent.KEYCODE_MEDIA_STOP:
                     Log.e("huxia", "KEYCODE_MEDIA_STOP");
                     PlayerManager.getInstance().pause();
                     break;
                 case KeyEvent.KEYCODE_MEDIA_NEXT:
                     Log.e("huxia", "KEYCODE_MEDIA_NEXT");
                     YuetingUtil.playNext();
                     break;
                 case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                     Log.e("huxia", "KEYCODE_MEDIA_PREVIOUS");
                     YuetingUtil.playPrevious();
                     break;
             }

         }
    }
}
