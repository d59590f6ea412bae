/*
 * One news item: id, title, its album's name, cover and the provider's ids.
 */
package com.galrevan.carauto.fragment.yt.news.bean;

public class NewsHome {

    String id;
    String title;
    String albumName;
    String cover;
    String cpId;
    String innerId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getCover() {
        return cover;
    }

    public String getCpId() {
        return cpId;
    }

    public String getInnerId() {
        return innerId;
    }
}
