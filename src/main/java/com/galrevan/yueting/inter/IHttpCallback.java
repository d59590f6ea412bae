/*
 * Receives HTTP results as body text or a raw OkHttp Response with the URL, or a failure code and
 * message.
 */
package com.galrevan.yueting.inter;

import java.io.IOException;

import okhttp3.Response;

public interface IHttpCallback {

    void onResponse(String json, String url) throws IOException;

    void onResponse(Response response, String url) throws IOException;

    void onFailure(int code, String msg);

}
