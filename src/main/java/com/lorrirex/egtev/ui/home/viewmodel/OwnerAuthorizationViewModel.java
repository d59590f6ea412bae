/*
 * Drives the owner-authorization screen, where a phone number is verified by SMS code and then
 * submitted. getDmsPhone can prefill phoneNo from the server. getCode validates the number and
 * requests a code, then locks further requests behind a 60-second countdown that rewrites
 * captchaText each second. define sends the phone and code for verification, then opens the
 * success screen and closes this one. The text-change and focus handlers keep the clear-button
 * visibility and the next-button state in step with the inputs, and onCleared stops any running
 * countdown.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.PswApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.AuthorizationPhoneResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.home.OwnerAuthorizationSuccessActivity;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OwnerAuthorizationViewModel extends BaseViewModel {
    /**
     * 手机号码
     */
    public final ObservableField<String> phoneNo = new ObservableField<>("");

    /**
     * 验证码
     */
    public final ObservableField<String> captcha = new ObservableField<>();

    /**
     * 获取验证码按钮的文案
     */
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    /**
     * 清除手机号按钮的可见性
     */
    public final ObservableInt showPhoneTextClear = new ObservableInt(View.GONE);

    public ObservableBoolean canClickNextBtn = new ObservableBoolean(false);
    /**
     * Guards getCode against re-requesting while the countdown runs; it is cleared on a successful
     * send and set again when the countdown reaches zero.
     */
    boolean enableCode = true;
    /**
     * Countdown length in seconds, used both as the repeat count of the one-second timer and as
     * the reset value of countDown.
     */
    private int time = 60;
    private int countDown = time;
    /**
     * Kept so that onCleared can stop the ticking timer if the screen goes away mid-countdown.
     */
    private Disposable countDownDisposable;

    public void getDmsPhone(){
        request(PswApi.getDmsPhone(), new DialogObserver<AuthorizationPhoneResponse>() {
            @Override
            protected void onSuccess(AuthorizationPhoneResponse result) {
                // Only a non-empty phone from the response overwrites the field, so a missing or
                // blank value keeps whatever the user already typed.
                if (result.rows != null) {
                    if (!TextUtils.isEmpty(result.rows.phone)) {
                        phoneNo.set(result.rows.phone);
                    }
                }
            }
        });
    }
    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void clearPhone() {
        phoneNo.set("");
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // The empty check comes first, so a blank field shows the "enter number" toast rather than
        // the length toast; "1380013800" (10 digits) fails the length check, and "1380013800a"
        // fails the digits check.
        if (TextUtils.isEmpty(phoneNo.get())) {
            ToastUtil.show("请输入手机号码");
            return;
        } else if ((!TextUtils.isDigitsOnly(phoneNo.get())) || phoneNo.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
            return;
        }

        // Validation messages still show during the countdown, but no new request is sent until
        // enableCode is true again.
        if (!enableCode) return;

        request(PswApi.sendValiCodeVin(phoneNo.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                // The server-returned code is written into captcha, which prefills the code field;
                // a blank value leaves the field as it was.
                String valicode = result.get("valicode").getAsString();
                if (!TextUtils.isEmpty(valicode))
                    captcha.set(valicode);
                enableCode = false;
                ToastUtil.show("验证码已发送，请注意查收");
                // timer emits once after one second and completes, and repeat(time) resubscribes
                // it for 60 runs in total, giving one tick per second; countDown goes 59, 58, …
                // and on the 60th tick reaches 0, so the label resets and sending is re-enabled.
                countDownDisposable = Observable.timer(1, TimeUnit.SECONDS)
                        .repeat(time)
                        .subscribeOn(Schedulers.io())
                        .subscribe(aLong -> {
                            countDown--;
                            captchaText.set("重新获取 (" + countDown + "s)");
                            if (countDown == 0) {
                                countDown = time;
                                captchaText.set("重新获取");
                                enableCode = true;
                            }
                        });
            }
        });
    }

    public void onPhoneChange(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s))
            showPhoneTextClear.set(View.GONE);
        else
            showPhoneTextClear.set(View.VISIBLE);
    }

    /**
     * Enables the next button as soon as the code field has any text, with no length check.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            canClickNextBtn.set(false);
        } else
            canClickNextBtn.set(true);
    }

    /**
     * 下一步
     */
    public void define() {
        if (TextUtils.isEmpty(captcha.get())) {
            ToastUtil.show("请输入验证码");
            return;
        }

        // The phone number sent here is whatever phoneNo holds at press time, which may differ
        // from the number the code was sent to.
        request(PswApi.judgeValicodeAndImpower(phoneNo.get(), captcha.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                startActivity(OwnerAuthorizationSuccessActivity.class);
                finish();
            }
        });
    }

    public void handlerPhoneFocus(boolean isFocus) {
        // Losing focus always hides the clear button, while gaining focus shows it only when a
        // number is present.
        if (!isFocus)
            showPhoneTextClear.set(View.GONE);
        else if (!TextUtils.isEmpty(phoneNo.get()))
            showPhoneTextClear.set(View.VISIBLE);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing a finished or absent subscription is skipped; a live one is stopped so the
        // ticks no longer write to the fields.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Only gaining focus changes the next button; losing focus leaves its state as it was.
     */
    public void handlerCodeFocus(boolean isFocus) {
        if (isFocus) {
            if (!TextUtils.isEmpty(captcha.get()))
                canClickNextBtn.set(true);
            else
                canClickNextBtn.set(false);
        }
    }
}
