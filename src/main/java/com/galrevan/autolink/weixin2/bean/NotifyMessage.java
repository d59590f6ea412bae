package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 反馈固定的话语
 */
public class NotifyMessage {
}
