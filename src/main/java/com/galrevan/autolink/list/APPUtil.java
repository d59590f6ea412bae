/*
 * The installed apps as the car's app picker and grid keep them (list.dao.APPEntity): the whole
 * list at once or one app at a time to a PagingCallBack, one app by package name, icons decoded
 * from Base64. The package queries and icons are those of the car-link app's APPUtil.
 */
package com.galrevan.autolink.list;

import android.content.Context;
import android.graphics.Bitmap;

import com.galrevan.autolink.list.dao.APPEntity;

import java.util.ArrayList;
import java.util.List;

public class APPUtil {

    public interface PagingCallBack {
        void notifyAddStart();

        void notifyAddApp(APPEntity appItem);

        void notifyAddEnd();
    }

    /** The launchable installed apps (this app left out), each with its label and icon. */
    public static List<APPEntity> getInstalledAppList(Context context) {
        List<APPEntity> apps = new ArrayList<>();
        for (com.galrevan.carauto.fragment.link.set.app.database.APPEntity app
                : com.galrevan.carauto.fragment.link.set.app.util.APPUtil.getInstalledAppList(context)) {
            apps.add(new APPEntity(app.getAppName(), app.getPackageName(), app.getAppIcon()));
        }
        return apps;
    }

    /** The same apps, handed on one by one between notifyAddStart and notifyAddEnd. */
    public static void getInstalledAppList(Context context, PagingCallBack pagingCallBack) {
        pagingCallBack.notifyAddStart();
        for (APPEntity app : getInstalledAppList(context)) {
            pagingCallBack.notifyAddApp(app);
        }
        pagingCallBack.notifyAddEnd();
    }

    /** The app pkgName as a selected, landscape, not preset entry (the phone mirror for its name); null if unknown. */
    public static APPEntity getAddAppEntity(Context context, String pkgName) {
        com.galrevan.carauto.fragment.link.set.app.database.APPEntity app =
                com.galrevan.carauto.fragment.link.set.app.util.APPUtil.getAddAppEntity(context, pkgName);
        if (app == null) {
            return null;
        }
        APPEntity entity = new APPEntity(app.getAppName(), app.getPackageName(), app.getAppIcon());
        entity.setSelect(true);
        entity.setHorizontal(true);
        entity.setPreset(false);
        return entity;
    }

    public static boolean checkAppInstalled(Context context, String pkgName) {
        return com.galrevan.carauto.fragment.link.set.app.util.APPUtil.checkAppInstalled(context, pkgName);
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        return com.galrevan.carauto.fragment.link.set.app.util.APPUtil.base64ToBitmap(base64Data);
    }
}
