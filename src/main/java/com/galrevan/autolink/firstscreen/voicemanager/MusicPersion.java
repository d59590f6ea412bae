/*
 * Lowest-priority member (level 3) driving a music player through the listener: a level-1 member's
 * talk stops playback, navigation only ducks it, and canSpeak restores the volume and resumes only
 * what was interrupted.
 */
package com.galrevan.autolink.firstscreen.voicemanager;

import com.helper.logging.Logcat;

/**
 * 音乐：通过 VoiceControlListener 操作音乐播放器
 */
public class MusicPersion extends Person {

    //是否被打断
    private boolean isBreak = false;

    private VoiceControlListener voiceControlListener;

    public MusicPersion(VoiceControlListener voiceControlListener) {
        this.voiceControlListener = voiceControlListener;
    }

    @Override
    public void speaking() {
        //正在播放
        setStatus(Status.SPEAKING);
    }

    @Override
    public void listen() {
        Logcat.e("linan","listen() status = " + status);
        if (status == Status.SPEAKING){
            //如果在播放音乐，打断他
            isBreak = true;
            voiceControlListener.stop();
        }

        //正在聆听
        setStatus(Status.LISTEN_NOT_SPEAK);
    }

    @Override
    public void canSpeakLower() {
        voiceControlListener.playLower();
    }

    @Override
    public void canSpeak() {
        Logcat.e("linan","canSpeak() status = " + status);

        // Volume is restored first, undoing any earlier playLower ducking, whether or not playback
        // resumes.
        voiceControlListener.playNormal();
        if (isBreak){
            isBreak = false;
            setStatus(Status.FREE);
            voiceControlListener.play();
        }else {
            // Only a non-playing state is reset, so a track that was merely ducked keeps SPEAKING.
            if (status != Status.SPEAKING){
                setStatus(Status.FREE);
            }
        }
    }

    @Override
    public void speakFinish() {
    }

    @Override
    public int myLevel() {
        return 3;
    }
}
