package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

/**
 * 视频暂停指令
 *
 */
public class NotifyVideoPause {
}
