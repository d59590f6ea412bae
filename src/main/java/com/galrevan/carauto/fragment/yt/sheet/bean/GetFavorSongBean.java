/*
 * EventBus event: the favourite songs arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.sheet.bean;

public class GetFavorSongBean {
}
