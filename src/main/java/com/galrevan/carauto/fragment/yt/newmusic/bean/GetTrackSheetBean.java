/*
 * EventBus event: the song sheets of a category arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetTrackSheetBean {
}
