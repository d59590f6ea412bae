/*
 * Receives callbacks from the Getui push SDK and turns them into app actions. Pass-through
 * payloads are parsed as JSON into a PushBean and routed by link type: 1 opens an in-app page
 * chosen by its page key, and 0 opens the link in a web view. The client ID is stored in MMKV
 * under "clientid", and notification content is posted on the "message" LiveDataBus channel. The
 * remaining callbacks only log.
 */
package com.zenvitra.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.router.RouterPath;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.garlador.commonlib.bean.PushBean;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    public DemoIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        LogUtil.i("PUSH_LOG", "onReceiveMessageData");
        // The payload bytes are decoded with the platform default charset.
        byte[] payload = msg.getPayload();
        String data = new String(payload);
        Log.i("PUSH_LOG", "receiver payload = " + data);
        // Any failure in parsing or routing is caught and only printed, so a bad payload is
        // dropped; this includes a null page key on a type 1 message.
        try {
            Gson gson = new Gson();
            PushBean pushBean = gson.fromJson(data, PushBean.class);
            String AppPage = pushBean.getAppPage();
            if (pushBean.getLinkType() == 1) {
                // Page keys are matched exactly, and a type 1 message with an unknown key does
                // nothing.
                if (AppPage.equals("app_message_center_detail")) {
                    String appItemId = pushBean.getAppItemId();

                    ARouter.getInstance()
                            .build(RouterPath.NoticedetailActivity)
                            .withString("messageId", appItemId)
                            .navigation();
                } else {
                    if (AppPage.equals("app_home_page")) {
                        // When MainActivity is already in front, only the bus event is posted;
                        // otherwise MAIN is opened with type 1 first, and the event is posted
                        // either way.
                        if (BaseApplication.isForeground(context, "MainActivity")){
                            LiveDataBus.get("app_home_page").post("");
                        }else {
                            ARouter.getInstance().build(RouterPath.MAIN).withInt("type",1).navigation();
                            LiveDataBus.get("app_home_page").post("");
                        }
                    } else {
                        if (AppPage.equals("app_message_center")) {
                            ARouter.getInstance()
                                    .build(RouterPath.MessageCerter)
                                    .navigation();
                        }
                    }
                }
            } else {
                // Link types other than 0 and 1 are ignored.
                if (pushBean.getLinkType() == 0) {
                    LogUtil.i("PUSH_LOG", "pushBean.getLink()" + pushBean.getLink());
                    ARouter.getInstance()
                            .build(RouterPath.WebView)
                            .withString("url", pushBean.getLink())
                            .navigation();
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Overwrites any earlier value, so the key always holds the latest client ID the SDK
        // reported.
        MMKVManager.getInstance().put("clientid", clientid);
        LogUtil.i("PUSH_LOG", "onReceiveClientId,clientid =" + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtil.i("PUSH_LOG", "onReceiveOnlineState");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtil.i("PUSH_LOG", "onReceiveCommandResult");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtil.i("PUSH_LOG", "onNotificationMessageArrived" + msg.getContent());
        // Appending an empty string turns a null content into the text "null" rather than posting
        // null.
        LiveDataBus.get("message").post(msg.getContent() + "");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {


        LogUtil.i("PUSH_LOG", "onNotificationMessageClicked");


    }

}
