/*
 * Builds the encrypted string of the music app's authorization from the backend's nonce and
 * sign and the callback URL: their JSON, Base64-encoded.
 */
package com.lordaren.ultimatewifi.util;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class OpenIDHelper {

    public static String getEncryptString(String nonce, String sign, String callbackUrl) {
        JSONObject json = new JSONObject();
        try {
            json.put("nonce", nonce);
            json.put("sign", sign);
            json.put("callbackUrl", callbackUrl);
        } catch (JSONException e) {
            return "";
        }
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
