/*
 * Declares an empty type with no fields, so only its class carries meaning.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class UpdateHomeAndCompany {
}
