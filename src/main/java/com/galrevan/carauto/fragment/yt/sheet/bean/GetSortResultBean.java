/*
 * EventBus event: sorting the song sheets ended, successfully or not.
 */
package com.galrevan.carauto.fragment.yt.sheet.bean;

public class GetSortResultBean {

    boolean success;

    public GetSortResultBean(boolean success) {
        this.success = success;
    }
}
