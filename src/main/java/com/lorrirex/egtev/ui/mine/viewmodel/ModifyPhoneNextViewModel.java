/*
 * Handles the second step of changing the account phone. It shows the masked current number,
 * requests an SMS code for the new number with a 60-second resend countdown, and submits the new
 * number together with the code. The countdown starts only after getCode's request succeeds, and
 * updatePhone writes the new number into the cached user on success. onCleared stops the countdown
 * when the view model goes away.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.PhoneApi;
import com.lorrirex.egtev.api.PswApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ModifyPhoneNextViewModel extends BaseViewModel {
    public final ObservableField<String> originalPhoneName = new ObservableField<>("");
    public final ObservableField<String> newPhoneName = new ObservableField<>("");
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    // 总时长
    private int time = 60;
    // 倒计时秒数
    private int countDown = time;
    // 是否可点击获取验证码，默认可以点击，true:可以点击，false:不可以点击
    boolean enableCode = true;
    // 验证码倒计时订阅
    private Disposable countDownDisposable;


    @Override
    protected void onCreate() {
        super.onCreate();
        String phoneNum = "";
        if (Constants.cache.loginResponse != null)
            phoneNum = Constants.cache.loginResponse.user.userPhone;

        // With no login, or a number shorter than 11 characters, the field stays empty; otherwise
        // StringUtil.invisibleInfo formats it using positions 3 and 8.
        if (phoneNum != null&&phoneNum.length()>=11) {
            originalPhoneName.set(StringUtil.invisibleInfo(3, 8, phoneNum));
        }
    }

    public void getCode() {
        if (TextUtils.isEmpty(newPhoneName.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        // Only digits are accepted after trimming; the 11-character length is checked in
        // updatePhone, not here.
        if (!TextUtils.isDigitsOnly(newPhoneName.get().toString().trim())) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (!enableCode) {
            return;
        }
        request(PswApi.sendValiCode2Phone(newPhoneName.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                // A non-empty "valicode" in the reply pre-fills the code field.
                String valicode = result.get("valicode").getAsString();
                if(!TextUtils.isEmpty(valicode)){
                    captcha.set(valicode);
                }
                enableCode = false;
                ToastUtil.show("验证码已发送，请注意查收");
                // 按秒倒计时
                countDownDisposable = Observable.timer(1, TimeUnit.SECONDS)
                        .repeat(time)
                        .subscribeOn(Schedulers.io())
                        .subscribe(aLong -> {
                            --countDown;
                            captchaText.set("重新获取" + " (" + countDown + "s)");
                            if (countDown == 0) {
                                countDown = time;
                                captchaText.set("重新获取");
                                enableCode = true;
                            }
                        });

            }
        });
    }

    // 修改手机号码
    public void updatePhone() {
        if (TextUtils.isEmpty(newPhoneName.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha.get())) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if(newPhoneName.get().length()!=11){
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }
        String userId="";
        // Without a cached login, userId is sent as an empty string.
        if(Constants.cache.loginResponse!=null){
            userId=""+Constants.cache.loginResponse.user.userId;
        }
        request(PhoneApi.updatePhoneNo(userId, newPhoneName.get(), captcha.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                // The new number is written into the in-memory cached user before the screen
                // closes.
                Constants.cache.loginResponse.user.userPhone=newPhoneName.get();
                finish();
            }
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending ticks from changing the fields after the view model is cleared.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

}
