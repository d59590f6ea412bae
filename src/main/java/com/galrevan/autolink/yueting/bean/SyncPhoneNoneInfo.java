/*
 * Declares a class with no fields or methods; only its type distinguishes it.
 */
package com.galrevan.autolink.yueting.bean;

public class SyncPhoneNoneInfo {
    //无数据
}
