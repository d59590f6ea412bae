/*
 * Backs the settings screen. It keeps two switches and handles navigation to account, secure code
 * and emergency contact screens, plus logout. The fingerprint switch is stored per user in a
 * LongCacheBean read from and written back through SPHelper, with numUserName as the list index.
 * The command-password switch is sent to the server and then mirrored into the cached login
 * response. Most actions return early on isFastClick. logOut only raises showLogoutDialog; the
 * view is expected to call apiLogout after the user confirms.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.api.SecureCodeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.login.LoginActivity;
import com.lorrirex.egtev.ui.mine.EmergencyContactActivity;
import com.lorrirex.egtev.ui.mine.ModifySecureCodeActivity;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;

public class SettingViewModel extends BaseViewModel {

    public final ObservableBoolean fingerIsOpen = new ObservableBoolean();
    public final ObservableInt fingerVisible = new ObservableInt(View.GONE); // 指纹选项是否可见

    /**
     * 1 means the command password is on and 0 means it is off, matching the cached user's
     * cmdPwdIsOpen.
     */
    public final ObservableInt cmdPwdIsOpen = new ObservableInt(0);
    public final ObservableField<String> numContact = new ObservableField<>();
    public  MutableLiveData<Boolean> showLogoutDialog = new MutableLiveData<>(); // 显示退出登录对话框

    /**
     * Request code used when opening the emergency contact screen for a result.
     */
    public final int EMERGENCY_CONTACT = 1;

    @Override
    protected void onCreate() {
        super.onCreate();
        if (Constants.cache.loginResponse != null)
            cmdPwdIsOpen.set(Constants.cache.loginResponse.user.cmdPwdIsOpen);
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);

        // With no stored history, fingerIsOpen keeps its default of false.
        if (longCacheBean.isFingerprintOpenHistory == null || longCacheBean.isFingerprintOpenHistory.size() < 1)
            return;
        fingerIsOpen.set(longCacheBean.isFingerprintOpenHistory.get(longCacheBean.numUserName));
    }


    public void startToAccount() { // 启动到账户详情
        if (isFastClick()) return;
        // A nonzero isExperience marks experience mode, which blocks the account screen.
        if (Constants.cache.isExperience != 0) { // 体验用户不让进入账户详情
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        if(Constants.cache.loginResponse == null){
            startActivity(LoginActivity.class);
        }else {
            Bundle bundle = new Bundle();
            // secureType 2 opens the secure code screen in its modify mode.
            bundle.putInt("secureType", 2);  // 跳转修改安全码
            startActivity(ModifySecureCodeActivity.class, bundle);
        }

    }

    public void startToEmergentContact() { // 启动到紧急联系人
        if (isFastClick()) return;
        if(checkUserStatus()){
            startActivityForResult(EmergencyContactActivity.class, new Bundle(), EMERGENCY_CONTACT);
        }
    }

    public void switchSecureCode() { // 切换安全码开关
        if (isFastClick()) return;
            if (checkUserStatus()) {
                // Sends the opposite of the current state. For example, a current value of 1 sends
                // "0", and anything else sends "1".
                request(SecureCodeApi.setCmdPswIsOpen(String.valueOf(Constants.cache.loginResponse.user.userId),
                        1 == cmdPwdIsOpen.get() ? "0" : "1" ), new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject jsonObject) {
                        // One chained assignment updates both the cached login user and the
                        // observable. For example, a current value of 1 sets both to 0.
                        cmdPwdIsOpen.set(Constants.cache.loginResponse.user.cmdPwdIsOpen = 1 == cmdPwdIsOpen.get() ? 0 : 1);
                    }
                });
        }


    }

    public void switchFingerprint() {
        // Toggles the switch first. It then records the new value and a has-been-set flag at the
        // user's index, and saves the whole bean back.
        fingerIsOpen.set(!fingerIsOpen.get());
        LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        longCacheBean.isFingerprintOpenHistory.set(longCacheBean.numUserName, fingerIsOpen.get());
        longCacheBean.hasSetFingerprintHistory.set(longCacheBean.numUserName, true);
        SPHelper.getInstance().setTarget(longCacheBean);
    }

    public void startToMessageRemind() {
        if (isFastClick()) return;
        ToastUtil.show("消息提醒");
    }

    public void logOut() {
        if (isFastClick()) return;
        showLogoutDialog.setValue(true);
    }


    public void apiLogout() {
        // Experience users have no server session, so logout is handled locally without a request.
        if (Constants.cache.isExperience != 0) {
            handleLogout();
        } else
            request(HomeApi.userLogout(), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    handleLogout();
                }
            });
    }




}
