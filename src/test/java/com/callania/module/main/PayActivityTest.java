/*
 * Paying with Alipay: the order string goes to Alipay's PayTask (a stand-in that answers unpaid,
 * unless a test makes it answer paid), and its answer is shown.
 */
package com.callania.module.main;

import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private static final String ORDER = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"S1\",\"total_amount\":\"999.00\"}&sign=x";

    @After
    public void unpaidAgain() {
        PayTask.answerInTests(null);
    }

    @Test
    public void alipayAnswersUnpaidOrPaid() {
        Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("payInfo", ORDER)).setup();
        waitUntil("Alipay's answer", () -> "支付失败".equals(latestToast()));

        PayTask.answerInTests("9000");
        Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("payInfo", ORDER)).setup();
        waitUntil("Alipay's answer", () -> "支付成功".equals(latestToast()));
    }
}
