/*
 * EventBus event: adding or removing a favourite ended (phone): what ("song", "sheet", "book"), the
 * operation ("add", "remove"), whether it succeeded and the backend's answer.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetPKgCollectResultBean {

    String type;
    String operate;
    boolean success;
    String data;

    public GetPKgCollectResultBean(String type, String operate, boolean success, String data) {
        this.type = type;
        this.operate = operate;
        this.success = success;
        this.data = data;
    }
}
