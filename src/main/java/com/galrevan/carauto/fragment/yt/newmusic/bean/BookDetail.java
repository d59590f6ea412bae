/*
 * One audiobook with a page of its episodes: id, name, cover, introduction, its number of episodes
 * and the content provider's id.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import com.galrevan.yueting.bean.Song;
import java.util.List;

public class BookDetail {

    String id;
    String cpId;
    String name;
    String pic;
    String intro;
    int total;
    List<Song> list;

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

    public String getPic() {
        return pic;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getTotal() {
        return total;
    }

    public List<Song> getList() {
        return list;
    }

    public void setList(List<Song> list) {
        this.list = list;
    }
}
