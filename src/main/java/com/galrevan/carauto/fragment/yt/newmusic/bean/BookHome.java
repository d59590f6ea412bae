/*
 * One audiobook of the audiobook home or a search: id, name, author, cover and the content
 * provider's id.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class BookHome {

    String id;
    String cpId;
    String name;
    String artist;
    String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }

    public String getPic() {
        return pic;
    }
}
