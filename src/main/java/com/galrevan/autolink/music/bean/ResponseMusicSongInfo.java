/*
 * Wraps one MusicSongInfo set at construction, which the setter can replace and getSongInfo
 * returns unchanged.
 */
package com.galrevan.autolink.music.bean;

public class ResponseMusicSongInfo {
    MusicSongInfo songInfo;

    public ResponseMusicSongInfo(MusicSongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public MusicSongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(MusicSongInfo songInfo) {
        this.songInfo = songInfo;
    }
}
