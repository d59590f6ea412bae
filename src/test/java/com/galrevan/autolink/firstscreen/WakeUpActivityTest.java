/*
 * The wake-up screen shows over the lock screen, then brings the app's main screen to the front
 * and closes itself.
 */
package com.galrevan.autolink.firstscreen;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric, so the activity's window flags and the intents it starts can be read on
 * the JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class WakeUpActivityTest {

    @Test
    public void bringsTheMainScreenToTheFront() throws Exception {
        WakeUpActivity wakeUp = Robolectric.buildActivity(WakeUpActivity.class).setup().get();
        // The bitwise AND keeps only FLAG_SHOW_WHEN_LOCKED, so the result is nonzero when that
        // flag is set, whatever other flags the window carries.
        assertNotEquals(0, wakeUp.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // The activity closes itself only after starting the screens, so waiting for isFinishing
        // means both starts have been recorded.
        idleUntil(wakeUp::isFinishing);
        Intent main = shadowOf(wakeUp).getNextStartedActivity(); // the latest first
        assertEquals(com.galrevan.carauto.MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotEquals(0, main.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // A second pop returns the other recorded start, which has to be a home-category intent.
        assertTrue(shadowOf(wakeUp).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
