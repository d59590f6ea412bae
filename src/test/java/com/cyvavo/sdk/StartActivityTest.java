/*
 * The start job: the first start asks for consent with the two linked agreement titles, "agree"
 * stores isFirst and routes on, "quit" ends the app, a later start asks nothing; the location
 * service is started each time.
 */
package com.cyvavo.sdk;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.service.GetLocalInfoService;
import com.zenvitra.utils.MMKVManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Both tests start from an unset isFirst flag, for which the start shows the consent dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The application whose shadow records the services started.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void firstStartAsksConsentAgreeRoutesOnAndLaterStartsAskNothing() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Idling the main looper runs the work the start posts, so the consent dialog fragment is
        // committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = consentDialog(first);
        // The location service is already started while the consent dialog is still open.
        assertTrue(startedServices().contains(GetLocalInfoService.class.getName()));

        Spanned content = (Spanned) ((TextView) dialog.getDialog().findViewById(R.id.content_text)).getText();
        List<String> links = new ArrayList<>();
        // Each clickable span is one link; the text it covers, trimmed, is the title the user
        // sees.
        for (ClickableSpan span : content.getSpans(0, content.length(), ClickableSpan.class)) {
            links.add(content.subSequence(content.getSpanStart(span), content.getSpanEnd(span)).toString().trim());
        }
        // Exactly these two titles, in this order, are links.
        assertEquals(List.of("《示例品牌汽车用户协议》", "《示例品牌汽车隐私政策》"), links);

        // agree: the flag is stored and /main/MainActivity is asked for (no route yet: ARouter's lost path)
        dialog.getDialog().findViewById(R.id.submit_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MMKVManager.getInstance().getBoolean("isFirst"));
        assertTrue(first.isFinishing());

        // Built after agreeing, this second start finds isFirst stored.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog fragment may be present on the second start.
        for (Fragment fragment : second.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof DialogFragment);
        }
        assertTrue(second.isFinishing());
        // startedServices drained the queue earlier, so this finds the service started again by
        // the second start.
        assertTrue(startedServices().contains(GetLocalInfoService.class.getName()));
    }

    @Test
    public void quitEndsTheAppWithoutStoringConsent() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = consentDialog(activity);
        // -1 marks that exit was never reached.
        int[] exitStatus = {-1};
        SecurityManager previous = System.getSecurityManager();
        // checkExit records the status and throws, so System.exit returns to the test instead of
        // ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, so only exit is affected.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            dialog.getDialog().findViewById(R.id.quit_bt).performClick();
            // Reaching this line means the click returned without calling exit.
            fail("quit did not end the app");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // Restored in finally so later tests run with the JVM's usual manager.
            System.setSecurityManager(previous);
        }
        // The app ends with status 0.
        assertEquals(0, exitStatus[0]);
        assertTrue(activity.isFinishing());
        // Quitting stores no consent, so isFirst reads false.
        assertFalse(MMKVManager.getInstance().getBoolean("isFirst"));
    }

    /**
     * Returns the first dialog fragment after checking its title, and fails the test if the
     * activity holds none.
     */
    private static DialogFragment consentDialog(StartActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialog = (DialogFragment) fragment;
                assertEquals("协议与政策", ((TextView) dialog.getDialog().findViewById(R.id.title)).getText().toString());
                return dialog;
            }
        }
        throw new AssertionError("no consent dialog");
    }

    /**
     * Drains the application's queue of started services, so each call sees only the services
     * started since the previous call.
     */
    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }
}
