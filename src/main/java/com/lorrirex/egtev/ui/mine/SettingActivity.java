/*
 * Drives the settings screen. It confirms logout through a dialog and shows the fingerprint switch
 * only to a logged-in user whose hardware supports it. It also keeps the stored fingerprint
 * setting in step with what the system has enrolled. The view model holds the bound state
 * (fingerVisible, fingerIsOpen, numContact) and does the logout and toggling, while the activity
 * supplies the fingerprint checks and the persistence on resume.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivitySettingBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.ui.mine.viewmodel.SettingViewModel;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.fingerprint.TansFingerprintIdentify;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingViewModel, LyActivitySettingBinding> {

    /**
     * Replaced on every resume, after onCreate, so switchFingerprint always checks against the
     * current hardware and enrollment state.
     */
    private TansFingerprintIdentify tansFingerprintIdentify;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();
        tansFingerprintIdentify = new TansFingerprintIdentify(this);

        // Every emission, whatever its Boolean value, opens a confirmation dialog; logout is
        // requested only when the right-hand confirm button is tapped, and cancelling does
        // nothing.
        viewModel.showLogoutDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //显示弹窗

                new TansDialog.Builder(SettingActivity.this)
                        .setTitle("确定要退出登录?")
                        .setTextLeft("取消")
                        .setTextRight("确定")
                        .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                            @Override
                            public void OnClickListener() {
                                viewModel.apiLogout();
                            }
                        })
                        .show();
            }
        });

        // The fingerprint row keeps its default visibility unless a login response is cached and
        // the hardware is usable.
        if (Constants.cache.loginResponse != null){
            if (tansFingerprintIdentify.isHardwareEnable()) {
                viewModel.fingerVisible.set(View.VISIBLE);
            }
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        tansFingerprintIdentify = new TansFingerprintIdentify(this);
        // If the switch is on but the system no longer has an enrolled fingerprint, the switch is
        // turned off and the persisted per-user flag, keyed by numUserName, is set false so it
        // stays off after a restart.
        if (tansFingerprintIdentify.isHardwareEnable()&& !tansFingerprintIdentify.isRegisteredFingerprint() && viewModel.fingerIsOpen.get()){
            //指纹已开启但系统中已无录入的指纹，关闭指纹并保存
            viewModel.fingerIsOpen.set(false);
            LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
            longCacheBean.isFingerprintOpenHistory.set(longCacheBean.numUserName,false);
            SPHelper.getInstance().setTarget(longCacheBean);
        }
    }


    public void switchFingerprint(View view) {
        // Rapid repeat taps are ignored, and toggling is refused with a toast while no fingerprint
        // is enrolled.
        if (isFastClick())return;
        if (viewModel.checkUserStatus()) {
            if (!tansFingerprintIdentify.isRegisteredFingerprint()) {
                ToastUtil.show("请先在手机系统设置中录入指纹");
                return;
            }
            viewModel.switchFingerprint();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 carries a count; a count of 0 leaves the previous label unchanged,
        // while 3 shows "3人".
        if (resultCode == 1) {
            int totalCount = data.getIntExtra("totalCount", 0);
            if (totalCount > 0) {
                viewModel.numContact.set(totalCount + "人");
            }
        }
    }
}
