/*
 * Drives the WeChat OpenSDK flows the app starts: an auth request for login or binding, a mini
 * program launch, and the replies to those and to shares. The static helpers send requests from
 * any screen. WeChat then opens this Activity, onCreate hands its intent to the application's
 * IWXAPI, and the SDK calls onResp. Because that is a new instance, the bind flag and the code
 * callback are static fields set before the request. Results go out through the static callback, a
 * ShareSuccessEvent, a WXLoginEvent after a server exchange, or a broadcast on failure.
 */
package com.galrevan.carauto.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.mine.bean.MyWXInfoBean;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.firstscreen.t.event.ShareSuccessEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信sdk登录会调起该界面
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Set by loginWeixin and read by onResp in the later instance: true routes the auth code to
     * wxCodeCallback, and false exchanges it with the server for a login.
     */
    private static boolean isDobind;

    /**
     * One shared receiver for both bind codes and mini program extMsg; a later setListener call
     * replaces the earlier one.
     */
    private static GetWxCodeCallback wxCodeCallback;

    public static IWXAPI initWeiXin(Context context, String WX_APP_ID_DEFAULT) {
        //通过WXAPIFactory工厂获取IWXApI的示例
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID_DEFAULT, true);
        //将应用的appId注册到微信
        wxapi.registerApp(WX_APP_ID_DEFAULT);

        return wxapi;
    }

    /**
     * 微信登录
     * 检测是否安装微信
     * 发送授权
     */
    public static void loginWeixin(Activity mActivity, IWXAPI wxapi, boolean isBind) {
        // Stored before the install check, so the flag changes even when no request is sent.
        isDobind = isBind;
        //检测是否安装微信
        if (wxapi.isWXAppInstalled()) {
            //发送授权
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "" + System.currentTimeMillis();

            wxapi.sendReq(req);
        }
    }

    /**
     * 微信小程序
     */
    public static void loginWeixinMini(String originId, String path, IWXAPI wxapi) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }

    public static void setListener(GetWxCodeCallback callback) {
        wxCodeCallback = callback;
    }

    /**
     * Only the launching intent is read here; the SDK then calls onReq or onResp on this instance,
     * so the application's wxapi must already be registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        //接收微信返回的信息
        MyApplication.getInstance().wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("DTQ", "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any non-OK reply, whatever its type (auth, share or mini program), broadcasts
        // loginInfoError and closes the screen.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            //发送wx登录失败广播
            Intent intent = new Intent("loginInfoError");
            sendBroadcast(intent);
            finish();
        } else {
            Log.e("linan", "onResp = " + baseResp.toString());
            // Mini program replies are handled first and return early, so they never reach the
            // auth or share branches below.
            if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {//小程序登录
                // 小程序登录回调，小程序->App点击分享
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                // 对应JsApi navigateTo 中的extraData字段数据
                String extMsg = launchMiniProResp.extMsg;
                Log.e("linan", "extMsg = " + extMsg);
                if (wxCodeCallback != null) {
                    wxCodeCallback.getWxCode(extMsg);
                }
                finish();
                return;
            }
            if (baseResp instanceof SendAuth.Resp) {
                String code = ((SendAuth.Resp) baseResp).code;
                // The bind path hands the raw code to the callback, while the login path exchanges
                // it on the server and reports through WXLoginEvent instead.
                if (isDobind) {
                    if (wxCodeCallback != null) {
                        wxCodeCallback.getWxCode(code);
                        finish();
                    }
                } else {
                    getWXUserInfo(code);
                }
            }
            if (baseResp instanceof SendMessageToWX.Resp) {
                //微信分享成功
                EventBus.getDefault().post(new ShareSuccessEvent());
                finish();
            }
        }
    }

    /**
     * Posts the auth code to the login endpoint and turns the JSON reply into exactly one
     * WXLoginEvent before finishing; the statusCode field chooses which constructor is used.
     */
    private void getWXUserInfo(String code) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("code", code);

        RequestManager.getInstance().sendPostRequest(System.getProperty("app.server", "https://api.example/") + "rcg/account/user/loginWeixin", bodyParams, new RequestManager.RequestCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    String dataStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(dataStr);
                    // optInt returns 0 when statusCode is missing or not a number, which falls
                    // into the failure branch.
                    int statusCode = jsonObject.optInt("statusCode");
                    Log.e("DTQ", "微信登录 statusCode = " + statusCode);
                    if (statusCode == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // Full login: the data object maps onto MyWXInfoBean, and phone binding
                        // counts as present when phoneNum is non-empty, e.g. "" or null gives
                        // false.
                        MyWXInfoBean myWxInfoBean = new Gson().fromJson(data.toString(), new TypeToken<MyWXInfoBean>() {
                        }.getType());
                        //用EventBus发送token
                        EventBus.getDefault().post(new WXLoginEvent(true,
                                myWxInfoBean.getAvatar(),
                                myWxInfoBean.getUserID(),
                                myWxInfoBean.getUserName(),
                                myWxInfoBean.getToken(),
                                !TextUtils.isEmpty(myWxInfoBean.getPhoneNum()),
                                myWxInfoBean.getPhoneNum()));
                        finish();
                    } else if (statusCode == 3104) {
                        // For 3104 the reply carries only data.tempCode; it is posted as a
                        // successful login with no phone bound, so token and profile fields stay
                        // null.
                        String tempCode = jsonObject.optJSONObject("data").optString("tempCode");
                        Log.e("DTQ", "微信登录 tempCode = " + tempCode);
                        EventBus.getDefault().post(new WXLoginEvent(true, false, tempCode));
                        finish();
                    } else {
                        EventBus.getDefault().post(new WXLoginEvent(false));
                        finish();
                    }
                } catch (IOException e) {
                    // Read and parse failures are reported the same way as an unknown status: a
                    // failed WXLoginEvent, then finish.
                    e.printStackTrace();
                    EventBus.getDefault().post(new WXLoginEvent(false));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new WXLoginEvent(false));
                    finish();
                }
            }

            @Override
            public void onFail(IOException e) {
                e.printStackTrace();
                EventBus.getDefault().post(new WXLoginEvent(false));
                finish();
            }
        });
    }


    /**
     * Receives either an auth code (bind flow) or a mini program's extMsg, depending on which
     * request produced the reply.
     */
    public interface GetWxCodeCallback {
        public void getWxCode(String code);

    }

}
