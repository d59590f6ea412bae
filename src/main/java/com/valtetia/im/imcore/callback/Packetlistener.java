/*
 * Answer callback of one IM request: the socket manager keeps it under the request's sequence
 * number and calls onSuccess with the response body, onFaild when the request could not be sent
 * and onTimeout when no answer came within the listener's time.
 */
package com.valtetia.im.imcore.callback;

public abstract class Packetlistener {
    private long createTime;
    private long timeOut;

    public Packetlistener(long timeOut) {
        this.timeOut = timeOut;
        this.createTime = System.currentTimeMillis();
    }

    public Packetlistener() {
        this(10 * 1000);
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTimeOut() {
        return timeOut;
    }

    /** The response body, a CodedInputStream positioned at the protobuf message. */
    public abstract void onSuccess(Object response);

    public abstract void onFaild();

    public abstract void onTimeout();
}
