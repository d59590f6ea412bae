/*
 * EventBus event: the recommended song sheets arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetRecomSheetBean {
}
