package com.galrevan.carauto.welcome.event;

/**
 * 退出App EventBus
 */
public class ExitEvent {
}
