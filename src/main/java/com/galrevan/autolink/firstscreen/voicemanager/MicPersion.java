/*
 * Top-priority member (level 1): when it starts talking every lower member is told to listen, and
 * when it finishes each is told it may speak again.
 */
package com.galrevan.autolink.firstscreen.voicemanager;

public class MicPersion extends Person{


    @Override
    public void speaking() {
        for (Person person : littleBrother) {
            person.listen();
        }
    }

    @Override
    public void listen() {

    }

    @Override
    public void canSpeakLower() {

    }

    @Override
    public void canSpeak() {

    }

    @Override
    public void speakFinish() {
        for (Person person : littleBrother) {
            person.canSpeak();
        }
    }

    @Override
    public int myLevel() {
        return 1;
    }
}
