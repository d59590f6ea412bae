/*
 * A page of a news album's items with the album's id and the paging flag.
 */
package com.galrevan.carauto.fragment.yt.news.bean;

import java.util.List;

public class NewsAlbumContentBean {

    String albumId;
    String flag;
    List<NewsHome> list;

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setList(List<NewsHome> list) {
        this.list = list;
    }
}
