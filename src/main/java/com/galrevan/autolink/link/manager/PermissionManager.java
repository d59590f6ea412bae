/*
 * The permissions the car link needs before the car's screens can be shown: the runtime
 * permissions of voice, navigation and the Bluetooth phone, and drawing over other apps. It opens
 * the system screens for the overlay and write-settings permissions, and for Bluetooth it asks to
 * switch the adapter on and waits (polling every 500 ms) until it is on; releaseObservable ends
 * that wait.
 */
package com.galrevan.autolink.link.manager;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.galrevan.autolink.link.mirror.window.WindowUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PermissionManager {

    private static volatile PermissionManager permissionManager;
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
    };
    private Disposable bluetoothDisposable;

    public static PermissionManager getInstance() {
        if (permissionManager == null) {
            synchronized (PermissionManager.class) {
                if (permissionManager == null) {
                    permissionManager = new PermissionManager();
                }
            }
        }
        return permissionManager;
    }

    /** The runtime permissions the link asks for, in the order the guide shows them. */
    public String[] getPermissions() {
        return PERMISSIONS.clone();
    }

    /** Whether every runtime permission is granted and the app may draw over other apps. */
    public boolean grantedAllPermission(Context context) {
        for (String permission : PERMISSIONS) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return WindowUtil.canOverDraw(context);
    }

    /** Opens the overlay-permission screen; the result comes back with requestCode. */
    public void requestSystemAlertWindow(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the modify-system-settings screen; the result comes back with requestCode. */
    public void requestSystemWritting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Grants at once when Bluetooth is on; else asks to switch it on and grants once it is. */
    public void requestBlueTooth(Activity activity, PermissionListener listener) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        if (adapter.isEnabled()) {
            listener.permissionGranted();
            return;
        }
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        releaseObservable();
        bluetoothDisposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                .filter(tick -> adapter.isEnabled())
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> listener.permissionGranted());
    }

    /** Ends a wait for Bluetooth that is still running. */
    public void releaseObservable() {
        if (bluetoothDisposable != null && !bluetoothDisposable.isDisposed()) {
            bluetoothDisposable.dispose();
        }
        bluetoothDisposable = null;
    }

    public interface PermissionListener {
        void permissionGranted();
    }
}
