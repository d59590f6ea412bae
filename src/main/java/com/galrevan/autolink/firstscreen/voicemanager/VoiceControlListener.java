/*
 * Player controls a member calls: duck volume, restore volume, stop, resume.
 */
package com.galrevan.autolink.firstscreen.voicemanager;

public interface VoiceControlListener {
    public void playLower();
    public void playNormal();
    public void stop();
    public void play();
}
