package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 选择列表和确认面
 */
public class WechatSelect {
}
