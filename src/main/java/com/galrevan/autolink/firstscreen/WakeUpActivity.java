/*
 * Short-lived activity that wakes the screen over the lock screen and then hands control to
 * MainActivity. onCreate sets the wake-up window flags and starts a thread that waits 100 ms. The
 * thread then launches the home screen, brings MainActivity to the front without animation, and
 * finishes both this activity and any live PermissionActivity. onPause briefly takes a wake lock
 * so the screen stays lit as the activity leaves.
 */
package com.galrevan.autolink.firstscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.WindowManager;

import com.galrevan.autolink.R;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.permission.PermissionActivity;

public class WakeUpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the window light the screen and appear above, or dismiss, the keyguard;
        // they take effect because they are set before the window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_wakeup);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The 100 ms pause lets the flagged window be shown first, before the home and
                // MainActivity launches move the user away.
                SystemClock.sleep(100);
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                Intent itn = new Intent(WakeUpActivity.this, MainActivity.class);
                // BROUGHT_TO_FRONT and RESET_TASK_IF_NEEDED bring an existing MainActivity task
                // forward instead of stacking a fresh one, and NO_ANIMATION hides the switch.
                itn.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(itn);
                finish();
                // The static instance is null-checked because PermissionActivity may never have
                // been created or may already be gone.
                if(PermissionActivity.instance != null) PermissionActivity.instance.finish();
            }
        }).start();
    }

    @Override
    protected void onPause() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired. The lock is held
        // for at most 10 ms and then released at once, so it only nudges the display on.
        // overridePendingTransition(0, 0) then suppresses the exit animation.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
        wl.acquire(10);
        wl.release();
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
