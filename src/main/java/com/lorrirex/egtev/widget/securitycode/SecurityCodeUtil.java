/*
 * Picks how the user proves identity before a protected action: fingerprint when the hardware is
 * enabled, a fingerprint is registered and the current user has it switched on, otherwise the
 * security-code dialog. Both paths end in the same SecurityCodeUtilResult.onSuccess, and a failed
 * fingerprint falls back to the code dialog. init must run on the LongCacheBean first, because
 * start reads the per-user flag at numUserName, which init sets.
 */
package com.lorrirex.egtev.widget.securitycode;

import android.app.Activity;

import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.widget.fingerprint.FingerprintIdentifyDialog;
import com.lorrirex.egtev.widget.fingerprint.TansFingerprintIdentify;

import java.util.ArrayList;

/**
 * 统一安全码入口
 */
public class SecurityCodeUtil {

    public static void start(Activity activity, BaseViewModel baseViewModel, int titleImageId, String title, SecurityCodeUtilResult securityCodeUtilResult) {
        TansFingerprintIdentify tansFingerprintIdentify = new TansFingerprintIdentify(activity);
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        // numUserName indexes isFingerprintOpenHistory, so it must be a valid index set by init
        // for this same bean.
        if (tansFingerprintIdentify.isHardwareEnable() && tansFingerprintIdentify.isRegisteredFingerprint() && longCacheBean.isFingerprintOpenHistory.get(longCacheBean.numUserName)) {
            new FingerprintIdentifyDialog(activity, tansFingerprintIdentify, new FingerprintIdentifyDialog.FingerprintIdentifyResult() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        securityCodeUtilResult.onSuccess();
                    } else {
                        showSecurityCodeDialog(activity, baseViewModel, titleImageId, title,securityCodeUtilResult);
                    }
                }
            }).show();
        } else {
            showSecurityCodeDialog(activity, baseViewModel, titleImageId, title,securityCodeUtilResult);
        }

    }

    private static void showSecurityCodeDialog(Activity activity, BaseViewModel baseViewModel, int titleImageId, String title,SecurityCodeUtilResult securityCodeUtilResult) {
        new SecurityCodeDialog(activity, baseViewModel, titleImageId, title, new SecurityCodeDialog.SecurityCodeResult() {
            @Override
            public void onSuccess() {
                securityCodeUtilResult.onSuccess();
            }
        }).show();
    }


    //初始化
    public static void init(LongCacheBean longCacheBean) {
        // The three lists are parallel, one entry per known user name at the same index, so they
        // are created together.
        if (longCacheBean.userNameHistory == null) {
            longCacheBean.userNameHistory = new ArrayList<>();
            longCacheBean.hasSetFingerprintHistory = new ArrayList<>();
            longCacheBean.isFingerprintOpenHistory = new ArrayList<>();
        }
        int numUserName = -1;
        // The first match by equals wins; stored names must be non-null.
        for (int i = 0; i < longCacheBean.userNameHistory.size(); i++) {
            if (longCacheBean.userNameHistory.get(i).equals(longCacheBean.userName)) {
                numUserName = i;
                break;
            }
        }
        // An unknown user is appended with both fingerprint flags false and gets the new last
        // index. Example: history [a, b] with userName c gives numUserName 2 and lists of size 3;
        // userName b gives 1 with no lists changed.
        if (numUserName == -1) {
            longCacheBean.numUserName = longCacheBean.userNameHistory.size();
            longCacheBean.userNameHistory.add(longCacheBean.userName);
            longCacheBean.hasSetFingerprintHistory.add(false);
            longCacheBean.isFingerprintOpenHistory.add(false);
        } else {
            longCacheBean.numUserName = numUserName;
        }

    }


    public interface SecurityCodeUtilResult{
        void onSuccess();
    }
}
