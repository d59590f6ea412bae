/*
 * A list of songs of the music backend with the tag (or the song sheet) it belongs to, the kind of
 * list (type), a result code and the requesting device ("car" or "phone").
 */
package com.galrevan.autolink.yueting.kugou.sdk.bean;

import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;
import com.galrevan.yueting.bean.Song;
import java.util.List;

public class SongBean {

    int code;
    String device;
    String type;
    Tag tag;
    TrackSheet trackSheet;
    List<Song> songList;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public TrackSheet getTrackSheet() {
        return trackSheet;
    }

    public void setTrackSheet(TrackSheet trackSheet) {
        this.trackSheet = trackSheet;
    }

    public List<Song> getSongList() {
        return songList;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }
}
