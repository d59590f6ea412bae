/*
 * One music-video category: id and name.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class VideoCategory {

    String id;
    String name;

    public String getName() {
        return name;
    }
}
