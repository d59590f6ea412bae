/*
 * EventBus event: an audiobook's episodes, to play one arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class GetBookDetailAndPlayBean {
}
