/*
 * Declares an empty type with no fields or methods, so an instance carries meaning only through
 * its class.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class GPSGoodBean {
}
