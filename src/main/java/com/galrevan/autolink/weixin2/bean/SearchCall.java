package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 拨打电话
 */
public class SearchCall {
}
