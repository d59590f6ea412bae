/*
 * Builds the signed requests for account and vehicle-unit flows: verification codes, login,
 * registration, SDK login, vehicle lookup, logout, the unit command password, messages, condition
 * checks, the websocket address and the introduction agreement. Login-type calls run before a
 * login is cached, so sign() adds no user fields to them. Passwords go through
 * RSAHelper.enCryptRSA before they are put. Message and detect calls use getApiPre(), and several
 * also send the prefix as apiPre or preCode.
 */
package com.lorrirex.egtev.api;

import android.text.TextUtils;

import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.utils.AndroidUtil;
import com.lorrirex.egtev.utils.RSAHelper;

import java.util.Map;

public class HomeApi extends BaseApi {
    public static Map<String, Object> sendValiCode2Phone(String userName, String type) {
        Map<String, Object> params = sign("egt.ev.app.sendValiCode2Phone");
        params.put("phone", userName);
        // type is added only when it is neither null nor empty, otherwise the request carries just
        // the phone number.
        if (!TextUtils.isEmpty(type))
            params.put("type", type);
        return params;
    }

    public static Map<String, Object> judgeValicode(String userName, String code) {
        Map<String, Object> params = sign("egt.ev.app.judgeValicode");
        params.put("phone", userName);
        params.put("valicode", code);
        return params;
    }

    /**
     * 生成渠道id
     */
    public static String createChannelId() {
        // The channel id places the device id between "EGT" and "3": device id "A1" gives
        // "EGTA13". It is rebuilt on every call.
        StringBuilder builder = new StringBuilder();
        builder.append("EGT");
        builder.append(AndroidUtil.getInstance().getDeviceId());
        builder.append("3");
        return builder.toString();
    }

    /**
     * 用户登录或者注册
     *
     * @param isRegist    false 登录 true 注册
     * @param userName    手机号
     * @param password    密码
     * @param valicode    验证码
     */
    public static Map<String, Object> userLoginOrRegist(boolean isRegist, String userName,
                                                        String password, String valicode) {
        Map<String, Object> params;
        // Registration and login share every parameter and differ only in the api name.
        if (isRegist) {
            params = sign("egt.ev.app.registUser");
        } else {
            params = sign("egt.ev.app.userLogin");
        }
        params.put("rsaVersion", "1");
        params.put("userName", userName);
        params.put("equipNo", AndroidUtil.getInstance().getDeviceId());
        params.put("channelId", createChannelId());
        String model = AndroidUtil.getInstance().getSystemModel();
        // Model, system version and valicode are each sent only when neither null nor empty, so a
        // password login without a code simply has no valicode.
        if (!TextUtils.isEmpty(model))
            params.put("phoneType", model);
        String systemVersion = AndroidUtil.getInstance().getSystemVersion();
        if (!TextUtils.isEmpty(systemVersion))
            params.put("phoneSysVersion", systemVersion);
        params.put("appType", "2");
        params.put("deviceType", "2");
        if (!TextUtils.isEmpty(valicode))
            params.put("valicode", valicode);
        // The plain password is replaced by its RSA-encrypted form before it enters the map, and
        // rsaVersion "1" goes with it.
        password = RSAHelper.enCryptRSA(password);
        params.put("password", password);
        return params;
    }

    /**
     * sdk登录
     */
    public static Map<String, Object> userLogin(String userId) {
        Map<String, Object> params;

        // SDK login sends the caller's user id as appUserId and carries no password or code. Its
        // device, channel and phone fields match those in userLoginOrRegist.
        params = sign("egt.ev.sdk.userLogin");
        params.put("rsaVersion", "1");
        params.put("appUserId", userId);
        params.put("equipNo", AndroidUtil.getInstance().getDeviceId());
        params.put("channelId", createChannelId());
        String model = AndroidUtil.getInstance().getSystemModel();
        if (!TextUtils.isEmpty(model))
            params.put("phoneType", model);
        String systemVersion = AndroidUtil.getInstance().getSystemVersion();
        if (!TextUtils.isEmpty(systemVersion))
            params.put("phoneSysVersion", systemVersion);
        params.put("appType", "2");
        params.put("deviceType", "2");
        return params;
    }

    /**
     * @param expecialCodeMd5 签名
     */
    public static Map<String, Object> getVehInfoByDAId(String daId, String DAtempToken,
                                                       String expecialCodeMd5) {
        Map<String, Object> params = sign("egt.ev.app.getVehInfoByDAId");
        params.put("DAId", daId);
        params.put("DAtempToken", DAtempToken);
        params.put("expecialCodeMd5", expecialCodeMd5);
        return params;
    }

    /**
     * 退出登录
     */
    public static Map<String, Object> userLogout() {
        Map<String, Object> params = sign("egt.ev.app.userLogout");
        return params;
    }

    /**
     * 设置车机密码
     */
    public static Map<String, Object> addCmdPsw(String psw) {
        Map<String, Object> params = sign("egt.ev.app.addCmdPsw");
        // The new command password is RSA-encrypted before sending, and unlike valiCmdPsw no
        // rsaVersion is added.
        psw = RSAHelper.enCryptRSA(psw);
        params.put("newCmdPsw", psw);
        return params;
    }

    /**
     * 校验车机密码生成sessionId
     */
    public static Map<String, Object> valiCmdPsw(String cmdPsw) {
        Map<String, Object> params = sign("egt.ev.app.valiCmdPsw");
        // The command password is encrypted the same way and sent with rsaVersion "1".
        cmdPsw = RSAHelper.enCryptRSA(cmdPsw);
        params.put("cmdPsw", cmdPsw);
        params.put("rsaVersion", "1");
        return params;
    }

    /**
     * 首页第一个listview默认
     */
    public static Map<String, Object> firstlist() {
        Map<String, Object> params = sign(getApiPre() + ".app.msg.firstlist");
        // The prefix is sent twice, once in the api name and once as the apiPre parameter.
        params.put("apiPre", getApiPre());
        return params;
    }

    /**
     * 获取小列表service推送消息或个人信息
     *
     * @param type             消息类型
     * @param pageIndex        第几页
     */
    public static Map<String, Object> list(int type, int pageIndex) {
        Map<String, Object> params = sign(getApiPre() + ".app.msg.list");
        params.put("apiPre", getApiPre());
        params.put("type", type);
        // Message pages hold a fixed 10 rows, and pageIndex is passed as given.
        params.put("rows", 10);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 设置消息为已读
     */
    public static Map<String, Object> setread() {
        Map<String, Object> params = sign(getApiPre() + ".app.msg.setread");
        params.put("apiPre", getApiPre());
        return params;
    }

    /**
     * 车况检测
     */
    public static Map<String, Object> detect() {
        Map<String, Object> params;
        // Any nonzero isExperience selects the fixed name "egt.ev.app.detectExp" and ignores the
        // prefix. Both branches send version "1".
        if (Constants.cache.isExperience != 0) {
            // 体验模式
            params = sign("egt.ev.app.detectExp");
        } else {
            params = sign(getApiPre() + ".app.detect");
        }
        params.put("version", "1");
        return params;
    }


    /**
     * 获取车况检测历史
     */
    public static Map<String, Object> detectHistory(int pageIndex) {
        Map<String, Object> params = sign(getApiPre() + ".app.detect.history");
        // Needs a cached login with carInfo because dcmNo is read from it. Pages hold 10 entries.
        params.put("dcmNo", Constants.cache.loginResponse.carInfo.dcmNo);
        params.put("version", "1");
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /**
     * 获取websocket地址接口
     */
    public static Map<String, Object> getWSocket() {
        Map<String, Object> params = sign(getApiPre() + ".app.getWSocket");
        return params;
    }

    public static Map<String, Object> getLookValueList() {
        Map<String, Object> params = sign("egt.lookupvalue.list");
        // The lookup type code is a fixed value, and this api name does not follow getApiPre().
        params.put("lookupTypeCode", "227");
        return params;
    }

    public static Map<String, Object> checkIntroduce() {
        // checkIntroduce and agreenIntroduce use fixed names outside the prefix scheme and send
        // the current prefix as preCode instead.
        Map<String, Object> params = sign("iov.egt.introduce.check");
        params.put("preCode", getApiPre());
        return params;
    }

    public static Map<String, Object> agreenIntroduce() {
        Map<String, Object> params = sign("iov.egt.introduce.agreenIntroduce");
        params.put("preCode", getApiPre());
        return params;
    }
}
