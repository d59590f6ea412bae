/*
 * Has no fields, so its only meaning lies in its class.
 */
package com.galrevan.autolink.link.mirror.event;

public class MirrorErrorEvent {
}
