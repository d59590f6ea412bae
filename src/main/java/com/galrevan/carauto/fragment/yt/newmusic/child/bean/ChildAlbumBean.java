/*
 * The albums of a children's catalogue entry, with the entry's type.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

import java.util.List;

public class ChildAlbumBean {

    int type;
    List<ChildAlbum> lists;

    public int getType() {
        return type;
    }

    public List<ChildAlbum> getLists() {
        return lists;
    }

    public void setLists(List<ChildAlbum> lists) {
        this.lists = lists;
    }
}
