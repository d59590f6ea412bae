/*
 * One category of the news home with its items.
 */
package com.galrevan.carauto.fragment.yt.news.bean;

import java.util.List;

public class NewsHomeBean {

    String categoryName;
    List<NewsHome> list;

    public String getCategoryName() {
        return categoryName;
    }

    public List<NewsHome> getList() {
        return list;
    }
}
