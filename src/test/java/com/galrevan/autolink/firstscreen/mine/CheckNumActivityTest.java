/*
 * The SMS code screen's other two modes (the login mode runs in LoginActivityTest): binding a
 * phone after a WeChat sign-in (a new code asked for with 重新获取 once the countdown is over) and
 * changing the account's phone number with the code sent to the new one (result 8), asked for again
 * with 重新获取.
 */
package com.galrevan.autolink.firstscreen.mine;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.carauto.mine.bean.PersonalInfo;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.google.gson.Gson;
import com.t.util.AesUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ImServer;
import server.LocalServer;

/**
 * Both modes run against the local servers, and the code typed in is the one the IM server
 * actually issued for the number.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckNumActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /**
     * CountDownHandler is a singleton shared by every test. Resetting its "login" timer after each
     * test keeps a running countdown out of the next one.
     */
    @After
    public void stopCountdown() {
        CountDownHandler.getInstance().reSetTimer("login");
    }

    /**
     * Passes the number both plain and AES-encoded. For example, screen("13800005678") carries
     * "phoneNum" = "13800005678" and "secretPhoneNum" = AesUtil.encode("13800005678").
     */
    private static Intent screen(String phone) {
        return new Intent(ApplicationProvider.getApplicationContext(), CheckNumActivity.class)
                .putExtra("phoneNum", phone).putExtra("secretPhoneNum", AesUtil.encode(phone));
    }

    @Test
    public void bindPhoneAfterWechatSignIn() throws Exception {
        CountDownHandler.getInstance().remainSecond = 0; // an earlier code's countdown is over
        // isWxBandPhone false, together with the tempCode from the WeChat sign-in, selects the
        // binding mode.
        CheckNumActivity check = Robolectric.buildActivity(CheckNumActivity.class,
                screen("13800005678").putExtra("isWxBandPhone", false).putExtra("tempCode", "wx-temp-1")).setup().get();
        // Because remainSecond is 0, this tap asks the server for a new code instead of being held
        // back by a countdown.
        check.findViewById(R.id.rl_refresh_get).performClick();
        TextView time = check.findViewById(R.id.tv_time); // set from the countdown's own timer thread
        // Both conditions are polled: that the server has recorded a code, and that the label
        // shows the new countdown. The label changes on another thread, so a single idle would not
        // catch it.
        idleUntil(() -> ImServer.smsCode("13800005678") != null && time.getText().toString().startsWith("重新获取("));
        assertTrue(time.getText().toString().startsWith("重新获取("));

        typeCode(check, ImServer.smsCode("13800005678"));
        // Success is seen as isLogin written to preferences. After that the bound number is saved
        // and the screen closes.
        idleUntil(() -> MSharePreferenceUtil.getInstance().getBoolean(check, "isLogin", false));
        assertTrue(MSharePreferenceUtil.getInstance().getBoolean(check, "isLogin", false));
        assertEquals("13800005678", MSharePreferenceUtil.getInstance().getString(check, "phoneNum"));
        assertTrue(check.isFinishing());
    }

    @Test
    public void changePhoneWithTheNewNumbersCode() throws Exception {
        ImServer.User user = ImServer.addUser("车友");
        UserManager.getInstance().setUserID(String.valueOf(user.id));
        // The profile starts with 13800000001, so a final phone of 13900009999 shows the change
        // really replaced it.
        PersonalInfoUtil.getInstance().setPersonalInfo(new Gson().fromJson("{\"statusCode\":200,\"data\":{\"userId\":\""
                + user.id + "\",\"phone\":\"13800000001\"}}", PersonalInfo.class)); // the profile the personal screen loaded
        // Asking to change to the encoded new number makes the server send the first code to that
        // number. The callback is ignored, and the test waits for the code instead.
        PersonalInfoUtil.getInstance().modifyPhone(String.valueOf(user.id), AesUtil.encode("13900009999"), (success, message) -> { });
        idleUntil(() -> ImServer.smsCode("13900009999") != null);

        org.robolectric.android.controller.ActivityController<CheckNumActivity> controller = Robolectric.buildActivity(CheckNumActivity.class,
                screen("13900009999").putExtra("isChangePhone", true).putExtra("title", "更换手机号"));
        CheckNumActivity check = controller.setup().get();
        assertEquals("更换手机号", ((TextView) check.findViewById(R.id.titleTV_Check)).getText().toString());
        // The first code is kept so the test can show that the refresh issues a different one.
        String first = ImServer.smsCode("13900009999");
        CountDownHandler.getInstance().remainSecond = 0; // 重新获取 once the countdown is over sends a new code
        check.findViewById(R.id.rl_refresh_get).performClick();
        idleUntil(() -> !first.equals(ImServer.smsCode("13900009999")));
        assertNotEquals(first, ImServer.smsCode("13900009999"));
        typeCode(check, ImServer.smsCode("13900009999"));
        idleUntil(check::isFinishing);
        // The change mode finishes with result code 8, and the stored profile then holds the new
        // number.
        assertEquals(8, shadowOf(check).getResultCode());
        assertEquals("13900009999", PersonalInfoUtil.getInstance().getPersonalInfo().getData().getPhone());
        // PersonalInfoUtil is a singleton, so its profile is cleared to keep it out of later
        // tests.
        PersonalInfoUtil.getInstance().setPersonalInfo(null);
    }
}
