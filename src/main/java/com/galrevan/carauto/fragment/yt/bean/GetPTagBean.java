/*
 * EventBus event: the music tags arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.bean;

public class GetPTagBean {
}
