/*
 * EventBus event: the music account's user info arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetUserInfoResult {
}
