/*
 * Collects launchable installed apps from PackageManager into APPEntity records, each holding the
 * label, the package name and the launcher icon as a Base64 PNG string, and converts such records
 * to JSON. Both getInstalledAppList variants apply the same filter: they keep packages that own a
 * MAIN/LAUNCHER activity, skip com.galrevan.carauto, then render and encode each icon. One variant
 * returns a list and the other streams entries to a PagingCallBack. getAddAppEntity builds a
 * single entry and, for a package that is not installed, falls back to a built-in mirror entry
 * whose icon depends on the device manufacturer.
 */
package com.galrevan.carauto.fragment.link.set.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.galrevan.autolink.R;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.helper.utils.ImageUtils;
import com.helper.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APPUtil {

    //获取已经安装的app包名集合和名称
    public static List<APPEntity> getInstalledAppList(Context context) {
        List<APPEntity> datas = new ArrayList<>();
        // A null context yields an empty, modifiable list rather than an exception.
        if (context == null) {
            return datas;
        }
        PackageManager pm = context.getPackageManager(); //得到PackageManager对象
        // The flag widens the query to packages uninstalled with their data kept; only packages
        // that also appear in allowPackages are used.
        List<PackageInfo> packgeInfos = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);

        Map<String, APPEntity> appInfos = new HashMap<>();//存储已知应用的包名和对应的app应用名称

        // Only packages owning at least one ACTION_MAIN plus CATEGORY_LAUNCHER activity reach
        // allowPackages. Packages without a launcher entry are dropped, and a package with several
        // launcher activities is stored once because this is a set.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);

        Set<String> allowPackages = new HashSet();
        for (ResolveInfo resolveInfo : resolveinfoList) {
            allowPackages.add(resolveInfo.activityInfo.packageName);
        }

        for (PackageInfo packgeInfo : packgeInfos) {
            if (!allowPackages.contains(packgeInfo.packageName)) {
                continue;
            }
            //过滤自己
            if ("com.galrevan.carauto".equals(packgeInfo.packageName)) {
                continue;
            }
            String appName = packgeInfo.applicationInfo.loadLabel(pm).toString();
            String packageName = packgeInfo.packageName;

            Drawable drawable = packgeInfo.applicationInfo.loadIcon(pm);
            // A BitmapDrawable icon reuses its backing bitmap. Any other drawable, and any
            // exception while reading that bitmap, goes through getBitmapFromDrawable, which
            // renders it onto a new ARGB_8888 canvas.
            Bitmap bm = null;
            if (drawable instanceof BitmapDrawable) {
                try {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    bm = bd.getBitmap();
                } catch (Exception e) {
                    bm = getBitmapFromDrawable(drawable);
                }
            } else {
                bm = getBitmapFromDrawable(drawable);
            }
            String base64 = "";
            // A null bitmap leaves appIcon as an empty string rather than null.
            if (bm == null) {
                base64 = "";
            } else {
                base64 = Bitmap2StrByBase64(bm);
            }
            APPEntity appEntity = new APPEntity();
            appEntity.setAppName(appName);
            appEntity.setPackageName(packageName);
            appEntity.setAppIcon(base64);
            // Entries are keyed by package name, so a repeated PackageInfo overwrites the earlier
            // entry instead of adding a duplicate.
            appInfos.put(packageName, appEntity);

        }
        // HashMap value order is unspecified, so the returned list has no defined order and
        // callers must sort it themselves, for example with APPEntityComparator.
        datas.addAll(appInfos.values());
        return datas;
    }


    //获取已经安装的app包名集合和名称
    public static void getInstalledAppList(Context context, PagingCallBack pagingCallBack) {
        PackageManager pm = context.getPackageManager(); //得到PackageManager对象
        List<PackageInfo> packgeInfos = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);

        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);

        Set<String> allowPackages = new HashSet();
        for (ResolveInfo resolveInfo : resolveinfoList) {
            allowPackages.add(resolveInfo.activityInfo.packageName);
        }

        if (pagingCallBack != null) {
            pagingCallBack.notifyAddStart();
        }
        for (PackageInfo packgeInfo : packgeInfos) {
            if (!allowPackages.contains(packgeInfo.packageName)) {
                continue;
            }
            //过滤自己
            if ("com.galrevan.carauto".equals(packgeInfo.packageName)) {
                continue;
            }
            String appName = packgeInfo.applicationInfo.loadLabel(pm).toString();
            String packageName = packgeInfo.packageName;

            Drawable drawable = packgeInfo.applicationInfo.loadIcon(pm);
            Bitmap bm = null;
            if (drawable instanceof BitmapDrawable) {
                try {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    bm = bd.getBitmap();
                } catch (Exception e) {
                    bm = getBitmapFromDrawable(drawable);
                }
            } else {
                bm = getBitmapFromDrawable(drawable);
            }
            String base64 = "";
            if (bm == null) {
                base64 = "";
            } else {
                base64 = Bitmap2StrByBase64(bm);
            }
            APPEntity appEntity = new APPEntity();
            appEntity.setAppName(appName);
            appEntity.setPackageName(packageName);
            appEntity.setAppIcon(base64);
            // With a null callback all the package and icon work still runs, and its results are
            // discarded.
            if (pagingCallBack != null) {
                pagingCallBack.notifyAddApp(appEntity);
            }
        }
        if (pagingCallBack != null) {
            pagingCallBack.notifyAddEnd();
        }
    }

    /**
     * Package-private, so only types in this package can implement or call it.
     */
    interface PagingCallBack {
        void notifyAddStart();

        void notifyAddApp(APPEntity appItem);

        void notifyAddEnd();
    }

    /**
     * 将BitMap转换为字符串(base64)
     */
    public static String Bitmap2StrByBase64(Bitmap bit) {
        // Writes the bitmap as PNG, then Base64-encodes the bytes. PNG is lossless, so the quality
        // value 100 changes nothing. Base64.DEFAULT inserts line breaks into the output, and
        // base64ToBitmap's DEFAULT decode accepts them.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.PNG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 将base64位文件转bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input. When the bytes are not
        // a decodable image, the result is null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return byteToBitmap(bytes);
    }

    private static Bitmap byteToBitmap(byte[] imgByte) {
        InputStream input = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // RGB_565 has no alpha channel, so transparent areas of an icon decoded here lose their
        // transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        input = new ByteArrayInputStream(imgByte);
        SoftReference softRef = new SoftReference(BitmapFactory.decodeStream(
                input, null, options));
        bitmap = (Bitmap) softRef.get();

        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns false when the package has no launch intent, for example when it is not installed or
     * has no launcher activity, and also when startActivity throws. Otherwise it returns true.
     */
    public static boolean openApp(Context context, String appPackageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(appPackageName);
            if (intent == null) {
                return false;
            }
            context.startActivity(intent);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 将app列表转为json；type为0时写入全部app，否则applist为空
     *
     * @throws JSONException
     */
    public static String APPList2Json(List<APPEntity> appEntityList, int type) throws JSONException {
        JSONObject jsonObject1 = new JSONObject();
        // type is stored as a string. For example, type 1 with a non-null list gives
        // {"type":"1","applist":[]}, because only type 0 fills the array. A null list leaves out
        // applist entirely.
        jsonObject1.put("type", "" + type);
        if (appEntityList == null) {
            return jsonObject1.toString();
        }
        JSONArray array = new JSONArray();
        if (type == 0) {
            for (int i = 0; i < appEntityList.size(); i++) {
                APPEntity appEntity = appEntityList.get(i);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("packagename", appEntity.getPackageName());
                jsonObject.put("appname", appEntity.getAppName());
                // putOpt skips a null icon, so the appIcon key is then absent. Calling put with a
                // null value likewise leaves packagename or appname out.
                jsonObject.putOpt("appIcon", appEntity.getAppIcon());
                array.put(jsonObject);
            }
        }
        jsonObject1.put("applist", array);
        return jsonObject1.toString();
    }

    /**
     * Wraps one package name in the same applist shape as APPList2Json, but stores FucType as a
     * number rather than a string. For example, ("a.b", 1) gives
     * {"FucType":1,"applist":[{"packagename":"a.b"}]}.
     */
    public static String ADDorDeleteList2Json(String packname, int functype) throws JSONException {
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("FucType", functype);
        JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("packagename", packname);
        array.put(jsonObject);
        jsonObject1.put("applist", array);
        return jsonObject1.toString();
    }


    /**
     * Any package known to PackageManager counts as installed, whether or not it has a launcher
     * activity. NameNotFoundException is the not-installed path, and its stack trace is printed.
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        boolean installed = false;
        if (pkgName == null || pkgName.isEmpty()) {
            return installed;
        }
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            installed = false;
        } else {
            installed = true;
        }
        return installed;
    }

    public static APPEntity getAddAppEntity(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return null;
        }
        // An installed package gets a fresh entry marked selected, horizontal and not preset.
        // Otherwise handleMirrorApp returns the mirror entry when Config.isMirrorApp accepts the
        // name, and null when it does not.
        if (checkAppInstalled(context, pkgName)) {
            String appName;
            String packageName;
            PackageInfo packageInfo;
            PackageManager pm = context.getPackageManager(); //得到PackageManager对象
            try {
                packageInfo = pm.getPackageInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
                e.printStackTrace();
            }
            // The package can disappear between checkAppInstalled and this second lookup; in that
            // case the method returns null.
            if (packageInfo == null) {
                return null;
            }
            appName = packageInfo.applicationInfo.loadLabel(pm).toString();
            packageName = packageInfo.packageName;

            Drawable drawable = packageInfo.applicationInfo.loadIcon(pm);
            Bitmap bm = null;
            if (drawable instanceof BitmapDrawable) {
                try {
                    BitmapDrawable bd = (BitmapDrawable) drawable;
                    bm = bd.getBitmap();
                } catch (Exception e) {
                    bm = getBitmapFromDrawable(drawable);
                }
            } else {
                bm = getBitmapFromDrawable(drawable);
            }
            String base64 = "";
            if (bm == null) {
                base64 = "";
            } else {
                base64 = Bitmap2StrByBase64(bm);
            }
            APPEntity appEntity = new APPEntity();
            appEntity.setAppName(appName);
            appEntity.setPackageName(packageName);
            appEntity.setAppIcon(base64);
            appEntity.setSelect(true);
            appEntity.setHorizontal(true);
            appEntity.setPreset(false);
            return appEntity;
        } else {
            return handleMirrorApp(pkgName);
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap, which keeps the icon's
     * alpha.
     */
    private static Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    private static APPEntity handleMirrorApp(String pkgName) {
        if (Config.isMirrorApp(pkgName)) {
            // 手机镜像
            return getMirrorApp();
        }
        return null;
    }

    private static int getDrawableRes() {
        String manufacturer = Build.MANUFACTURER;
        int drawableRes;
        // Matching is exact and case-sensitive. MANUFACTURER "Samsung" or "xiaomi" falls to
        // icon_default_phone, because only the listed spellings select a brand icon.
        switch (manufacturer) {
            case "Huawei":
            case "HUAWEI":
            case "HONOR":
                drawableRes =  R.drawable.icon_huawei;
                break;
            case "OPPO":
                drawableRes =  R.drawable.icon_oppo;
                break;
            case "Xiaomi":
                drawableRes =  R.drawable.icon_xiaomi;
                break;
            case "VIVO":
            case "vivo":
                drawableRes =  R.drawable.icon_vivo;
                break;
            case "samsung":
                drawableRes =  R.drawable.icon_samsung;
                break;
            default:
                drawableRes =  R.drawable.icon_default_phone;
        }
        return drawableRes;
    }

    /**
     * Builds the fixed mirror entry with the same select, horizontal and preset values as an
     * installed app from getAddAppEntity. The icon is loaded through the context from
     * Utils.getApp(), and if the drawable or its bitmap is null, appIcon stays an empty string.
     */
    public static APPEntity getMirrorApp() {
        APPEntity appEntity = new APPEntity();
        appEntity.setAppName("手机镜像");
        appEntity.setPackageName("com.galrevan.carauto.mirror.app");
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), getDrawableRes());
        String base64 = "";
        if(drawable != null) {
            Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);
            if (bitmap != null) {
                base64 = Bitmap2StrByBase64(bitmap);
            }
        }
        appEntity.setAppIcon(base64);
        appEntity.setSelect(true);
        appEntity.setHorizontal(true);
        appEntity.setPreset(false);
        return appEntity;
    }
}
