/*
 * Mutable holder for one control message string, reachable through the public field as well as the
 * getter and setter.
 */
package com.galrevan.autolink.audio.tts;

public class AudioControlBean {


    public String controlMsg;

    public AudioControlBean(String controlMsg) {
        this.controlMsg = controlMsg;
    }

    public String getControlMsg() {
        return controlMsg;
    }

    public void setControlMsg(String controlMsg) {
        this.controlMsg = controlMsg;
    }

}
