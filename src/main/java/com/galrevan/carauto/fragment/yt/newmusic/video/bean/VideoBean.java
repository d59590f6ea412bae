/*
 * One music video: name, cover and the ids that ask for its address.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class VideoBean {

    String id;
    String name;
    String pic;
    String cpId;
    String categoryId;
    String innerId;
    String sourceId;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
