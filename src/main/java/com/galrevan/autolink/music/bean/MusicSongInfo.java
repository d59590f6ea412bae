/*
 * The song the music screens hold as MusicUtil.songInfo and hand around in ResponseMusicSongInfo.
 */
package com.galrevan.autolink.music.bean;

public class MusicSongInfo {
}
