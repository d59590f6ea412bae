/*
 * EventBus event: the WeChat accessibility service has started, so the WeChat screens refresh what
 * they show.
 */
package com.galrevan.autolink.wechat.event;

public class ShowEvent {
}
