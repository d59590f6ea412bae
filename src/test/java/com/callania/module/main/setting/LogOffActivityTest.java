/*
 * Deleting the account: a reason from the server's list, the confirmation, and the account is
 * gone from the server and signed out here.
 */
package com.callania.module.main.setting;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.callania.module.main.R;
import com.zenvitra.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void chosenReasonAndConfirmationDeleteTheAccount() {
        String phone = "13900006666";
        signIn(phone);
        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        RadioGroup reasons = activity.findViewById(R.id.rg);
        // The reasons come from the server and are added as radio buttons once it answers.
        waitUntil("the reasons", () -> reasons.getChildCount() > 0);
        // The server's first reason heads the list.
        assertEquals("不再使用该账号", ((RadioButton) reasons.getChildAt(0)).getText().toString());

        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        // With the second reason ticked, the button asks for confirmation in a dialog fragment
        // rather than deleting at once.
        activity.findViewById(R.id.btn_upload).performClick();
        waitUntil("the confirmation", () -> dialogFragmentView(activity) != null);
        dialogFragmentView(activity).findViewById(R.id.submit_bt).performClick();
        // The screen finishes only after the deletion has gone through.
        waitUntil("the deletion", activity::isFinishing);

        // find returns null for a phone with no account, so the account is gone.
        assertNull(AppServer.find(phone));
        assertFalse(BaseApplication.isLogin);
    }
}
