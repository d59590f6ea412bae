/*
 * EventBus event: the programmes of a radio album arrived (phone), named by the album's title.
 */
package com.galrevan.carauto.fragment.yt.bean;

public class GetPTrackBean {

    String name;

    public GetPTrackBean(String name) {
        this.name = name;
    }
}
