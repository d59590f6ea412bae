/*
 * Builds signed request maps for binding a vehicle unit. judgeDACode checks a code, and the daId,
 * temporary token and client id it returns feed userBindVeh or loginCarMachine, while
 * userUnBindVeh removes a binding. These api names are fixed strings under "egt.ev" or
 * "egt.config" and do not follow getApiPre().
 */
package com.lorrirex.egtev.api;

import com.lorrirex.egtev.constants.Constants;

import java.util.Map;

public class BindCarApi extends BaseApi {

    /**
     * 查询状态
     *
     * @param vinCode 车架后六位
     * @param isLogin 是登陆还是注册车机 登陆 = 1，注册=2
     */
    public static Map<String, Object> judgeDACode(String vinCode, int isLogin) {
        Map<String, Object> params = sign("egt.ev.app.judgeDACode");
        params.put("daCode", vinCode);
        // isLogin is sent as given. The documented values are 1 for login and 2 for registration,
        // and nothing here checks them.
        params.put("isLogin", isLogin);
        return params;
    }

    /**
     * 绑定中控车机
     *
     * @param DAId              上面接口获得的daId
     * @param DAtempToken       上面接口获得
     * @param DAclientId        同上
     */
    public static Map<String, Object> userBindVeh(String DAId,
                                                  String DAtempToken, String DAclientId, String expecialCodeMd5) {
        Map<String, Object> params = sign("egt.ev.app.userBindVeh");
        params.put("DAId", DAId);
        params.put("DAclientId", DAclientId);
        params.put("DAtempToken", DAtempToken);
        params.put("expecialCodeMd5", expecialCodeMd5);

        return params;
    }

    /**
     * 改变绑定车机，非sdk模式
     */
    public static Map<String, Object> userVinBindVeh(String vin) {
        // Uses the same api name as userBindVeh but sends a vin and appUserId instead of the DA
        // fields. Reading the cached user throws NullPointerException when no login is cached, and
        // appCode repeats the value sign() already set.
        Map<String, Object> params = sign("egt.ev.app.userBindVeh");
        params.put("appUserId", Constants.cache.loginResponse.user.userId);
        params.put("appCode", "egt");
        params.put("vin", vin);
        return params;
    }

    /**
     * 注销车机
     */
    public static Map<String, Object> userUnBindVeh(String vin) {
        Map<String, Object> params = sign("egt.ev.app.userUnBindVeh");
        params.put("vin", vin);
        return params;
    }

    /**
     * 获取链接
     *
     * @param type 只能为1或2
     */
    public static Map<String, Object> getLink(String type) {
        // Any value other than "1" or "2" is rejected before a map is built, and a null type
        // throws NullPointerException from equals.
        if (!type.equals("1") && !type.equals("2"))
            throw new IllegalArgumentException("类型参数只能为1或2");
        Map<String, Object> params = sign("egt.config.realname.link");
        params.put("serverType", type);
        return params;
    }

    /**
     * 车机登录二代（注册）
     *
     * @param DAId              用户车机绑定关系二维码编码
     * @param DAclientId        车机应用身份标识编码
     * @param DAtempToken       临时Token;由绑定中控车机返回
     * @param expecialCodeMd5   签名
     */
    public static Map<String, Object> loginCarMachine(String DAId, String DAclientId, String DAtempToken, String expecialCodeMd5) {
        Map<String, Object> params = sign("egt.ev.app.appCommitToLogin");
        params.put("DAId", DAId);
        params.put("DAclientId", DAclientId);
        params.put("DAtempToken", DAtempToken);
        params.put("expecialCodeMd5", expecialCodeMd5);
        return params;
    }

}
