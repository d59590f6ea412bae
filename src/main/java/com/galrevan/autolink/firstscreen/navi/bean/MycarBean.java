/*
 * Declares an empty type with no state, so only its class carries meaning.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class MycarBean {
}
