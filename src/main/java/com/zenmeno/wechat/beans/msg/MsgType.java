/*
 * WeChat web message types besides the ones MessageParser names: location, VOIP message,
 * VOIP notice, VOIP invitation and system notice.
 */
package com.zenmeno.wechat.beans.msg;

public class MsgType {

    public static final int[] OTHER_TYPES = {48, 50, 52, 53, 9999};
}
