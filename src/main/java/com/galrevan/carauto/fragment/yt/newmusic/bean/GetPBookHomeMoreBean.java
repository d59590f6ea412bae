/*
 * EventBus event: more audiobooks of a group (phone) arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetPBookHomeMoreBean {
}
