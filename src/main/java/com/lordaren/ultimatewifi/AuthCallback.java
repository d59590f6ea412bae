/*
 * Outcome of a music-account login: result 0 with the account's open id, token and expiry, or a
 * failure code with a message.
 */
package com.lordaren.ultimatewifi;

public interface AuthCallback {
    void result(int code, String openId, String openToken, long expire, int extra, String message);
}
