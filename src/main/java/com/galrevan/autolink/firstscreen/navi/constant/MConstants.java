/*
 * Holds one shared string constant, APP_ID_WX, readable without an instance.
 */
package com.galrevan.autolink.firstscreen.navi.constant;

public class MConstants {
    public static final String APP_ID_WX = "YOUR_WX_APP_ID";
}
