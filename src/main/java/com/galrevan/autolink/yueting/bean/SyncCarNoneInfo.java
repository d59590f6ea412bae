/*
 * Declares a class with no fields or methods; only its type distinguishes it.
 */
package com.galrevan.autolink.yueting.bean;

public class SyncCarNoneInfo {
    //无数据
}
