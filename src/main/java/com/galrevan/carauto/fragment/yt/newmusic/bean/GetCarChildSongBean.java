/*
 * EventBus event: a children's album's songs (car) arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetCarChildSongBean {
}
