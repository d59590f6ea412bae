/*
 * Builds signed parameter maps for checking an account's password and for changing its phone
 * number.
 */
package com.lorrirex.egtev.api;

import android.text.TextUtils;

import com.lorrirex.egtev.utils.RSAHelper;

import java.util.Map;

/**
 * 修改手机号码 账号的修改
 */

public class PhoneApi extends BaseApi {

    /**
     * 密码校验
     * @param userId 用户id
     * @param phone  账号
     * @param psw   密码
     */
    public static Map<String, Object> valiPswByPhone(String userId, String phone,String psw) {
        Map<String, Object> params = sign("egt.ev.app.valiPswByPhone");
        // All three values must be non-empty, and TextUtils treats null and "" alike. If any one
        // is missing, none of them is added, and the map holds only what sign gave plus
        // rsaVersion.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psw)) {
            params.put("userId", userId);
            params.put("phone", phone);
            params.put("password", RSAHelper.enCryptRSA(psw));
        }
        params.put("rsaVersion", "1");
        return params;
    }

    /**
     * 修改手机号码接口
     * @param userId
     * @param phone
     */
    public static Map<String, Object> updatePhoneNo(String userId, String phone, String valiCode) {
        Map<String, Object> params = sign("egt.ev.app.updatePhoneNo");
        // The same all-or-nothing rule applies: an empty userId, phone or code leaves all three
        // out.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(valiCode)) {
            params.put("userId", userId);
            params.put("newPhone", phone);
            params.put("valiCode", valiCode);
        }
        return params;
    }


}
