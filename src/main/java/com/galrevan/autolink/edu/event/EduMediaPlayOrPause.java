/*
 * Event for a play or pause change of the media item with the given id, with state passed through
 * unchanged from the page. The field default of true for isCallJS is always overwritten by the
 * constructor, and JSIntf passes false.
 */
package com.galrevan.autolink.edu.event;

public class EduMediaPlayOrPause {
    private String id;
    private int state;
    private boolean isCallJS = true;

    public EduMediaPlayOrPause(String id, int state, boolean isCallJS) {
        this.id = id;
        this.state = state;
        this.isCallJS = isCallJS;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public boolean isCallJS() {
        return isCallJS;
    }

    @Override
    public String toString() {
        return "EduMediaPlayOrPause{" +
                "id='" + id + '\'' +
                ", state=" + state +
                ", isCallJS=" + isCallJS +
                '}';
    }
}
