/*
 * The link layer's byte helpers are the link core's (joining arrays, the packet length header,
 * UTF-8 text): this name keeps them for the screens that import it here.
 */
package com.galrevan.autolink.link.util;

public class CommonByteUtil extends com.galrevan.link.utils.CommonByteUtil {
}
