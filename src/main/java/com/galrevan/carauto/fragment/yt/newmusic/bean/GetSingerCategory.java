/*
 * EventBus event: the singer areas and types arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetSingerCategory {
}
