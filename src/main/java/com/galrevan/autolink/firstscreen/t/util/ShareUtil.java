/*
 * Sends text and image shares through the WX SDK instance held by MyApplication. It can also share
 * the current journey's team key when one was saved earlier. KEY is static state shared by all
 * calls: saveKey stores it, shareBackgroundKey sends it only while it still matches the journey's
 * key, and share clears it after every text send. A saved key is therefore shared at most once.
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.link.util.SystemUtil;
import com.t.manager.TManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

public class ShareUtil {

    /**
     * Key stored by saveKey; cleared by share and by a failed match in shareBackgroundKey.
     */
    private static String KEY = "";

    public static void share(String text){
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share";
        req.message = msg;
        // WXSceneSession targets a single chat; sharePic2All differs only in using
        // WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.getInstance().wxapi.sendReq(req);
        KEY = "";
    }

    public static void sharePic2One(Bitmap bitmap){
        // Brings the app's task to the front before handing the image to the SDK.
        SystemUtil.moveTaskToFront(MyApplication.getInstance());
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareImg";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.getInstance().wxapi.sendReq(req);
    }

    public static void sharePic2All(Bitmap bitmap){
        SystemUtil.moveTaskToFront(MyApplication.getInstance());
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "shareImg";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        MyApplication.getInstance().wxapi.sendReq(req);
    }

    public static void saveKey(String key){
        KEY = key;
    }

    public static void shareBackgroundKey(){
        // All four checks must hold: a journey exists, its key and the saved key are non-empty,
        // and the two are equal. Otherwise the saved key is dropped without sharing.
        if (TManager.getInstance().getJourney()!=null
                && !TextUtils.isEmpty(TManager.getInstance().getJourney().getKey())
                && !TextUtils.isEmpty(KEY)
                && KEY.equals(TManager.getInstance().getJourney().getKey())){
            SystemUtil.moveTaskToFront(MyApplication.getInstance());
            shareKey(KEY);
        }else {
            KEY = "";
        }
    }

    /**
     * Builds the invitation from the key and the current user's name, then sends it through share,
     * which also clears KEY.
     */
    public static void shareKey(String key){
        share("#CarAuto组队口令# 在组队功能中，输入队伍口令【"+key+"】加入队伍。@"+
                TManager.getInstance().getUserManager().getUser().getUserName()+"在等你哦。" );
    }
}
