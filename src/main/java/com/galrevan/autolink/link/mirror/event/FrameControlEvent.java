/*
 * Pairs an int open value with a type string, both set through chained calls.
 */
package com.galrevan.autolink.link.mirror.event;

public class FrameControlEvent {

    private int open;
    private String type;

    public int getOpen() {
        return open;
    }

    /**
     * Returns this so calls chain, for example new FrameControlEvent().setOpen(1).setType(t).
     */
    public FrameControlEvent setOpen(int open) {
        this.open = open;
        return this;
    }

    public String getType() {
        return type;
    }

    public FrameControlEvent setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Prints both fields for logging.
     */
    @Override
    public String toString() {
        return "FrameControlEvent{" +
                "open=" + open +
                ", type='" + type + '\'' +
                '}';
    }
}
