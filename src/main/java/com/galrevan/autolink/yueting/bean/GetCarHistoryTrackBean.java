/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.galrevan.autolink.yueting.bean;

public class GetCarHistoryTrackBean {
}
