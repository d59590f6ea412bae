/*
 * Builds the signed parameter map that hands an Alipay synchronous result string to the server.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

/**
 * 支付
 */

public class PayApi extends BaseApi {
    //支付宝同步返回
    public static Map<String, Object> alipaySync(String payResult) {
        Map<String, Object> params = sign("egt.ev.app.pay.alipay.sync");
        params.put("payResult", payResult);
        return params;
    }
}
