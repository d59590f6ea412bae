/*
 * Middle-priority member (level 2) driving a navigation player: while it speaks, lower members are
 * ducked rather than stopped, and it is itself stopped and later restarted around a higher
 * member's talk.
 */
package com.galrevan.autolink.firstscreen.voicemanager;

/**
 * 导航：通过 VoiceControlListener 操作导航播放器
 */
public class NaviPersion extends Person {

    private VoiceControlListener voiceControlListener;
    public NaviPersion(VoiceControlListener voiceControlListener) {
        this.voiceControlListener = voiceControlListener;
    }

    @Override
    public void speaking() {
        //正在播放，就降低弟弟们的音量
        for (Person person : littleBrother) {
            person.canSpeakLower();
        }
    }

    @Override
    public void listen() {
        //正在聆听
        setStatus(Status.LISTEN_NOT_SPEAK);

        voiceControlListener.stop();
    }

    @Override
    public void canSpeakLower() {

    }

    @Override
    public void canSpeak() {
        setStatus(Status.FREE);
        voiceControlListener.play();
    }

    @Override
    public void speakFinish() {
        for (Person person : littleBrother) {
            // When navigation was silenced by a higher member, lower members are not released
            // here; that member's own speakFinish releases them.
            if (status != Status.LISTEN_NOT_SPEAK){
                person.canSpeak();
            }
        }
    }

    @Override
    public int myLevel() {
        return 2;
    }
}
