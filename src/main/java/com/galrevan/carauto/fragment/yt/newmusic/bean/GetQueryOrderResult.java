/*
 * EventBus event: a VIP order's state arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetQueryOrderResult {
}
