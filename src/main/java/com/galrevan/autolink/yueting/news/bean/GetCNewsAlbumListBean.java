/*
 * EventBus event: a news album's content arrived (car), or its request failed.
 */
package com.galrevan.autolink.yueting.news.bean;

public class GetCNewsAlbumListBean {

    boolean success;

    public GetCNewsAlbumListBean(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
