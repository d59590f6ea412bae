/*
 * Posts a system notification for a push message that opens the page the message points to when
 * tapped. The target is chosen the same way the push receiver chooses it: link type 1 picks a page
 * by its key, and type 0 picks the web view. ARouter resolves the route to an Activity class, and
 * an explicit Intent is built for that class with the needed extras. That Intent is wrapped in a
 * PendingIntent and set as the notification's tap action.
 */
package com.zenvitra.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.R;
import com.zenvitra.router.RouterPath;
import com.garlador.commonlib.bean.PushBean;

public  class MyNotificationUtil {

    private static NotificationManager mNotificationManager;

    /**
     * Used as the notification ID and increased after each post, so every notification gets its
     * own slot instead of replacing the last.
     */
    static int i = 0;

    public static void sendNotification(Context context, String CHANNAL_ID, PushBean pushBean) {

        String AppPage = pushBean.getAppPage();

        Postcard postcard = null;
        if (pushBean.getLinkType()==1){
            if (AppPage.equals("app_message_center_detail")){
                String appItemId = pushBean.getAppItemId();

                postcard = ARouter.getInstance()
                        .build(RouterPath.NoticedetailActivity)
                        .withString("messageId", appItemId);
            }else {
                if (AppPage.equals("app_home_page")){
                    postcard = ARouter.getInstance().build(RouterPath.MAIN).withInt("type",1);
                }else {
                    if (AppPage.equals("app_message_center")){
                        postcard = ARouter.getInstance()
                                .build(RouterPath.MessageCerter);
                    }
                }
            }


        }else {
            if (pushBean.getLinkType()==0){
                LogUtil.i("PUSH_LOG","pushBean.getLink()"+pushBean.getLink());
                postcard = ARouter.getInstance()
                        .build(RouterPath.WebView)
                        .withString("url", pushBean.getLink());

            }
        }

        if (postcard == null) {
            return;
        }
        // Completion looks up the route and fills in its destination class; only the class is read
        // afterwards.
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        Intent intent1 = new  Intent(context, destination);


        // Extras added to the postcard are not carried over, so the url, messageId and type extras
        // are put on the Intent again here.
        if (pushBean.getLinkType()==0){
            LogUtil.i("PUSH_LOG","pushBean.getLink()"+pushBean.getLink());
            intent1.putExtra("url",pushBean.getLink());
        }else {
            if (pushBean.getLinkType()==1){
                if (AppPage.equals("app_message_center_detail")){
                    LogUtil.i("PUSH_LOG","pushBean.getAppItemId()"+pushBean.getAppItemId());
                    intent1.putExtra("messageId",pushBean.getAppItemId());

                }else if (AppPage.equals("app_home_page")){
                    intent1.putExtra("type",1);
                }
            }
        }





        // Every notification uses its own ID as request code. FLAG_CANCEL_CURRENT cancels a matching
        // earlier PendingIntent and makes a fresh one carrying these extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,i,intent1,PendingIntent.FLAG_CANCEL_CURRENT);

        mNotificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Android O 起通知需要渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not duplicate it, so this can run on
            // every post.
            NotificationChannel mChannel = new NotificationChannel(CHANNAL_ID, "chat message",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNAL_ID)
                .setContentTitle("您有新的消息")
                .setContentText("查看")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(
                        BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.app_icon))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        mNotificationManager.notify(i, mBuilder.build());

        i++;
    }



    public static void updateNotification(){
    }
}
