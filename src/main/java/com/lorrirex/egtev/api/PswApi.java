/*
 * Builds signed parameter maps for verification codes, authorization, and password reset or
 * change. Several methods read the vin from the cached login response in Constants.cache, so they
 * carry a vin only after a login with car info has been stored there. Passwords pass through
 * RSAHelper before they are put.
 */
package com.lorrirex.egtev.api;

import android.text.TextUtils;

import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.LoginResponse;
import com.lorrirex.egtev.utils.RSAHelper;

import java.util.Map;

/**
 * 修改密码 找回密码
 */

public class PswApi extends BaseApi {
    //EGT发送验证码到手机
    public static Map<String, Object> sendValiCode2Phone(String phone) {
        Map<String, Object> params = sign("egt.ev.app.sendValiCode2Phone");
        params.put("phone", phone);
        return params;
    }

    // 认证验证码
    public static Map<String, Object> sendValiCodeVin (String phone) {
        Map<String, Object> params = sign(getApiPre() + ".app.sendValiCodeVin");
        // The phone goes under the key phoneNo here, while sendValiCode2Phone uses the key phone.
        params.put("phoneNo", phone);
        LoginResponse loginResponse = Constants.cache.loginResponse;
        // vin is added only when both the login response and its carInfo are present. Otherwise
        // the key is absent rather than null.
        if (loginResponse != null && loginResponse.carInfo != null){
            params.put("vin", loginResponse.carInfo.vin);
        }
        return params;
    }

    // 判断认证码
    public static Map<String, Object> judgeValicodeAndImpower (String phoneNo, String code) {
        // This endpoint and the next two use fixed ly.mp.egt names rather than the getApiPre
        // prefix.
        Map<String, Object> params = sign("ly.mp.egt.app.judgeValicodeAndImpower");
        params.put("phoneNo", phoneNo);
        params.put("valicode", code);
        LoginResponse loginResponse = Constants.cache.loginResponse;
        if (loginResponse != null && loginResponse.carInfo != null){
            params.put("vin", loginResponse.carInfo.vin);
        }
        return params;
    }

    // 查询授权状态
    public static Map<String, Object> queryImpowerStatus() {
        Map<String, Object> params = sign("ly.mp.egt.app.queryImpowerStatus");

        LoginResponse loginResponse = Constants.cache.loginResponse;
        if (loginResponse != null && loginResponse.carInfo != null){
            params.put("vin", loginResponse.carInfo.vin);
        }

        return params;
    }

    // getDmsPhone
    public static Map<String, Object> getDmsPhone(){
        Map<String, Object> params = sign("ly.mp.egt.app.getDmsPhone");
        LoginResponse loginResponse = Constants.cache.loginResponse;
        if (loginResponse != null && loginResponse.carInfo != null) {
            params.put("vin", loginResponse.carInfo.vin);
        }

        return params;
    }

    //EGT判断找回密码验证码是否有效
    public static Map<String, Object> judgeValicode(String userName, String code) {
        Map<String, Object> params = sign("egt.ev.app.judgeValicode");
        // userName is sent under the key phone.
        params.put("phone", userName);
        params.put("valicode", code);
        return params;
    }

    //EGT 重置密码接口
    public static Map<String, Object> resetPassword(String phone, String psw) {
        Map<String, Object> params = sign("egt.ev.app.resetPassword");
        // Both phone and psw must be non-empty. Otherwise neither is put, though rsaVersion is
        // still set.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psw)) {
            params.put("phone", phone);
            params.put("newPassword", RSAHelper.enCryptRSA(psw));
        }
        params.put("rsaVersion", "1");
        return params;
    }

    //EGT 修改密码
    public static Map<String, Object> updatePassword(String oldPassword, String newPassword) {
        Map<String, Object> params = sign("egt.ev.app.updatePassword");
        // Each password is encrypted separately, and neither is put unless both are non-empty.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword)) {
            params.put("oldPassword", RSAHelper.enCryptRSA(oldPassword));
            params.put("newPassword", RSAHelper.enCryptRSA(newPassword));
        }
        // rsaVersion "1" is added unconditionally, even when the passwords were left out.
        params.put("rsaVersion", "1");
        return params;
    }
}
