/*
 * One EventBus message between AudioApi and AudioService: its type (the codes of EventType) and
 * its payload.
 */
package com.galrevan.audio.event;

public class EventBusBean {
    private int type;
    private Object object;

    public EventBusBean(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
