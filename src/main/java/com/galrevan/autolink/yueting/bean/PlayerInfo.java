/*
 * What a page's player shows: the playing item's id, name, author, picture and play address, and its
 * position in the page's play list.
 */
package com.galrevan.autolink.yueting.bean;

public class PlayerInfo {

    String id;
    String name;
    String author;
    String picUrl;
    String listenUrl;
    int position;

    public PlayerInfo(String id, String name, String author, String picUrl, String listenUrl, int position) {
        this.id = id;
        this.name = name;
        this.author = author;
        this.picUrl = picUrl;
        this.listenUrl = listenUrl;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getListenUrl() {
        return listenUrl;
    }

    public int getPosition() {
        return position;
    }
}
