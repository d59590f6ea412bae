/*
 * Shows and hides one shared progress dialog held in a static field. A start call creates the
 * dialog on first use and shows it. Later starts reuse it until stop dismisses it and clears the
 * field (the no-argument start clears it too when the show fails), so the next start builds a
 * new one. The no-argument start takes its Activity from
 * BaseApplication.
 */
package com.zenvitra.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zenvitra.base.BaseApplication;

import java.lang.ref.WeakReference;

public class CustomDialogUtils {

    public static CustomProgressDialog customProgressDialog = null;

    public  static void startCustomProgressDialog( Context mContext , String message) {
        // The message is set only when the dialog is created, so a second start with different
        // text keeps the first text.
        if (customProgressDialog == null) {
            customProgressDialog = CustomProgressDialog.createDialog(mContext);//激活的Context必须是Activity
            customProgressDialog.setCanceledOnTouchOutside(false);
            customProgressDialog.setMessage(message);
        }
        customProgressDialog.show();
    }

    public  static void startCustomProgressDialog() {
        try {

            if (customProgressDialog == null) {
                WeakReference<Activity> mActivity = BaseApplication.getInstance().getmActivity();
                Activity mContext = null;
                if (mActivity!=null){
                    mContext = mActivity.get();
                }

                if (mContext!=null){
                    customProgressDialog = CustomProgressDialog.createDialog(BaseApplication.getInstance().getmActivity().get());//激活的Context必须是Activity
                    customProgressDialog.setCanceledOnTouchOutside(false);
                    customProgressDialog.setMessage("");
                }else {
                    Log.i("test", "mActivity is null!!!");
                    // With no live Activity, no dialog is created and nothing is shown.
                    return;
                }

            }
            customProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            customProgressDialog = null;
        }

    }


    public  static void stopCustomProgressDialog() {

        try {
            if (null == customProgressDialog) {
                return;
            }

            WeakReference<Activity> mActivity = BaseApplication.getInstance().getmActivity();
            Activity mContext = null;
            if (mActivity!=null){
                mContext = mActivity.get();
            }
            // Dismiss runs only while BaseApplication still holds a live Activity.
            if (mContext!=null){
                customProgressDialog.dismiss();
            }else {
                Log.i("test", "mActivity is null!!!");
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so the field is cleared even when dismiss is skipped or throws.
            customProgressDialog = null;
        }
    }
}
