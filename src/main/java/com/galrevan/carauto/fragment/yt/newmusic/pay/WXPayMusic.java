/*
 * Builds a WeChat Pay PayReq from an order and hands it to the shared WXPay instance. The caller
 * gets back WXPay's result.
 */
package com.galrevan.carauto.fragment.yt.newmusic.pay;

import com.galrevan.carauto.fragment.yt.newmusic.pay.bean.KgOrderBean;
import com.galrevan.pay.wx.PayReqExtBean;
import com.galrevan.pay.wx.WXPay;
import com.helper.utils.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXPayMusic {

    public static final String FROM = "MUSIC";

    /**
     * A null order returns false at once, before any request is built or sent.
     */
    public static boolean pay(KgOrderBean kgOrderBean) {
        if (kgOrderBean == null) {
            return false;
        }
        PayReq request = new PayReq();
        request.appId = kgOrderBean.getPartnerAppId();
        request.partnerId = kgOrderBean.getPartnerId();
        request.prepayId = kgOrderBean.getPrepayId();
        // The fixed package value that WeChat's app-pay request uses.
        request.packageValue = "Sign=WXPay";
        request.timeStamp = kgOrderBean.getTimestamp();
        request.nonceStr = kgOrderBean.getNonceStr();
        request.sign = kgOrderBean.getSign();
        // The order goes into extData twice: as a JSON string inside a PayReqExtBean tagged with
        // FROM, and again when that wrapper is itself serialized.
        request.extData = GsonUtils.toJson(new PayReqExtBean(FROM, GsonUtils.toJson(kgOrderBean)));
        return WXPay.getWxPay().pay(request);
    }


}
