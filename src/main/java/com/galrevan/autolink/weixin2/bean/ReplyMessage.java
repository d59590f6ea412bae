/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.galrevan.autolink.weixin2.bean;

public class ReplyMessage {
}
