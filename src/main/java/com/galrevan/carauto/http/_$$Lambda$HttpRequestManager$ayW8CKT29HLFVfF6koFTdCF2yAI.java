/*
 * RxJava Function that takes each emitted File and passes it, together with the nine values
 * captured in the constructor, to HttpRequestManager's
 * _lambda$downloadAndUploadTVRecord$2$HttpRequestManager method. That method's return value
 * becomes the mapped item.
 */
package com.galrevan.carauto.http;

import io.reactivex.functions.Function;

import java.io.File;

public final class _$$Lambda$HttpRequestManager$ayW8CKT29HLFVfF6koFTdCF2yAI implements Function {
    public final HttpRequestManager f$0;
    public final String f$1;
    public final int f$2;
    public final String f$3;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;
    public final String f$8;

    public _$$Lambda$HttpRequestManager$ayW8CKT29HLFVfF6koFTdCF2yAI(HttpRequestManager httpRequestManager, String str, int i, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.f$0 = httpRequestManager;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$5 = str4;
        this.f$6 = str5;
        this.f$7 = str6;
        this.f$8 = str7;
    }

    /**
     * The incoming item is cast to File, so any other type throws ClassCastException. The captured
     * values are passed in constructor order.
     */
    public final Object apply(Object obj) {
        return this.f$0._lambda$downloadAndUploadTVRecord$2$HttpRequestManager(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (File) obj);
    }
}
