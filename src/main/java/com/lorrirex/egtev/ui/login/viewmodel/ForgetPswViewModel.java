/*
 * Drives a forgot-password screen: it checks the entered phone number, requests a verification
 * code for it through PswApi and runs a 60-second resend countdown. Once the server accepts the
 * code, it opens RegisterPswActivity in reset mode for that phone. The enableCode flag and the
 * countDown counter are shared between getCode and its timer, so a new code can be requested only
 * after the countdown ends. onCleared stops that timer.
 */
package com.lorrirex.egtev.ui.login.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.PswApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.login.RegisterPswActivity;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ForgetPswViewModel extends BaseViewModel {

    public final ObservableField<String> userName = new ObservableField<>();//用户名
    public final ObservableField<String> captcha = new ObservableField<>();//验证码
    /**
     * The button label; the countdown rewrites it every second and puts a plain retry label back
     * when it ends.
     */
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");//验证码文字，检测是否再次获取
    public final ObservableInt showPhoneTextClear = new ObservableInt(View.GONE);//是否显示清除手机号的图标
    public ObservableBoolean canClickNextBtn = new ObservableBoolean(false);//是否开启下一步按钮
    /**
     * Cleared only when a send succeeds and set again when the countdown reaches zero; while it is
     * false, getCode returns without sending a request.
     */
    boolean enableCode = true;//是否能再次发送重置密码的验证码
    private int time = 60;//验证码倒计时
    /**
     * Counts down from time to zero and is reset to time at zero, so every countdown starts again
     * from 60.
     */
    private int countDown = time;
    private Disposable countDownDisposable;//验证码倒计时订阅
    @Override
    protected void onCreate() {
        super.onCreate();

    }

    //清除手机号
    public void clearPhone() {
        userName.set("");
    }

    //获取验证码
    public void getCode() {
        // The checks run in order: empty phone, then anything other than exactly 11 digits. Each
        // failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.show("请输入手机号码");
        } else if (!TextUtils.isDigitsOnly(userName.get()) || userName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
        } else {
            if (!enableCode) {
                return;
            }
            request(PswApi.sendValiCode2Phone(userName.get()), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    // A non-empty valicode in the response is copied into the captcha field, so
                    // the code input fills itself.
                    String vailcode = jsonObject.get("valicode").getAsString();
                    if (!TextUtils.isEmpty(vailcode)) {
                        captcha.set(vailcode);
                    }
                    enableCode = false;
                    ToastUtil.show("验证码已发送，请注意查收");
                    // timer(1s) repeated time times emits 60 ticks, one second apart. The first
                    // tick shows 59s, and the 60th brings countDown to 0, which restores the label
                    // and allows sending again.
                    countDownDisposable = Observable.timer(1,TimeUnit.SECONDS).repeat(time).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                        countDown--;
                        captchaText.set("重新获取 ("+countDown+"s)");
                        if (countDown==0){
                            countDown = time;
                            captchaText.set("重新获取");
                            enableCode = true;
                        }
                    });
                }
            });
        }
    }

    public void onPhoneChange(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s))
            showPhoneTextClear.set(View.GONE);
        else
            showPhoneTextClear.set(View.VISIBLE);
    }

    /**
     * Enables the next button whenever the bound text is non-empty and disables it when the text
     * is cleared.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s))
            canClickNextBtn.set(false);
        else
            canClickNextBtn.set(true);
    }

    //下一步
    public void forgetPwd() {
        // Phone emptiness, then captcha emptiness, then the 11-digit rule are checked before any
        // request is made.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.show("请输入手机号码");
        } else if (TextUtils.isEmpty(captcha.get())) {
            ToastUtil.show("请输入验证码");
        } else if (!TextUtils.isDigitsOnly(userName.get()) || userName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
        } else {
            //验证验证码
            request(PswApi.judgeValicode(userName.get(), captcha.get()), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    Bundle bundle = new Bundle();
                    // pswType 2 makes RegisterPswViewModel take its reset branch; this screen then
                    // finishes, so going back does not return here.
                    bundle.putInt("pswType",2);
                    bundle.putString("phone",userName.get());
                    startActivity(RegisterPswActivity.class,bundle);
                    finish();
                }
            });


        }
    }

    /**
     * Hides the clear icon when focus is lost; on focus it shows the icon only if a phone number
     * is already entered.
     */
    public void handlerPhoneFocus(boolean hasFocus) {
        if (!hasFocus){
            showPhoneTextClear.set(View.GONE);
        }else{
            if (!TextUtils.isEmpty(userName.get()))
                showPhoneTextClear.set(View.VISIBLE);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so it no longer updates fields after the ViewModel is cleared.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Only gaining focus changes the next button, which is enabled when a code is present; losing
     * focus leaves it as it was.
     */
    public void handlerCodeFocus(boolean hasFocus){
        if (hasFocus){
            if (!TextUtils.isEmpty(captcha.get()))
                canClickNextBtn.set(true);
            else
                canClickNextBtn.set(false);
        }
    }
}
