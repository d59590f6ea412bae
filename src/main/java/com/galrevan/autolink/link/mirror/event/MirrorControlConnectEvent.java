/*
 * Carries no data; only the type itself tells a receiver something happened.
 */
package com.galrevan.autolink.link.mirror.event;

public class MirrorControlConnectEvent {
}
