/*
 * One song sheet (hot, of a category, the user's own or a favourite): id, name, cover and the ids
 * that ask for its songs.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class TrackSheet {

    String id;
    String name;
    String cover;
    String cpId;
    String categoryId;
    String innerId;
    String sourceId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getInnerId() {
        return innerId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
