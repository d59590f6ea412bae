package com.galrevan.carauto.fragment.yt.news.bean;

public class GetNewsAlbumListBean {
}
