/*
 * Declares a class with no fields or methods; only its type distinguishes it.
 */
package com.galrevan.autolink.yueting.bean;

public class SyncPlayLoading {
    //加载中
}
