/*
 * One album of a singer: id, name and cover.
 */
package com.galrevan.carauto.fragment.yt.newmusic.singer.bean;

public class KgAlbum {

    String id;
    String name;
    String pic;
}
