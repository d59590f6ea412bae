/*
 * EventBus event: the phone user signed out (the screens and the car's screens drop the account).
 */
package com.galrevan.autolink.wechat.event;

public class LogoutEvent {
}
