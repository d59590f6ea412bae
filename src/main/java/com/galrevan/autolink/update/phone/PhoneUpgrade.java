/*
 * The phone app's upgrade check: posts the app's package and version to the car-link backend
 * ("rcg/basic/upgrade/phone"); when a newer version exists it keeps the answer (hasUpgrade, the
 * download URL) and tells the one registered listener on the main thread.
 */
package com.galrevan.autolink.update.phone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.google.gson.Gson;
import com.helper.logging.Logcat;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class PhoneUpgrade {

    private static final String TAG = "PhoneUpgrade";
    private static final PhoneUpgrade instance = new PhoneUpgrade();

    /** Whether the last check found a newer version. */
    public boolean hasUpgrade;
    private UpgradeResultBean upgradeResultBean;
    private CheckUpgradeListener listener;
    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PhoneUpgrade getInstance() {
        return instance;
    }

    /** The last check's answer when it found a newer version, else null. */
    public UpgradeResultBean getUpgradeResultBean() {
        return upgradeResultBean;
    }

    public void addUpgradeListener(Context context, CheckUpgradeListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void removeUpgradeListener() {
        listener = null;
    }

    /** Asks the backend whether a newer version of this app exists. */
    public void checkUpgrade() {
        Context context = this.context != null ? this.context : MyApplication.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", context.getPackageName());
        params.put("platform", "android");
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("versionName", info.versionName);
            params.put("versionCode", info.versionCode);
        } catch (Exception e) {
            params.put("versionCode", 0);
        }
        RequestManager.getInstance().sendPostRequest(System.getProperty("app.server", "https://api.example/")
                + "rcg/basic/upgrade/phone", params, new RequestManager.RequestCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    JSONObject data = json.optJSONObject("data");
                    if (json.optInt("statusCode") != 200 || data == null) {
                        return;
                    }
                    UpgradeResultBean bean = new Gson().fromJson(data.toString(), UpgradeResultBean.class);
                    if (bean.getResult() > 0) {
                        upgradeResultBean = bean;
                        hasUpgrade = true;
                        mainHandler.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(bean);
                            }
                        });
                    }
                } catch (Exception e) {
                    Logcat.e(TAG, "upgrade answer: " + e);
                }
            }

            @Override
            public void onFail(IOException e) {
                Logcat.e(TAG, "upgrade check failed: " + e);
            }
        });
    }

    public interface CheckUpgradeListener {
        void onSuccess(UpgradeResultBean upgradeResultBean);
    }
}
