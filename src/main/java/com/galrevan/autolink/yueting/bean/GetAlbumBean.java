/*
 * EventBus event: the albums of a radio category arrived (car).
 */
package com.galrevan.autolink.yueting.bean;

import com.galrevan.yueting.bean.Category;

public class GetAlbumBean {

    Category category;

    public GetAlbumBean(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }
}
