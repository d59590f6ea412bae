/*
 * Builds signed parameter maps for identity checks and for the command password: adding, changing
 * and verifying it, and switching its check on or off. Each method puts its fields only if all of
 * them are non-empty. The command password itself is always passed through RSAHelper.enCryptRSA
 * before it is put.
 */
package com.lorrirex.egtev.api;

import android.text.TextUtils;

import com.lorrirex.egtev.utils.RSAHelper;

import java.util.Map;

/**
 * 安全码
 */

public class SecureCodeApi extends BaseApi {
    /**
     * 验证证件号码
     *
     * @param userId 用户ID，必填
     * @param userRealName 真实姓名，必填
     * @param IDCard 身份证号码，必填
     */
    public static Map<String, Object> valiIDCard(String userId, String userRealName, String IDCard) {
        Map<String, Object> params = sign("egt.ev.app.valiIDCard");
        // If any of the three values is empty, none is put, and rsaVersion "1" is still added
        // below.
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userRealName)&& !TextUtils.isEmpty(IDCard)) {
            params.put("userId", userId);
            params.put("userRealName", userRealName);
            // The ID card number is put as given, without going through RSAHelper.
            params.put("IDCard", IDCard);
        }
        params.put("rsaVersion", "1");
        return params;
    }

    /**
     * 添加指令密码
     *
     * @param userId 用户ID，必填
     * @param newCmdPsw 新的指令密码，必填
     */
    public static Map<String, Object> addCmdPsw(String userId, String newCmdPsw) {
        Map<String, Object> params = sign("egt.ev.app.addCmdPsw");
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(newCmdPsw)) {
            params.put("userId", userId);
            // The new command password is encrypted before it is put, and this method adds no
            // rsaVersion.
            params.put("newCmdPsw", RSAHelper.enCryptRSA(newCmdPsw));
        }
        return params;
    }

    /**
     * 修改指令密码
     *
     * @param userId 用户ID，必填
     * @param newCmdPsw 新的指令密码，必填
     */
    public static Map<String, Object> updateCmdPsw(String userId, String newCmdPsw) {
        Map<String, Object> params = sign("egt.ev.app.updateCmdPsw");

        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(newCmdPsw)) {
            params.put("userId", userId);
            params.put("newCmdPsw", RSAHelper.enCryptRSA(newCmdPsw));
        }
        // rsaVersion is added even when the guard above left userId and the password out.
        params.put("rsaVersion", "1");
        return params;
    }

    /**
     * 验证指令密码
     *
     * @param userId 用户ID，必填
     * @param cmdPsw 指令密码，必填
     */
    public static Map<String, Object> valiCmdPsw(String userId, String cmdPsw) {
        Map<String, Object> params = sign("egt.ev.app.valiCmdPsw");
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(cmdPsw)) {
            params.put("userId", userId);
            // Only the encrypted form of cmdPsw goes into the map.
            params.put("cmdPsw", RSAHelper.enCryptRSA(cmdPsw));
        }
        params.put("rsaVersion", "1");
        return params;
    }

    /**
     * 是否开启验证指令密码
     *
     * @param userId 用户ID，必填
     * @param isOpen 是否开启，0-不开启，1-开启，必填
     */
    public static Map<String, Object> setCmdPswIsOpen(String userId, String isOpen) {
        Map<String, Object> params = sign("egt.ev.app.setCmdPswIsOpen");
        // isOpen is passed as the string given. The comment above expects "0" or "1", but nothing
        // here checks it.
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(isOpen)) {
            params.put("userId", userId);
            params.put("isOpen", isOpen);
        }
        return params;
    }

    /** 获取用户是否开启验证指令密码
     * @param userId 用户ID，必填
     */
    public static Map<String, Object> getCmdPswIsOpen(String userId) {
        Map<String, Object> params = sign("egt.ev.app.setCmdPswIsOpen");
        if(!TextUtils.isEmpty(userId) ) {
            // Only userId is added, and only when it is non-empty.
            params.put("userId", userId);
        }
        return params;
    }
}
