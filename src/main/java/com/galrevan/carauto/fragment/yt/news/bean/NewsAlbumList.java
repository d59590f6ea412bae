/*
 * One news album of a category: id, name and cover.
 */
package com.galrevan.carauto.fragment.yt.news.bean;

public class NewsAlbumList {

    String id;
    String name;
    String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
