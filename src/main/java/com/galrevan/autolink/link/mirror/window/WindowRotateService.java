/*
 * A service that owns the floating thumbnail window drawn by WindowController. On creation it
 * registers with EventBus and tries to show the window, which needs overlay permission; on Android
 * O and later it also goes foreground. Each WindowEvent, whether from the bus or from start-intent
 * extras, opens an app, retries window creation if that failed, and resizes the window by
 * orientation. On destroy it unregisters, resets the layout and removes the window.
 */
package com.galrevan.autolink.link.mirror.window;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.galrevan.autolink.link.util.LogUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.link.rotate.WindowController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowRotateService extends Service {
    private static final String TAG = WindowRotateService.class.getSimpleName();
    public static final String CHANNEL_ID_STRING = "nyd005";

    private Context mContext;
    /**
     * Set once the window is shown and never cleared, so creation is retried on each event until
     * overlay permission is granted.
     */
    private boolean isCreate = false;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("onCreate");
        mContext = this;

        Log.e("DTQ0077", "WindowRotateService onCreate");

        EventBus.getDefault().register(this);
        createWindow();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Before Android O no channel is made and no foreground call is made, so the service runs
        // as an ordinary one there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "智能互联";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_STRING, name, importance);
            notificationManager.createNotificationChannel(mChannel);

            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).setSmallIcon(getApplicationInfo().icon).build();
            this.startForeground(2, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; nothing is done in that
        // case.
        if (intent != null) {
            String packageName = intent.getStringExtra("packageName");
            int orientation = intent.getIntExtra("orientation", 0);
            // Called directly rather than posted, so it runs at once on the thread running
            // onStartCommand.
            onWindowEvent(new WindowEvent(packageName, orientation));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Turns the display's Surface rotation into degrees, for example ROTATION_270 gives 270. A
     * null activity or an unknown value gives 0.
     */
    public static int getDisplayRotation(Activity activity) {
        if (activity == null) return 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.i("onDestroy");

        // Unregistering first stops any WindowEvent from reaching the handler while the window is
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        WindowController.getInstance(mContext).updateWindowLayout(-1);
        destroyWindow();
        super.onDestroy();
        stopForeground(true);
    }

    private void createWindow() {
        // Without overlay permission nothing is shown and isCreate stays false.
        if (WindowUtil.canOverDraw(this)) {
            isCreate = true;
            WindowController.getInstance(mContext).showThumbWindow();
            // Starts in layout -1, the same layout chosen for orientation 0.
            WindowController.getInstance(mContext).updateWindowLayout(-1);
        }
    }

    private void destroyWindow() {
        WindowController.getInstance(mContext).destroyThumbWindow();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWindowEvent(WindowEvent windowEvent) {
        String packageName = windowEvent.getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            // An empty or null package name skips the launch but still updates the window.
            SystemUtil.openApp(this, windowEvent.getPackageName());
        }

        // Retries creation, since permission may have been granted after onCreate.
        if (!isCreate) {
            createWindow();
        }

        if (isCreate) {
            int orientation = windowEvent.getOrientation();

            // 根据方向更新悬浮窗布局
            switch (orientation) {
                // Orientation 1 selects layout 0 and orientation 0 selects layout -1. Any other
                // value leaves the layout unchanged.
                case 1:
                    WindowController.getInstance(mContext).updateWindowLayout(0);
                    break;
                case 0:
                    WindowController.getInstance(mContext).updateWindowLayout(-1);
                    break;
                default:
            }
        }
    }
}
