/*
 * The result map Alipay's PayTask.payV2 returns: its status code ("9000" paid, "6001" cancelled)
 * and the result text.
 */
package com.callania.module.main.util.bean;

import java.util.Map;

public class PayResultBean {

    private String resultStatus;
    private String result;

    public PayResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
