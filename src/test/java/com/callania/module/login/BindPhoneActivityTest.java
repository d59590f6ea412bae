/*
 * Binding a phone to a third-party sign-in: the SMS code of the phone signs in and ties the
 * third-party account to it on the server.
 */
package com.callania.module.login;

import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvitra.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @BeforeClass
    public static void server() {
        // The returned address is dropped; the sign-in helpers read the server's address from the
        // LocalServer.SETTING system property.
        startServer();
    }

    @Test
    public void smsCodeBindsTheThirdPartyAccountToThePhone() {
        // The extras describe the third-party account being bound; its nickname is the one
        // asserted on the signed-in user at the end.
        Intent intent = new Intent().putExtra("type", "1").putExtra("thirdPartOpenId", "wx-open-id-1")
                .putExtra("thirdPartChanelFlag", "3").putExtra("thirdPartNickName", "微信车友")
                .putExtra("thirdPartHeadImgUrl", "");
        ActivityController<BindPhoneActivity> screen = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup();
        BindPhoneActivity activity = screen.get();
        String phone = "13900002222";
        ((EditText) activity.findViewById(R.id.et_pnum)).setText(phone);
        activity.findViewById(R.id.btn_get_verify).performClick();
        // The code button opens the slider captcha dialog, and sliding it to its end lets the code
        // request go on.
        LoginActivityTest.slideCaptcha();
        // Both conditions are needed: the server must have issued the code, and a label starting
        // with "剩余" shows that the screen got the answer and started its countdown.
        waitUntil("the code", () -> AppServer.lastCode(phone) != null
                && ((TextView) activity.findViewById(R.id.btn_get_verify)).getText().toString().startsWith("剩余"));

        ((EditText) activity.findViewById(R.id.et_verify)).setText(AppServer.lastCode(phone));
        activity.findViewById(R.id.btn_login).performClick();
        // The screen finishing is taken as the sign that the binding call succeeded.
        waitUntil("the binding", activity::isFinishing);
        screen.destroy(); // closed, as Android closes a finished screen: its code countdown no longer lays it out

        assertTrue(BaseApplication.isLogin);
        assertEquals("微信车友", BaseApplication.getInstance().getUser_2().getNickName());
        // The server's record of the phone now lists the third-party open id.
        assertTrue(AppServer.find(phone).thirdPartIds.contains("wx-open-id-1"));
    }
}
