package com.galrevan.carauto.fragment.yt.player.bean;

/**
 * 通知加载网络数据
 */
public class NotifyLoading {
}
