/*
 * Settings: logging out after the confirm dialog clears the signed-in user; deleting the account
 * removes it from the account server, then clears the user the same way.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.PhoneAccount;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The application context shares its preferences with the activity, so what the test reads is
     * what the screen wrote.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Taps the row, checks that the confirm dialog has the expected title and presses its positive
     * button. Because tap idles first, the dialog already exists when it is looked up.
     */
    private Dialog confirm(SettingActivity settings, int row, String title) {
        tap(settings, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.custom_dialog_title)).getText().toString());
        dialog.findViewById(R.id.custom_dialog_positive).performClick();
        return dialog;
    }

    @Test
    public void logout() throws Exception {
        ImServer.User user = PhoneAccount.signIn(context);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        confirm(settings, R.id.layout_exit, "确定退出账户");

        // The default is true, so a missing key fails the check. Only an explicit false written by
        // the logout passes.
        assertFalse(MSharePreferenceUtil.getInstance().getBoolean(context, "isLogin", true));
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        // Logging out only clears the phone's state. The account on the IM server is untouched.
        assertNotNull(ImServer.user(user.id)); // the account stays
    }

    @Test
    public void deleteAccount() throws Exception {
        ImServer.User user = PhoneAccount.signIn(context);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        confirm(settings, R.id.layout_destroy, "确定注销账户");

        // Deletion waits for the server's answer before clearing the user, so the test polls until
        // the screen closes.
        idleUntil(settings::isFinishing);
        // After deletion the IM server no longer knows the account's id.
        assertNull(ImServer.user(user.id));
        assertFalse(MSharePreferenceUtil.getInstance().getBoolean(context, "isLogin", true));
    }
}
