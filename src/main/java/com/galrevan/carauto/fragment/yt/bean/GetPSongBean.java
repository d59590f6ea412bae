/*
 * EventBus event: a list of songs arrived (phone): its kind ("tag", "rank", ...) with the tag or the
 * song sheet it belongs to.
 */
package com.galrevan.carauto.fragment.yt.bean;

import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;

public class GetPSongBean {

    String type;
    Tag tag;
    TrackSheet trackSheet;

    public GetPSongBean(String type, Tag tag) {
        this.type = type;
        this.tag = tag;
    }

    public GetPSongBean(String type, TrackSheet trackSheet) {
        this.type = type;
        this.trackSheet = trackSheet;
    }
}
