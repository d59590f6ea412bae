/*
 * One album of a singer with a page of its songs.
 */
package com.galrevan.carauto.fragment.yt.newmusic.singer.bean;

import com.galrevan.yueting.bean.Song;
import java.util.List;

public class AlbumInfo {

    String id;
    String name;
    List<Song> list;

    public List<Song> getList() {
        return list;
    }
}
