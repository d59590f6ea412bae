/*
 * Starts the system package installer for a downloaded APK, and checks or requests the permission
 * to install from unknown sources. installApk shows a toast and stops when the file is missing.
 * Otherwise it builds a view intent on a new thread, using a FileProvider content URI from API 24
 * on and a plain file URI below that.
 */
package com.lorrirex.egtev.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装apk工具类
 */

public class InstallApkUtils {
    /**
     * 安装apk
     *
     * @param context 上下文对象
     * @param file    APK文件
     */
    public static void installApk(final Context context, final File file) {
        if (!file.exists()) {
            ToastUtil.show("版本更新失败，请重新下载");
            return;
        }

        new Thread() {
            @Override
            public void run() {
                super.run();
                Intent open = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is needed because the context passed in may not be an Activity.
                open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //判断Android版本是否是7.0或以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //给目标应用一个临时授权
                    open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority string must match a FileProvider declared by the app, and the
                    // file must lie under a path that provider exposes, or this call throws.
                    Uri uri = FileProvider.getUriForFile(context, "com.lorrirex.egtev.fileprovider", file);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    //提供给一个已有的activity打开apk文件
                    open.setDataAndType(uri, "application/vnd.android.package-archive");
                    LogUtils.e("更新", "7.0");
                } else {

                    open.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    LogUtils.e("更新", "6.0");
                }
                context.startActivity(open);
            }
        }.start();
    }

    /**
     * Returns whether the app may install packages: always true below API 26, otherwise the result
     * of canRequestPackageInstalls.
     */
    public static boolean apkNeedInstall(Activity context) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (context.getPackageManager().canRequestPackageInstalls()) {
                return true;
            }
            return false;
        }
        return true;
    }

    // 跳转到设置-允许安装未知来源-页面
    public static void toInstallPermissionSettingIntent(Activity context, int requestCode) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        // Opens this app's unknown-sources settings screen. The result comes back to the
        // activity's onActivityResult with requestCode, where apkNeedInstall can be checked again.
        Intent installIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        context.startActivityForResult(installIntent, requestCode);
    }

}
