/*
 * EventBus event: the programmes of a radio album arrived (car), named by the album's title.
 */
package com.galrevan.autolink.yueting.bean;

public class GetTrackBean {

    String name;

    public GetTrackBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
