/*
 * Holds a tuid string. The constructor overwrites the empty default, so passing null leaves it
 * null.
 */
package com.galrevan.autolink.link.mirror.event;

public class ActivateEvent {

    private String tuid = "";

    public ActivateEvent(String tuid){
        this.tuid = tuid;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }
}
