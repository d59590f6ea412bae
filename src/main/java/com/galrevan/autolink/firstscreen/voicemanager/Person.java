/*
 * One member of the audio-priority graph (voice, navigation, music): its level (a smaller number
 * outranks a larger one), the members it outranks, and its speaking state.
 */
package com.galrevan.autolink.firstscreen.voicemanager;

import java.util.ArrayList;
import java.util.List;

public abstract class Person {

    public enum Status {
        FREE, SPEAKING, LISTEN_NOT_SPEAK
    }

    /** The members this one outranks; PersonManager fills it. */
    public List<Person> littleBrother = new ArrayList<>();

    protected Status status = Status.FREE;

    public void setStatus(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public int getLevel() {
        return myLevel();
    }

    /** Starts talking: members it outranks listen or lower their voice. */
    public abstract void speaking();

    /** A higher member talks: stop. */
    public abstract void listen();

    /** A higher member talks over this one: lower the voice. */
    public abstract void canSpeakLower();

    /** The higher member finished: go on. */
    public abstract void canSpeak();

    /** Finished talking: release the members it outranks. */
    public abstract void speakFinish();

    public abstract int myLevel();
}
