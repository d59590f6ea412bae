/*
 * Builds the signed request for the reminder info on the personal page, sending the current prefix
 * both in the api name and as apiPre.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

public class MineApi extends BaseApi {
    /**
     * 个人页面 需要提示信息
     */
    public static Map<String, Object> getRemindInfo() {
        Map<String, Object> params = sign(getApiPre() + ".app.owninfo.getRemindInfo");
        params.put("apiPre", getApiPre());
        return params;
    }
}
