/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk; the payment SDK is not served and payment is not
 * rebuilt here): every payment answers unpaid, with the "cancelled by the user" status 6001. Only
 * test code may make it answer another status, through answerInTests.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String testStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payments answer ("9000" paid); null restores unpaid. */
    public static void answerInTests(String resultStatus) {
        testStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = testStatus == null ? "6001" : testStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
