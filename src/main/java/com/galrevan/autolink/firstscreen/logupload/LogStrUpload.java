/*
 * Buffers short user-operation log texts and uploads them as a JSON array of records. logStrAdd
 * appends each text to a comma-separated buffer. It flushes the buffer either through a 5-second
 * Timer task or at once on the third entry, whichever comes first. uploadLogJsonStr splits the
 * buffer back into entries and builds one record per entry, carrying user id, device id, location
 * and timestamp, then hands the array to RequestUtil. uploadLogSingleJsonStr builds the same
 * record for one text and sends it without buffering. The buffer, counter, timer flag and cached
 * device id are instance state shared between the caller's thread and the Timer thread.
 */
package com.galrevan.autolink.firstscreen.logupload;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.t.util.RequestUtil;
import com.galrevan.autolink.update.util.PhoneUtil;
import com.google.android.exoplayer2.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogStrUpload {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile LogStrUpload instance = null;
    /**
     * Holds the pending entries, each followed by a comma, and is emptied after every upload.
     */
    private String LogString = "";
    private String uploadLogString = "";
    /**
     * Counts the entries added since the last immediate flush; the timer task also resets it.
     */
    private int addCount = 0;
    private Timer timer;
    /**
     * Guards against scheduling a second delayed upload while one is already pending on the timer.
     */
    private boolean isTimerHasTask = false;
    /**
     * Read from preferences only when the singleton is first created, so later logins do not
     * change it here.
     */
    private static String userID;

    private LogStrUpload() {

    }

    /**
     * Only the first call's context is used, to load userID; later calls ignore their context and
     * return the same instance.
     */
    public static LogStrUpload getInstance(Context context) {
        if (instance == null) {
            synchronized (LogStrUpload.class) {
                if (instance == null) {
                    instance = new LogStrUpload();
                    userID = MSharePreferenceUtil.getInstance().getString(context, "myuserID");
                }
            }
        }
        return instance;
    }

    /**
     * Caches the device id across uploads, either the IMEI or a generated value, so the generated
     * value is produced only once per instance.
     */
    String UUID = "";

    /**
     * For example, adding "a", "b" and "c" within five seconds uploads "a,b,c," on the third call
     * and cancels the pending task. Adding only "a" and "b" makes the timer upload "a,b," five
     * seconds after "a".
     */
    public synchronized void logStrAdd(String logText, Context context) {
        addCount++;
        if (timer == null) {
            timer = new Timer();
        }
        StringBuffer str = new StringBuffer(LogString);
        LogString = str.append(logText + ",").toString();
        uploadLogString = LogString;
        if (LogString.length() > 0 && !isTimerHasTask) {
            isTimerHasTask = true;
            final Timer owner = timer;
            // Runs on the Timer's own thread and uploads whatever has accumulated in
            // uploadLogString by then.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (LogStrUpload.this) {
                        if (timer != owner) {
                            return;
                        }
                        addCount = 0;
                        isTimerHasTask = false;
                        uploadLogJsonStr(uploadLogString, context);
                        LogString = "";
                    }
                }
            }, 5 * 1000);
        }
        // Upload immediately once three entries have accumulated
        if (addCount == 3) {
            addCount = 0;
            // A cancelled Timer cannot schedule again, so it is dropped here and recreated by the
            // next logStrAdd.
            timer.cancel();
            timer = null;
            isTimerHasTask = false;
            uploadLogJsonStr(uploadLogString, context);
            LogString = "";
        }
    }

    private void uploadLogJsonStr(String str, Context context) {
        // String.split drops trailing empty strings, so "a,b," yields two entries. A logged text
        // that itself contains a comma becomes several records.
        String[] strs = str.split(",");
        JSONObject j = new JSONObject();
        JSONArray array = new JSONArray();
        for (int i = 0; i < strs.length; i++) {
            try {
                JSONObject item = new JSONObject();
                if (!TextUtils.isEmpty(userID)) {
                    item.put("userid", Long.parseLong(userID));
                }
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imel = "";
                try {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        imel = telephonyManager.getDeviceId();
                    }
                } catch (Exception e) {

                }

                // Fall back to a generated UUID when the IMEI is unavailable
                if (TextUtils.isEmpty(imel)) {
                    if (TextUtils.isEmpty(UUID)) {
                        UUID = PhoneUtil.getUUID();
                        MSharePreferenceUtil.getInstance().putString(context, "MYUUID", UUID);
                    }
                } else {
                    // Once an IMEI has been read, it replaces any generated value and stays cached
                    // even if later reads return empty.
                    UUID = imel;
                }
                item.put("deviceId", UUID);
                item.put("latitude", NaviConfig.getInstance().getMyLatitude());
                item.put("longitude", NaviConfig.getInstance().getMyLongitude());
                item.put("type", "user");
                item.put("subtype", "operation");
                item.put("content", strs[i]);
                // Seconds since the epoch as a string, so 1700000000123 ms becomes "1700000000".
                item.put("createTime", "" + System.currentTimeMillis() / 1000);
                array.put(i, item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String uploadString = array.toString();
        Log.e("DTQLog","Str = " + uploadString);
        RequestUtil.getInstance().uploadLog(System.getProperty("app.server", "https://cloud.example/") + "rcg/basic/upload/operation", uploadString);
    }


    /**
     * Sends the whole text as one record's content, without splitting on commas and without
     * touching the buffer or timer.
     */
    public void uploadLogSingleJsonStr(String str, Context context) {
        JSONArray array = new JSONArray();
        try {
            JSONObject item = new JSONObject();
            if (!TextUtils.isEmpty(userID)) {
                item.put("userid", Long.parseLong(userID));
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imel = "";
            try {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imel = telephonyManager.getDeviceId();
                }
            } catch (Exception e) {

            }

            if (TextUtils.isEmpty(imel)) {
                if (TextUtils.isEmpty(UUID)) {
                    UUID = PhoneUtil.getUUID();
                    MSharePreferenceUtil.getInstance().putString(context, "MYUUID", UUID);
                }
            } else {
                UUID = imel;
            }
            item.put("deviceId", UUID);
            item.put("latitude", NaviConfig.getInstance().getMyLatitude());
            item.put("longitude", NaviConfig.getInstance().getMyLongitude());
            item.put("type", "user");
            item.put("subtype", "operation");
            item.put("content", str);
            item.put("createTime", "" + System.currentTimeMillis() / 1000);
            array.put(0, item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String uploadString = array.toString();
        Log.e("DTQLog","Str = " + uploadString);
        RequestUtil.getInstance().uploadLog(System.getProperty("app.server", "https://cloud.example/") + "rcg/basic/upload/operation", uploadString);
    }

}
