/*
 * One music file on the phone: id, name, artist and the file's address.
 */
package com.galrevan.carauto.fragment.yt.localmusic.bean;

public class LocalMusicInfo {

    String id;
    String name;
    String artist;
    String listenUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getListenUrl() {
        return listenUrl;
    }
}
