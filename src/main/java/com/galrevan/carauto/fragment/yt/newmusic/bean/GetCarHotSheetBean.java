/*
 * EventBus event: the hot song sheets (car) arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetCarHotSheetBean {
}
