/*
 * Checks the signed-in user's password before a phone number change. onResume copies the phone
 * number from the cached login response and shows a masked form in the bound phone field.
 * valiPswByPhone checks the typed password locally and sends user id, raw number and password to
 * PhoneApi. On success it opens ModifyPhoneNextActivity and closes this screen.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.PhoneApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.ModifyPhoneNextActivity;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.ToastUtil;

public class ModifyPhoneViewModel extends BaseViewModel {
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");

    /**
     * Raw number sent with the request, while phone only holds the display text. It stays empty
     * when no login response is cached and becomes null if the cached user has no phone.
     */
    String phoneNum = "";

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.cache.loginResponse!=null){
            phoneNum = Constants.cache.loginResponse.user.userPhone;
        }
        // A null number or one shorter than 11 characters is not shown, so phone keeps its
        // previous value, initially empty.
        if (phoneNum!=null&& phoneNum.length()>=11){
            phone.set(StringUtil.invisibleInfo(3,8,phoneNum));
        }
    }
    public void valiPswByPhone(){
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.show("请输入密码");
            return;
        }
        // Only a minimum of 6 characters is checked here; longer input passes through unchanged.
        if (password.get().length()<6){
            ToastUtil.show("请输入6-20位的密码");
            return;
        }
        if (Constants.cache.loginResponse==null||Constants.cache.loginResponse.user==null){
            return;
        }
        String userId = String.valueOf(Constants.cache.loginResponse.user.userId);
        request(PhoneApi.valiPswByPhone(userId,phoneNum,password.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                ModifyPhoneViewModel.this.startActivity(ModifyPhoneNextActivity.class);
                ModifyPhoneViewModel.this.finish();
            }
        });
    }
}
