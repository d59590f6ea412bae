/*
 * Stand-in for the WeChat Pay module (com.galrevan.pay, not in the sources) that buys the music VIP:
 * payments are billing, which is not rebuilt here. It hands out the app's WeChat API for the pay
 * callback screen and answers every payment request unpaid: pay returns false and no WXPayEvent
 * is ever posted.
 */
package com.galrevan.pay.wx;

import com.galrevan.autolink.application.MyApplication;
import com.helper.logging.Logcat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXPay {
    public static final String TAG = "WXPay";

    private static final WXPay wxPay = new WXPay();

    public static WXPay getWxPay() {
        return wxPay;
    }

    public IWXAPI getIWXAPI() {
        return MyApplication.getInstance().wxapi;
    }

    /** Unpaid: the order is not sent anywhere. */
    public boolean pay(PayReq request) {
        Logcat.i(TAG, "pay: stand-in, not paid (" + (request == null ? null : request.prepayId) + ")");
        return false;
    }
}
