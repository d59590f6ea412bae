/*
 * EventBus event: the audiobook home arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetBookHomeBean {
}
