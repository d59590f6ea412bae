package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 错误情况的消息体 共用
 */
public class ErrorMessage {
}
