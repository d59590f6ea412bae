/*
 * Holds a pause flag and an audio ID, set in the constructor and exposed through getters.
 */
package com.galrevan.audio.event;

public class PauseResumeResultBean {
    boolean pause;
    String id;
    public PauseResumeResultBean(boolean pause,String id){
        this.pause = pause;
        this.id = id;
    }

    public boolean isPause(){
        return pause;
    }

    public String getId(){
        return id;
    }
}
