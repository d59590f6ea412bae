/*
 * Answer of the token backend to one step: success, its error code and message, and its data.
 */
package com.lordaren.ultimatewifi;

import org.json.JSONObject;

public interface EncryptCallback {
    void result(boolean isSuccess, int code, String msg, JSONObject data);
}
