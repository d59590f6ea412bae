/*
 * Carries no data; ProxyActivity subscribes to it to re-show the top presentation.
 */
package com.galrevan.autolink.skinmanager;

public class NotifyDisplayEvent {
    public NotifyDisplayEvent() {
    }
}
