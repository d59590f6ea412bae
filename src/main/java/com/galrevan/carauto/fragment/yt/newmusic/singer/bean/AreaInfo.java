/*
 * One singer area (such as 华语) and its id.
 */
package com.galrevan.carauto.fragment.yt.newmusic.singer.bean;

public class AreaInfo {

    String id;
    String area;

    public String getArea() {
        return area;
    }
}
