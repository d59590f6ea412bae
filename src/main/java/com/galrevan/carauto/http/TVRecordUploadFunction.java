/*
 * RxJava Function that takes each emitted File and passes it, together with the nine values
 * captured in the constructor, to HttpRequestManager's
 * uploadTVRecord method. That method's return value
 * becomes the mapped item.
 */
package com.galrevan.carauto.http;

import io.reactivex.functions.Function;

import java.io.File;

public final class TVRecordUploadFunction implements Function {
    public final HttpRequestManager requestManager;
    public final String name;
    public final int duration;
    public final String uri;
    public final String resolution;
    public final String from;
    public final String appId;
    public final String userId;
    public final String nickName;

    public TVRecordUploadFunction(HttpRequestManager requestManager, String name, int duration, String uri, String resolution, String from, String appId, String userId, String nickName) {
        this.requestManager = requestManager;
        this.name = name;
        this.duration = duration;
        this.uri = uri;
        this.resolution = resolution;
        this.from = from;
        this.appId = appId;
        this.userId = userId;
        this.nickName = nickName;
    }

    /**
     * The incoming item is cast to File, so any other type throws ClassCastException. The captured
     * values are passed in constructor order.
     */
    public final Object apply(Object obj) {
        return this.requestManager.uploadTVRecord(this.name, this.duration, this.uri, this.resolution, this.from, this.appId, this.userId, this.nickName, (File) obj);
    }
}
