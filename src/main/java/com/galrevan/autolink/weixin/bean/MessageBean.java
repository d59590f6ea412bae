/*
 * Declares an empty class: the element type of WeiXinUtil.messageList, which nothing fills yet.
 */
package com.galrevan.autolink.weixin.bean;

public class MessageBean {
}
