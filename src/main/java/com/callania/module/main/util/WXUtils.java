/*
 * Opens a WeChat mini program page when the WeChat package is installed, and otherwise shows a
 * toast asking the user to install it. It builds a launch request for the release build of a fixed
 * mini program and sends it through an IWXAPI instance created for a fixed app id.
 */
package com.callania.module.main.util;

import android.content.Context;

import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtils {
    /**
     * 打开微信小程序
     *
     * @param path 小程序页面路径
     */
    public static void start(Context context, String path) {
        if (!Tools.isAvilible(context, "com.tencent.mm")) {
            MyToast.INSTANCE.showToast("请安装应用");
            return;
        }
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        //需要跳转的小程序页面
        req.path = path + "";
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // The request is sent without checking the returned result, so a failed launch gives no
        // feedback here.
        api.sendReq(req);
    }
}
