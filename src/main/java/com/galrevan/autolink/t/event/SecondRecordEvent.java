/*
 * Starts (start true) or stops sending the car microphone's audio to the team: the voice service
 * then encodes the car's audio and hands each voice frame to the given handler.
 */
package com.galrevan.autolink.t.event;

import android.os.Handler;

public class SecondRecordEvent {

    private boolean start;
    private Handler handler;

    public SecondRecordEvent(boolean start, Handler handler) {
        this.start = start;
        this.handler = handler;
    }

    public boolean isStart() {
        return start;
    }

    public Handler getHandler() {
        return handler;
    }
}
