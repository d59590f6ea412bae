/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.galrevan.carauto.fragment.link.set.app.event;

public class APPEvent {
}
