package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 位置分享
 */
public class SendLocation {
}
