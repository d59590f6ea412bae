/*
 * Declares an empty class that holds no fields or behavior of its own.
 */
package com.galrevan.autolink.weixin.bean;

public class LocMessage {
}
