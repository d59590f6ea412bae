/*
 * One radio album (a programme series) as the radio backend lists it: id, title, cover and host.
 */
package com.galrevan.yueting.bean;

public class Album {

    String id;
    String title;
    String cover;
    String announcerName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAnnouncerName() {
        return announcerName;
    }
}
