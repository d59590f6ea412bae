package com.galrevan.autolink.weixin2.bean;

/**
 * @Description: 无法识别联系人
 */
public class NoRecognize {
}
