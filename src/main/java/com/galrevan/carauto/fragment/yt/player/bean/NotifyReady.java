package com.galrevan.carauto.fragment.yt.player.bean;

/**
 * 通知播放器准备完成
 */
public class NotifyReady {
}
