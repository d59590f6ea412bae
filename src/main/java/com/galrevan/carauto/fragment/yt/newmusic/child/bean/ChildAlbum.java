/*
 * One children's album: id, name and cover.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class ChildAlbum {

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
