/*
 * Declares an empty class with no fields or methods.
 */
package com.galrevan.autolink.music.bean;

public class ToastBean {
}
