/*
 * Sends WeChat payment requests through the WeChat open SDK and reports the outcome to one
 * callback. pay stores the callback, then checks that the WeChat app is installed and new enough
 * and that every order field is present, and only then sends a PayReq. The callback learns the
 * result only when setResponse is later given the SDK's response.
 */
package com.lorrirex.egtev.utils;

import android.text.TextUtils;

import com.lorrirex.egtev.EGTSDKManager;
import com.lorrirex.egtev.model.bean.WXPayBean;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtils {

    /**
     * Created lazily with a fixed app id, so the API object is created and registered once per
     * process.
     */
    private static WXPayUtils instance;
    /**
     * Holds the callback from the latest pay call. A second pay before the first completes
     * replaces it, so the earlier caller gets no result.
     */
    private WXCPayCallBack wxcPayCallBack;

    private WXPayUtils(String appId) {
        mWXApi = WXAPIFactory.createWXAPI(EGTSDKManager.getInstance().getApplication(), appId);
        mWXApi.registerApp(appId);
    }


    public static WXPayUtils getInstance() {
        if (instance == null) {
            instance = new WXPayUtils("YOUR_WX_APP_ID");
        }
        return instance;
    }

    public final IWXAPI mWXApi;

    /**
     * description：发起一个支付
     */
    public void pay(WXPayBean wxPayBean, WXCPayCallBack wxcPayCallBack) {
        this.wxcPayCallBack = wxcPayCallBack;
        // The callback is stored before the checks, so both early failures still reach it: code 1
        // for a missing or too-old app, and code 2 for an empty order field.
        if (!check()) {
            if (this.wxcPayCallBack != null) {
                this.wxcPayCallBack.onError(NO_OR_LOW_WX);
            }
            return;
        }
        if (TextUtils.isEmpty(wxPayBean.getAppid()) ||
                TextUtils.isEmpty(wxPayBean.getPartnerid()) ||
                TextUtils.isEmpty(wxPayBean.getPrepayid()) ||
                TextUtils.isEmpty(wxPayBean.getPackageX()) ||
                TextUtils.isEmpty(wxPayBean.getNoncestr()) ||
                TextUtils.isEmpty(wxPayBean.getTimestamp()) ||
                TextUtils.isEmpty(wxPayBean.getSign())) {
            if (this.wxcPayCallBack != null) {
                this.wxcPayCallBack.onError(ERROR_PAY_PARAM);
            }
            return;
        }
        // The order fields are copied one for one into the request. sendReq only hands it to the
        // WeChat app, and the outcome is reported only through setResponse.
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = wxPayBean.getPackageX();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        mWXApi.sendReq(request);
    }


    /**
     * description：检测微信版本是否支持支付
     */
    private boolean check() {
        final boolean isPaySupported = mWXApi.isWXAppInstalled()
                && mWXApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        return isPaySupported;
    }

    public void setResponse(BaseResp resp) {
        if (wxcPayCallBack != null) {
            // Success and user cancel each get their own callback. Auth denied, send failure and
            // any other code all report 3, the same value as ERROR_PAY.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    wxcPayCallBack.onSuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtils.e("walker","取消");
                    wxcPayCallBack.onCancel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    wxcPayCallBack.onError(3);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    wxcPayCallBack.onError(3);
                    break;
                default:
                    wxcPayCallBack.onError(3);
                    break;
            }
        }
    }

    public interface WXCPayCallBack {
        void onSuccess();

        void onCancel();

        void onError(int code);
    }

    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;


}
