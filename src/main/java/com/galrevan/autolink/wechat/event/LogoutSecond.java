/*
 * EventBus event: the WeChat user signed out on the car's screen; the phone's screens show the
 * signed-out state.
 */
package com.galrevan.autolink.wechat.event;

public class LogoutSecond {
}
