/*
 * Backs the login screen. It prefills the phone from a LongCacheBean kept in SPHelper and checks
 * phone and password before calling HomeApi.userLoginOrRegist. On success it stores the
 * LoginResponse in Constants.cache, writes the user name back to the same bean, notifies
 * onLoginSuccessListener and finishes with RESULT_OK. A server result of 3001 or 3002 shows the
 * captcha field, which is then required; onclickCaptcha fetches a code and runs a 60-second
 * countdown keyed on countDown, which onCleared stops.
 */
package com.lorrirex.egtev.ui.login.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.LoginResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.login.ForgetPswActivity;
import com.lorrirex.egtev.ui.login.RegisterActivity;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    /**
     * Loaded once in onCreate; a successful login updates this same object and writes it back.
     */
    private LongCacheBean longCacheBean;
    public Disposable countdownDisposable;
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> passWord = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");
    public final ObservableBoolean isShowCaptcha = new ObservableBoolean(false);

    public final ObservableBoolean isPWVisible = new ObservableBoolean(false);
    public final ObservableBoolean isButtonCaptchaWhite = new ObservableBoolean(true);
    /**
     * 61 means no countdown is running. onclickCaptcha sets it to 60 when a code is sent, and the
     * countdown restores 61 when it ends.
     */
    public int countDown = 61;

    @Override
    protected void onCreate() {
        super.onCreate();
        // The user name saved by the last successful login or registration is placed in the phone
        // field.
        longCacheBean = SPHelper.getInstance().getTarget(LongCacheBean.class);
        userName.set(longCacheBean.userName);
    }

    public void onclickForgetPW() {
        // The typed phone is passed on so the forgot-password screen can start with it.
        Bundle mBundle = new Bundle();   //保持登录名
        mBundle.putString("username", userName.get());
        startActivity(ForgetPswActivity.class,mBundle);
    }

    //观摩体验
    public void onclickExperience() {
        // The experience flag is saved in the cache before MainActivity opens, and the login
        // screen then closes.
        Constants.cache.isExperience = 1;
        Constants.cache.saveCache();
        MainActivity.stringOrder.set("Order_Finish");
        startActivity(MainActivity.class);
        finish();
    }

    //登录
    public void onclickLogin() {
        // An empty phone, an empty password, or an empty captcha while the captcha is shown
        // returns without any message; only the length rules show a toast. The phone must be
        // exactly 11 characters and the password at least 6, so "12345" is refused.
        if (TextUtils.isEmpty(userName.get())) {
        } else if (TextUtils.isEmpty(passWord.get())) {
        } else if (isShowCaptcha.get() && TextUtils.isEmpty(captcha.get())) {
        } else if (userName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
        } else if (passWord.get().length() < 6) {
            ToastUtil.show("请输入6位长度的密码");
        } else {
            request(HomeApi.userLoginOrRegist(false,userName.get(), passWord.get(),captcha.get()), new DialogObserver<LoginResponse>() {

                @Override
                protected void onSuccess(LoginResponse loginResponse) {
                    Constants.cache.loginResponse = loginResponse;
                    Constants.cache.saveCache();
                    // The confirmed user name is saved so the next onCreate prefills it.
                    longCacheBean.userName = loginResponse.user.userName;
                    SecurityCodeUtil.init(longCacheBean);
                    SPHelper.getInstance().setTarget(longCacheBean);
                    if (onLoginSuccessListener!=null){
                        onLoginSuccessListener.onSuccess();
                    }
                    // RESULT_OK with an empty Intent reports success to the screen that opened
                    // this one.
                    setResult(Activity.RESULT_OK,new Intent());
                    finish();

                }

                @Override
                protected void onFailure(LoginResponse code, JsonObject jsonObject) {
                    super.onFailure(code, jsonObject);
                    //显示验证码验证
                    if ("3001".equals(code.result) || "3002".equals(code.result)) {
                        isShowCaptcha.set(true);
                    }
                }
            });
        }
    }

    public void onclickRegister() {
        startActivity(RegisterActivity.class);
    }
    public void onclickEye() {
        isPWVisible.set(!isPWVisible.get());
    }

    //获取验证码
    public void onclickCaptcha() {
        // Any value other than 61 means a countdown is running, so no new code is requested.
        if (countDown != 61)//第一次进来为61
            return;
        request(HomeApi.sendValiCode2Phone(userName.get(),null), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                String vailcode = jsonObject.get("valicode").getAsString();
                if (!TextUtils.isEmpty(vailcode)) {
                    captcha.set(vailcode);
                }
                ToastUtil.show(jsonObject.get("msg").getAsString());
                countDown = 60;
                isButtonCaptchaWhite.set(false);
                // interval(0, 1s) ticks at once and then every second. The label is built before
                // the decrement, so it shows 60s on the first tick down to 1s on the sixtieth. At
                // that point countDown is 0, the subscription disposes itself and 61 restores the
                // idle state.
                countdownDisposable = Observable.interval(0,1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe((aLong) -> {
                    captchaText.set("重新获取 ("+(countDown--)+"s)");
                    if (countDown==0) {
                        countdownDisposable.dispose();
                        countDown = 61;
                        captchaText.set("重新获取");
                        isButtonCaptchaWhite.set(true);
                    }
                });
            }
        });

    }

    public void onclickDeleteUserName() {
        userName.set("");
    }

    public void onclickDeletePassword() {
        passWord.set("");
    }

    public void onclickDeleteCaptcha() {
        captcha.set("");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops a running countdown so it no longer writes to fields after the ViewModel is
        // cleared.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Called after a successful login, before the screen finishes; when it is null, no one is
     * notified.
     */
    public OnLoginSuccessListener onLoginSuccessListener;
    public interface OnLoginSuccessListener{
        void onSuccess();
    }
}
