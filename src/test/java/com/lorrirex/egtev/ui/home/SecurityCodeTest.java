/*
 * The remote-control security code: set on first use (twice, the same), changed after the old one
 * is checked, reset after the name and ID card number are checked, and its check switched off in
 * the settings; the gateway keeps only the code's hash and checks what the app sends, encrypted,
 * against it.
 */
package com.lorrirex.egtev.ui.home;

import android.content.Intent;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.ui.mine.ModifySecureCodeActivity;
import com.lorrirex.egtev.ui.mine.SettingActivity;
import com.lorrirex.egtev.ui.mine.VerifyInformationActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Exercises the security-code screens against the test gateway, checking each result on the
 * owner's server record rather than only in the UI. Before each test the gateway is reset and the
 * demo owner's record fetched again, since a reset replaces it. The code is typed with
 * setPassword, which submits once the entry is complete; the setting screen needs its button,
 * while the change screen reacts to the entry alone. The forgotten-code path starts at the
 * identity check, which hands its intent to the change screen so that only a new code is asked
 * for.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeTest {

    /**
     * The demo owner's record on the test server, used to clear the code before sign-in and to
     * check the stored hash afterwards.
     */
    private EvServer.Owner owner;

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        owner = EvServer.owner(EvServer.user(EgtTestSupport.DEMO_PHONE));
    }

    @Test
    public void aNewCodeIsSetWhenBothEntriesMatch() throws Exception {
        // Cleared before signing in, so that the app sees an owner without a code and takes the
        // first-use path.
        owner.setSecurityCode(null);
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        SecurityCodeSettingActivity activity = Robolectric.buildActivity(SecurityCodeSettingActivity.class).setup().get();
        activity.binding.etPassword.setPassword("135790");
        activity.binding.btn.performClick();
        // The first entry is only held; the prompt asks for it again.
        assertEquals("请再次输入以确认", activity.viewModel.tips.get());
        activity.binding.etPassword.setPassword("135791");
        activity.binding.btn.performClick();
        // After a mismatch, the next entry that matches the first one succeeds, so the first entry
        // is kept rather than discarded.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        activity.binding.etPassword.setPassword("135790");
        activity.binding.btn.performClick();
        EgtTestSupport.waitFor(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // securityCodeIs checks the entry against the hash the gateway stored.
        assertTrue(owner.securityCodeIs("135790"));
    }

    /**
     * Builds the change screen from the intent, whose extras choose which step it starts at.
     */
    private ModifySecureCodeActivity modify(Intent intent) {
        return Robolectric.buildActivity(ModifySecureCodeActivity.class, intent).setup().get();
    }

    @Test
    public void theCodeIsChangedAfterTheOldOneIsChecked() throws Exception {
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        // With secureType 2 the screen first asks for the current code, checked at the gateway
        // before a new one is taken.
        ModifySecureCodeActivity activity = modify(new Intent().putExtra("secureType", 2));
        // A wrong current code gives a toast and leaves the prompt on the old code; 123456 below
        // is the demo owner's code and passes.
        activity.binding.etPassword.setPassword("111111");
        EgtTestSupport.waitFor(() -> "安全码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入原安全码", activity.binding.textViewType.getText().toString());

        activity.binding.etPassword.setPassword("123456");
        EgtTestSupport.waitFor(() -> "请输入新安全码".equals(activity.binding.textViewType.getText().toString()));
        // The new code is entered twice and saved when both entries match.
        activity.binding.etPassword.setPassword("246810");
        activity.binding.etPassword.setPassword("246810");
        EgtTestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(owner.securityCodeIs("246810"));
    }

    @Test
    public void aForgottenCodeIsResetAfterTheIdCardCheck() throws Exception {
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        VerifyInformationActivity verify = Robolectric.buildActivity(VerifyInformationActivity.class).setup().get();
        // The ID card number does not match the name, so the gateway refuses it and the screen
        // stays open.
        verify.viewModel.name.set("张三");
        verify.viewModel.idcard.set("420102199001010000");
        verify.viewModel.handleSubmit();
        EgtTestSupport.waitFor(() -> "姓名与身份证号不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());

        // With the matching number the screen finishes and opens the change screen with an intent
        // that skips the check of the old code.
        verify.viewModel.idcard.set("420102199001011234");
        verify.viewModel.handleSubmit();
        EgtTestSupport.waitFor(verify::isFinishing);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(ModifySecureCodeActivity.class.getName(), next.getComponent().getClassName());

        ModifySecureCodeActivity activity = modify(next);
        activity.binding.etPassword.setPassword("975310");
        activity.binding.etPassword.setPassword("975310");
        EgtTestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(owner.securityCodeIs("975310"));
    }

    @Test
    public void theCodeCheckIsSwitchedOffFromTheSettings() throws Exception {
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The demo owner starts with the code check on (1); switching it off updates the gateway
        // record, which is read back as 0.
        assertEquals(1, settings.viewModel.cmdPwdIsOpen.get());
        EgtTestSupport.pauseBetweenClicks();
        settings.viewModel.switchSecureCode();
        EgtTestSupport.waitFor(() -> settings.viewModel.cmdPwdIsOpen.get() == 0);
        assertEquals(0, owner.codeCheckOpen);
    }
}
