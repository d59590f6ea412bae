/*
 * One news category: id and name.
 */
package com.galrevan.carauto.fragment.yt.news.bean;

public class NewsClassification {

    String categoryId;
    String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
