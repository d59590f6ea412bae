/*
 * Turns a failed request's exception into the message the weather screens show: timeout, no
 * connection to the server, or a general network error.
 */
package com.galrevan.autolink.weather.util;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetErrStringUtils {

    public static String getErrString(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        return "网络异常";
    }
}
