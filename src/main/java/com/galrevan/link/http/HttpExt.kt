/*
 * The link module's HTTP helpers: one OkHttp client, a blocking call that builds its request in a
 * block and returns the body, a JSON POST body and the body as text.
 */
package com.galrevan.link.http

import com.galrevan.link.constant.Global
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import lie.assist.xlog.XLog
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody

val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
}

/** Runs the request and returns its body; a failed status or a missing body throws. */
fun OkHttpClient.newCallResponseBody(block: Request.Builder.() -> Unit): ResponseBody {
    val request = Request.Builder().apply(block).build()
    if (Global.isPrintHttpLog) {
        XLog.d("http ${request.method()} ${request.url()}")
    }
    val response = newCall(request).execute()
    if (!response.isSuccessful) {
        response.close()
        throw IOException("http ${response.code()} ${request.url()}")
    }
    return response.body() ?: throw IOException("no body ${request.url()}")
}

fun Request.Builder.postJson(json: String): Request.Builder =
    post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json))

/** The body as text in the given charset (else the one the server names, else UTF-8). */
fun ResponseBody.text(encode: String? = null): String = use {
    val charset = encode?.let { Charset.forName(it) }
        ?: contentType()?.charset() ?: Charsets.UTF_8
    String(bytes(), charset)
}
