/*
 * Steps the mine tab's tests share: the phone's storage, the screen an activity opened, built from
 * its intent; a screen's result handed back to the one that asked for it; a title bar's button; the
 * text a window shows (the screen, its dialogs and popups).
 */
package com.lorrirex.egtev.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorrirex.egtev.EgtTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.StorageVolumeBuilder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public final class MineScreens {

    private MineScreens() {
    }

    /** The phone's storage volume, which the avatar screen lists (Robolectric starts with none); for the start command too. */
    public static void phoneStorage() {
        StorageManager storage = ApplicationProvider.getApplicationContext().getSystemService(StorageManager.class);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "内部存储", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
    }

    /** The screen that from started last, which must be of the given kind, set up from its intent. */
    static <A extends Activity> A next(Activity from, Class<A> kind) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    static void returnResult(Activity finished, Activity to) {
        Intent request = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        EgtTestSupport.idle();
    }

    /** Taps a title bar's button with this text (its click area lies over the text, the frame's last view). */
    static void tapTitleBar(View titleBar, String text) {
        ViewGroup frame = (ViewGroup) EgtTestSupport.findText(titleBar, text).getParent();
        frame.getChildAt(frame.getChildCount() - 1).performClick();
    }

    /** The shown view with this text in any window (the screen, dialogs, popups), or null. */
    static TextView windowText(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            TextView found = root == null ? null : EgtTestSupport.findText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
