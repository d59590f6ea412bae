/*
 * Sends signed JSON requests to a token backend, each on its own background thread, and delivers
 * the parsed result through a callback on that worker thread. Each package-level helper maps one
 * login step to authorize, using an sp code ("KG", "KW", "QM") and a step number. authorize reads
 * uuid, pid and pkey from the UltimateWifiManager singleton, serialises the parameters with
 * hashMapToJson and signs them. It then posts them and calls back once: success only when
 * error_code is 0 and a data object is present. wechatAuthorize repeats this against its own
 * endpoint and reports straight to an AuthCallback.
 */
package com.lordaren.ultimatewifi;

import android.content.Context;

import com.lordaren.ultimatewifi.http.HttpClient;
import com.lordaren.ultimatewifi.util.KGLog;
import com.lordaren.ultimatewifi.util.MD5Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取token
 */
class UserTokenApi {

    private static final String WECHAT_QRCODE_LOGIN_URL = System.getProperty("app.server", "https://thirdsso.kugou.com/") + "v2/user/wechat/authorize";
    private static final String THIRD_TOKEN_URL = System.getProperty("app.server", "https://thirdsso.kugou.com/") + "v2/user/app/authorize";

    private static final String TAG = UserTokenApi.class.getSimpleName();

    /**
     * 获取酷我登录scheme
     */
    static void getKwScheme(Context context, String scheme, EncryptCallback encryptCallback) {
        // The first KW step sends only the scheme, under the "scheme" key; the backend's answer
        // carries the deep link that kwMusicLogin opens.
        authorize("KW", 1, "", "", "", "", "", scheme, encryptCallback);
    }

    /**
     * 获取酷狗用户token
     *
     * @param kgP             kgp
     * @param kgQ             kgq
     * @param userId          userId
     * @param encryptCallback 结果回调
     */
    static void getKgToken(String kgP, String kgQ, String userId, EncryptCallback encryptCallback) {
        //交换凭证 kg
        authorize("KG", 1, kgP, kgQ, "1005", userId, "", "", encryptCallback);
    }

    /**
     * 获取酷我用户token
     *
     * @param userId          kwUserId
     * @param token           kwToken
     * @param encryptCallback 结果回调
     */
    static void getKwToken(String userId, String token, EncryptCallback encryptCallback) {
        //交换凭证 kw
        authorize("KW", 2, "", "", "", userId, token, "", encryptCallback);
    }

    /**
     * 获取qq密文
     *
     * @param callbackUrl 回调
     * @param encryptCallback 结果回调
     */
    static void getQMEncryptString(String callbackUrl, EncryptCallback encryptCallback) {
        //第三方凭证认证 qq
        authorize("QM", 1, "", "", "", "", "", callbackUrl, encryptCallback);
    }

    /**
     * 解密qq返回后服务返回的密文
     *
     * @param encrypt         qqEncrypt
     * @param encryptCallback 结果回调
     */
    static void decryptQQMEncryptString(String encrypt, EncryptCallback encryptCallback) {
        //交换凭证 qq
        authorize("QM", 2, encrypt, "", "", "", "", "", encryptCallback);
    }

    /**
     * 授权
     */
    private static void authorize(final String sp, final int step, final String encrypt, final String cpuser, final String appid, final String userId, final String token, final String scheme, final EncryptCallback encryptCallback) {
        // Each call gets a fresh thread. In the callers, getKgToken uses KG step 1 with
        // encrypt=kgP, cpuser=kgQ and appid "1005"; getKwToken uses KW step 2 with userId and
        // token; getQMEncryptString uses QM step 1 with the callback URL; decryptQQMEncryptString
        // uses QM step 2 with encrypt.
        new Thread() {
            @Override
            public void run() {
                // Read when the thread runs, so init must have been called before any request is
                // made.
                String deviceID = UltimateWifiManager.getInstance().getUuid();

                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put("pid", UltimateWifiManager.getInstance().getPid());
                param.put("sp", sp);
                param.put("device_id", deviceID);
                param.put("client_ip", "0.0.0.0");
                // timestamp is in seconds and is written as a number; nonce is in milliseconds and
                // is written as a string, e.g. 1234567 ms gives timestamp 1234 and nonce
                // "1234567".
                param.put("timestamp", System.currentTimeMillis() / 1000);
                param.put("nonce", String.valueOf(System.currentTimeMillis()));
                param.put("step", step);
                param.put("encrypt", encrypt);
                param.put("cpuser", cpuser);
                param.put("appid", appid);
                param.put("userId", userId);
                param.put("token", token);
                // QM requests put the URL under callback_url and every other sp puts it under
                // scheme, e.g. KW step 1 sends "scheme":"<url>".
                if ("QM".equals(sp)) {
                    param.put("callback_url", scheme);
                } else {
                    param.put("scheme", scheme);
                }
                param.put("platform", "Android");

                // HashMap order is not fixed, but the same string is both signed and posted, so
                // the signature always matches the body sent.
                String paramStr = hashMapToJson(param);
                // The signature is the MD5 of the JSON body with pkey appended, sent in the
                // "signature" header.
                String strSignMd5 = MD5Util.getMD5ofStr(paramStr + UltimateWifiManager.getInstance().getPkey(), "UTF-8");
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("signature", strSignMd5);

                boolean resultSuccess = false;
                // These defaults are reported if the post or parse throws before the response is
                // read.
                int code = -1;
                String msg = "";
                try {
                    String result = HttpClient.post(THIRD_TOKEN_URL, headers, paramStr);
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when error_code is missing, so a reply with no error_code but
                    // with a data object counts as success.
                    code = jsonObject.optInt("error_code");
                    KGLog.d("result", "error_code = " + code);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // On both success and server-side failure, msg carries the raw response plus
                    // the signature.
                    msg = result + ", signature: " + strSignMd5;
                    if (code == 0) {
                        if (data != null) {
                            resultSuccess = true;
                            if (encryptCallback != null) {
                                encryptCallback.result(true, code, msg, data);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception thrown inside a success callback is also caught here, but
                    // resultSuccess is already true, so no failure callback follows it.
                    code = -1;
                    msg = e.getMessage();
                }
                if (!resultSuccess) {
                    if (encryptCallback != null) {
                        // Failure hands a null data object to the callback, so callbacks only read
                        // data when isSuccess is true.
                        encryptCallback.result(false, code, msg, null);
                    }
                }
            }
        }.start();
    }

    /**
     * 微信授权
     */
    static void wechatAuthorize(final String encrypt, final AuthCallback authCallback) {
        // The same signing scheme with fewer fields: always sp "KG" and step 1, posted to the QR
        // login endpoint.
        new Thread() {
            @Override
            public void run() {
                String deviceID = UltimateWifiManager.getInstance().getUuid();

                HashMap<String, Object> param = new HashMap<String, Object>();
                param.put("pid", UltimateWifiManager.getInstance().getPid());
                param.put("sp", "KG");
                param.put("device_id", deviceID);
                param.put("client_ip", "0.0.0.0");
                param.put("timestamp", System.currentTimeMillis() / 1000);
                param.put("nonce", String.valueOf(System.currentTimeMillis()));
                param.put("step", 1);
                param.put("encrypt", encrypt);

                String paramStr = hashMapToJson(param);
                String strSignMd5 = MD5Util.getMD5ofStr(paramStr + UltimateWifiManager.getInstance().getPkey(), "UTF-8");
                HashMap<String, String> headers = new HashMap<>();
                headers.put("signature", strSignMd5);

                boolean resultSuccess = false;
                int code = -1;
                String msg = "";
                try {
                    String result = HttpClient.post(WECHAT_QRCODE_LOGIN_URL, headers, paramStr);
                    JSONObject jsonObject = new JSONObject(result);
                    code = jsonObject.optInt("error_code");
                    KGLog.d("result", "error_code = " + code);
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 0) {
                        if (data != null) {
                            resultSuccess = true;
                            String userid = data.optString("userid");
                            String token = data.optString("token");
                            long expireTime = data.optLong("expire");
                            if (authCallback != null) {
                                // Success reports result 0 with userid, token and expire from the
                                // data object.
                                authCallback.result(0, userid, token, expireTime, 0, "");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    code = -1;
                    msg = e.getMessage();
                }
                if (!resultSuccess) {
                    if (authCallback != null) {
                        // Failure reports result -1 with the server or local code as extra; msg
                        // stays empty for a server-side error, because it is only set when an
                        // exception is caught.
                        authCallback.result(-1, "", "", 0, code, msg);
                    }
                }
            }
        }.start();
    }

    /**
     * Writes a flat JSON object. Strings are quoted and escaped, other values are written with
     * their string form, and a null value fails instanceof and is written as the bare literal
     * null. Example: step 1 and sp "KG" give {"step":1,"sp":"KG"}, in any order.
     */
    private static String hashMapToJson(Map map) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        Iterator i = map.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = (Map.Entry) i.next();
            sb.append("\"").append(e.getKey()).append("\"").append(":");
            if (e.getValue() instanceof String) {
                appendJsonString(sb, (String) e.getValue());
                sb.append(",");
            } else {
                sb.append(e.getValue()).append(",");
            }
        }
        // Removes the trailing comma; both callers always fill the map, so a comma is always
        // there.
        sb.deleteCharAt(sb.length() - 1);
        sb.append("}");
        return sb.toString();
    }

    private static void appendJsonString(StringBuilder sb, String value) {
        sb.append('"');
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        sb.append('"');
    }
}
