/*
 * EventBus event: the songs of a tag arrived (car).
 */
package com.galrevan.autolink.yueting.bean;

import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;

public class GetSongBean {

    Tag tag;

    public GetSongBean(Tag tag) {
        this.tag = tag;
    }

    public Tag getTag() {
        return tag;
    }
}
