/*
 * Handles the password step shared by registration and password reset. modifyPwd validates the
 * entered password and then, by pswType, either registers phone, password and valicode through
 * HomeApi or resets the password through PswApi. Registration stores the LoginResponse and user
 * name as a login does, notifies onRegisterSuccessListener and opens RegisterSuccessActivity. A
 * reset shows a toast, calls handleLogout and finishes. phone, valicode and pswType are plain
 * public fields, read at the moment modifyPwd runs.
 */
package com.lorrirex.egtev.ui.login.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.api.PswApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.LoginResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.login.RegisterPswActivity;
import com.lorrirex.egtev.ui.login.RegisterSuccessActivity;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;

public class RegisterPswViewModel extends BaseViewModel {

    public RegisterPswActivity.OnRegisterSuccessListener onRegisterSuccessListener;
    public String valicode;
    public String phone;
    public final ObservableBoolean isPswVisible = new ObservableBoolean(false);
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * 页面类型
     * 默认为注册页
     */
    public int pswType = 1;
    /**
     * True once the trimmed input has six or more characters; it starts as null until the first
     * text change.
     */
    public ObservableField<Boolean> isSixOverPsw = new ObservableField<>();
    public ObservableInt isShowProgress = new ObservableInt(0);
    public final ObservableField<String> edtHintText = new ObservableField<>("请输入密码");

    /**
     * The rules apply in order: non-empty, at least 6 characters, then StringUtil.isLetterDigit. A
     * pswType other than 1 or 2 passes the checks but sends nothing.
     */
    public void modifyPwd() {
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.show("请输入密码");
        } else if (password.get().length() < 6) {
            ToastUtil.show("请输入6-20位长度的密码");
        } else if (!StringUtil.isLetterDigit(password.get())) {
            ToastUtil.show("密码格式不正确，请输入字母和数字组合");
        } else {
            if (pswType==1){
                registerUser(phone,password.get(),valicode);
            }else if (pswType==2){
                resetPsw(phone,password.get());
            }
        }
    }

    public void onclickEye() {
        isPswVisible.set(!isPswVisible.get());
    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String firstPsw = s.toString().trim();
        // A length above 5 means six or more characters; "abc12 " trims to 5 characters and gives
        // false.
        if (firstPsw.length() > 5) {
            isSixOverPsw.set(true);
        } else {
            isSixOverPsw.set(false);
        }
    }

    /**
     * 注册用户
     */
    private void registerUser(String userName, String password, String valiCode) {
        request(HomeApi.userLoginOrRegist(true,userName, password,valiCode), new DialogObserver<LoginResponse>() {
            @Override
            protected void onSuccess(LoginResponse loginResponse) {
                Constants.cache.loginResponse = loginResponse;
                Constants.cache.saveCache();
                // The user name from the response goes into the stored LongCacheBean so the login
                // screen prefills it later.
                LongCacheBean longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
                longCacheBean.userName = loginResponse.user.userName;
                SecurityCodeUtil.init(longCacheBean);
                SPHelper.getInstance().setTarget(longCacheBean);
                if (onRegisterSuccessListener!=null){
                    onRegisterSuccessListener.onSuccess();
                }
                // The order flag is set before the success screen opens, and this screen then
                // finishes.
                MainActivity.stringOrder.set("Order_Finish");
                startActivity(RegisterSuccessActivity.class);
                finish();
            }
        });

    }

    /**
     * 重置密码
     */
    private void resetPsw(String phone, String psw) {
        // Sends the phone together with the current content of the password field.
        request(PswApi.resetPassword(phone,password.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                // After a successful reset, handleLogout runs before this screen closes.
                ToastUtil.show("修改成功");
                handleLogout();
                finish();
            }
        });

    }
}
