/*
 * EventBus event: the albums of a radio category arrived (phone).
 */
package com.galrevan.carauto.fragment.yt.bean;

import com.galrevan.yueting.bean.Category;

public class GetPAlbumBean {

    Category category;

    public GetPAlbumBean(Category category) {
        this.category = category;
    }
}
