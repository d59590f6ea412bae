/*
 * Exposes methods that script in a WebView page calls to drive native screens. Each one either
 * routes through ARouter, after a login check for the order and test-drive entries, or forwards
 * the page's string onto a named LiveDataBus channel that hosting screens observe. A null or empty
 * payload shows a toast and stops. JSON that Gson cannot parse is caught and reported with a
 * toast, so the error does not reach the caller.
 */
package com.zenvitra.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.google.gson.Gson;
import com.garlador.commonlib.bean.QueryPublish;
import com.xuexiang.xaop.annotation.Intercept;

public class WebCallBack {
    private Context context;
    private Activity activity;

    /**
     * The context must be an Activity, because it is cast here and anything else throws
     * ClassCastException. The activity copy is later used by toOrder to tell which screen hosts
     * the page.
     */
    public WebCallBack(Context context) {
        this.context = context;
        this.activity= (Activity) context;
    }
    //登录过期
    @JavascriptInterface
    public void invalid() {
        // Uses the same login route and type extra that the guarded methods below use when nobody
        // is signed in.
        ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
    }
    //汽车选择
    @JavascriptInterface
    @Intercept(1)
    public void gotoCarSelect(String data) {
        // When not signed in, login opens and the request is dropped, so the page's data is not
        // kept for after login.
        if(!BaseApplication.isLogin){
            ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
            return;
        }
        LogUtil.i("test", "gotoCarSelect" + data);
        if (Tools.isNull(data)) {
            MyToast.INSTANCE.showToast("数据为空");
            return;
        }
        try {
            Gson gson = new Gson();
            // The JSON is mapped onto QueryPublish and passed whole as a Serializable extra. A
            // malformed string throws inside the try and ends in the format toast.
            QueryPublish queryPublish = gson.fromJson(data, QueryPublish.class);
            ARouter.getInstance().build("/main/TestDriveActivity").withSerializable("carseries", queryPublish).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.INSTANCE.showToast("数据格式有误");
        }

    }
    //    金融页面预约试驾
    @JavascriptInterface
    @Intercept(1)
    public void testDriveFromFinancial(String data) {
        if(!BaseApplication.isLogin){
            ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
            return;
        }
        LogUtil.i("test", "testDriveFromFinancial=" + data);
        if (Tools.isNull(data)) {
            MyToast.INSTANCE.showToast("数据为空");
            return;
        }
        try {
            // Unlike gotoCarSelect, the payload here is the raw car series code, not JSON, so only
            // that one field is set before opening the same test-drive screen.
            QueryPublish queryPublish = new QueryPublish();
            queryPublish.setCarSeriesCode(data);
            ARouter.getInstance().build("/main/TestDriveActivity").withSerializable("carseries", queryPublish).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.INSTANCE.showToast("数据格式有误");
        }
    }

    //    立即抢购
    @JavascriptInterface
    @Intercept(1)
    public void toOrder(String data) {
        if(!BaseApplication.isLogin){
            ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
            return;
        }
        if (Tools.isNull(data)) {
            MyToast.INSTANCE.showToast("数据为空");
            return;
        }
        try {
            Gson gson = new Gson();
            QueryPublish queryPublish = gson.fromJson(data, QueryPublish.class);
            // A null flag makes the String switch throw NullPointerException, which the catch
            // turns into the format toast. A flag that matches no case does nothing.
            switch (queryPublish.getOnlineBuyFlag()) {
                case "close_eye_buy"://闭眼买车（小订）
                case "small_buy"://小订
                    /**
                     * 这里有两个地方
                     * 一个是车系选择界面
                     * 一个是首页热销车型界面
                     */

                    if (activity.getLocalClassName().equals("com.callania.module.main.MainActivity")) {
                        LiveDataBus.get("queryPublish").post(queryPublish);
                    } else if (activity.getLocalClassName().equals("com.callania.module.main.discover.view.CarSelectWebViewActivity")) {
                        LiveDataBus.get("queryPublish2").post(queryPublish);
                    }
                    break;
                case "general_buy"://大订

                    ARouter.getInstance().build("/main/bigsmallorder/BigOrderListActivity")
                            .withSerializable("carseries", queryPublish)
                            .navigation();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToast.INSTANCE.showToast("数据格式有误");
        }
    }

    //拨打电话
    @JavascriptInterface
    public void phone(String content) {
        if (Tools.isNull(content)) {
            MyToast.INSTANCE.showToast("数据为空");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
        // content is appended to tel: unchanged.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + content);
        intent.setData(data);
        context.startActivity(intent);
    }

    //判断H5页面是否是第一页
    @JavascriptInterface
    public void isFirstPage(boolean content) {
        LogUtil.i("test", "isFirstPage:" + content);
        if (content) {
            // The boolean is sent as the string 1 or 0, which is what observers of this channel
            // receive.
            LiveDataBus.get("isFirstPage").post("1");
        } else {
            LiveDataBus.get("isFirstPage").post("0");
        }
    }

    //留言回复
    @JavascriptInterface
    public void reply(String content) {
        LogUtil.i("test", "reply:" + content);
        if (Tools.isNull(content)) {
            MyToast.INSTANCE.showToast("数据为空");
            return;
        }
        LiveDataBus.get("reply").post(content);
    }

    //是否显示评论输入框
    @JavascriptInterface
    public void isShowCommentTextField(String content) {
        LogUtil.i("test", "comment:" + content);
        // This method and the similar ones below forward the string without the empty check that
        // reply does, so null or empty values reach observers.
        LiveDataBus.get("comment").post(content);
    }

    @JavascriptInterface
    public void isExist(String content) {
        LogUtil.i("test", "isExist:" + content);
        LiveDataBus.get("isExist").post(content);
    }

    @JavascriptInterface
    public void showBack(String content) {
        LogUtil.i("test", " js消息：showBack:" + content);
        LiveDataBus.get("showBack").post(content);
    }

    @JavascriptInterface
    public void showReplyName(String content) {
        LogUtil.i("test", " showReplyName:" + content);
        LiveDataBus.get("showReplyName").post(content);
    }

    @JavascriptInterface
    public void backApp() {
        // The empty string is only a signal; observers react to the post itself.
        LiveDataBus.get("backApp").post("");
    }

}
