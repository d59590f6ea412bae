/*
 * EventBus event: the car's screen asks the phone to sign in (the phone opens its login screen,
 * or its personal centre when a user is signed in already).
 */
package com.galrevan.autolink.wechat.event;

public class SecondLogin {
}
