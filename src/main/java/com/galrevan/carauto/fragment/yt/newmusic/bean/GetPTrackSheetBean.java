/*
 * EventBus event: the song sheets of a category (phone) arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetPTrackSheetBean {
}
