/*
 * EventBus event: the rank lists (phone) arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetPRankBean {
}
