/*
 * One singer: id, name and picture.
 */
package com.galrevan.carauto.fragment.yt.newmusic.singer.bean;

public class KgSinger {

    String id;
    String name;
    String pic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
