/*
 * EventBus event: a singer's albums arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetSingerAlbumBean {
}
