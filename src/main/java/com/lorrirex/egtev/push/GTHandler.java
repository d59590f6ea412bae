/*
 * Runs on whatever Looper it is built with. It takes a String payload from msg.obj and opens
 * MainActivity with that text under MESSAGE_NOTIFICATION_CONTENT. Null or empty payloads are
 * dropped.
 */
package com.lorrirex.egtev.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lorrirex.egtev.ui.MainActivity;

/*****************************
 * 推送消息处理Handler，收到内容后打开主页面
 *****************************/
public class GTHandler extends Handler {
    public static final String MESSAGE_NOTIFICATION_CONTENT = "lanyouMessageContent";
    private Context mContext;

    public GTHandler(Context context) {
        mContext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String or null; any other type throws ClassCastException.
        String data = (String) msg.obj;
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Bundle dataStatus = new Bundle();
        String objStr = (String)msg.obj;
        dataStatus.putString(MESSAGE_NOTIFICATION_CONTENT,objStr);
        Intent intent = new Intent(mContext, MainActivity.class);
        // The stored Context may not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from such a context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(dataStatus);
        mContext.startActivity(intent);
    }
}
