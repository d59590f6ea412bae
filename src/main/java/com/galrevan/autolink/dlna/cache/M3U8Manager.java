/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.galrevan.autolink.dlna.cache;

public class M3U8Manager {
}
