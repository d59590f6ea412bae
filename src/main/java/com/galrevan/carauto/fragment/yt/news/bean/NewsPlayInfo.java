/*
 * The play address of one news item.
 */
package com.galrevan.carauto.fragment.yt.news.bean;

public class NewsPlayInfo {

    String url;

    public String getUrl() {
        return url;
    }
}
