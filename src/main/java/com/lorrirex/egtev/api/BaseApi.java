/*
 * Provides the shared request building behind every api class. sign() creates the parameter map
 * that each endpoint method then fills, and adds userId, token, timestamp and an MD5 sign when a
 * login is cached in Constants.cache. getApiPre() reads the same cache to choose the api name
 * prefix. encodeMd5() produces the sign, and map2UrlBody() and appendUrlArgument() turn parameters
 * into query text.
 */
package com.lorrirex.egtev.api;

import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.LoginResponse;
import com.lorrirex.egtev.utils.AndroidUtil;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseApi {

    /**
     * 组装参数
     */
    public static Map<String, Object> sign(String api) {
        Map<String, Object> params = new HashMap<>();
        // 添加用户信息
        LoginResponse loginResponse = Constants.cache.loginResponse;
        // Without a cached login the map holds only appversion, api, appCode and projectType, and
        // the login and registration calls send exactly that.
        if (loginResponse != null) {
            int userId = loginResponse.user.userId;
            String token = loginResponse.token;
            // The timestamp is in whole seconds. The sign hashes userId, token and timestamp
            // joined as one string: userId 12, token "abc" and timestamp "1000" give the MD5 of
            // "12abc1000".
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            params.put("userId", userId);
            params.put("sign", encodeMd5(userId + token + timestamp));
            params.put("timestamp", timestamp);
            params.put("token", token);
        }
        params.put("appversion", AndroidUtil.getVersionName());
        params.put("api", api);
        params.put("appCode", "egt");
        params.put("projectType", "egt");
        return params;
    }

    public static String map2UrlBody(Map<String, Object> params) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Entries come out in HashMap iteration order, each written in its toString form with no
        // encoding step. Every pair gets a leading "&" and the first character is then dropped, so
        // an empty map makes deleteCharAt(0) throw StringIndexOutOfBoundsException.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            stringBuilder.append("&" + entry.getKey() + "=" + entry.getValue());
        }
        stringBuilder.deleteCharAt(0);
        return stringBuilder.toString();
    }

    public static String encodeMd5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            byte[] encryption = md5.digest();

            StringBuilder strBuf = new StringBuilder();
            for (byte anEncryption : encryption) {
                // Each digest byte becomes two hex digits, giving 32 characters that are
                // lowercased after formatting. Any failure prints the stack trace and returns an
                // empty string.
                strBuf.append(String.format("%02X", anEncryption));
            }
            return strBuf.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 拼接url参数
     */
    public static String appendUrlArgument() {
        String version = "1.0.9";
        // Dots become underscores, so "1.0.9" is sent as "1_0_9". The logged-in branch adds the
        // same userId, sign and timestamp set that sign() builds.
        version = version.replaceAll("\\.", "_");
        String argStr = "?appCode=egt&projectType=egt&version=" + version;
        if (Constants.cache.loginResponse == null) {
            return argStr + "&apiPre=egt.ev";
        } else {
            int userId = Constants.cache.loginResponse.user.userId;
            String token = Constants.cache.loginResponse.token;
            String timestamps = String.valueOf(System.currentTimeMillis() / 1000);
            argStr += "&apiPre=" + getApiPre() + "&userId=" + userId + "&sign=" + encodeMd5(userId + token + timestamps) + "&timestamp" +
                    "=" + timestamps;
            return argStr;
        }
    }

    public static String getApiPre() {
        // The cached apiPre is used only when the logged-in user has a bound vehicle. Otherwise,
        // including when no login is cached, every prefixed api name starts with "egt.ev".
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user.bindVehicle) {
            return Constants.cache.loginResponse.apiPre;
        } else {
            return "egt.ev";
        }
    }
}
