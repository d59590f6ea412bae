/*
 * One singer type (such as 男歌手) and its id.
 */
package com.galrevan.carauto.fragment.yt.newmusic.singer.bean;

public class TypeInfo {

    String id;
    String type;

    public String getType() {
        return type;
    }
}
