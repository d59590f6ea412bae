/*
 * Receives WeChat payment results. WeChat opens this Activity, its intent goes to the IWXAPI held
 * by the WXPay singleton, and the SDK calls onResp. A successful payment posts a WXPayEvent and,
 * when the request carried extData, also the PayReqExtBean parsed from it.
 */
package com.galrevan.carauto.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galrevan.pay.R;
import com.galrevan.pay.wx.PayReqExtBean;
import com.galrevan.pay.wx.WXPay;
import com.galrevan.pay.wx.WXPayEvent;
import com.helper.logging.Logcat;
import com.helper.utils.GsonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调类 用来处理支付结果
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private final static int PAY_OK = BaseResp.ErrCode.ERR_OK;
    private final static int PAY_CANCEL = BaseResp.ErrCode.ERR_USER_CANCEL;
    private final static int PAY_ERR = BaseResp.ErrCode.ERR_COMM;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay);
        // WXPay must already hold an initialised IWXAPI; failures in handleIntent here are only
        // logged.
        api = WXPay.getWxPay().getIWXAPI();
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When an existing instance is reused, the new intent replaces the stored one so the SDK reads
     * the latest reply.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        int type = resp.getType();
        Logcat.i(WXPay.TAG, "onResp() with: type = [" + type + "]");
        // Only a pay command with ERR_OK posts events; cancels, errors and other reply types close
        // the screen without any event.
        if (type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == PAY_OK) {
            Logcat.i(WXPay.TAG, "支付成功");
            EventBus.getDefault().post(new WXPayEvent(2));
            if (resp instanceof PayResp) {
                PayResp payResp = (PayResp) resp;
                String json = payResp.extData;
                Logcat.i(WXPay.TAG, "json == " + json);
                if (TextUtils.isEmpty(json)) {
                    finish();
                    return;
                }
                try {
                    // extData holds the JSON set on the outgoing pay request; if parsing fails,
                    // the error is logged and only the WXPayEvent already posted remains.
                    PayReqExtBean payReqExtBean = GsonUtils.fromJson(json, PayReqExtBean.class);
                    EventBus.getDefault().post(payReqExtBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
