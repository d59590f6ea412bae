/*
 * One song of the phone's local music list (MusicUtil.localSongList).
 */
package com.galrevan.autolink.music.bean;

public class LocalSongInfo {
}
