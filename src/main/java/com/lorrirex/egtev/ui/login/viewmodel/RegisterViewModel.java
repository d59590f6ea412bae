/*
 * Runs the first registration step. It checks an 11-character phone, requests a code through
 * HomeApi with the purpose "regist", and runs a 60-second resend countdown guarded by enableCode.
 * registerClick verifies phone and code with judgeValicode, then opens RegisterPswActivity in
 * register mode (pswType 1) with the phone and code, leaving this screen open. It also toggles the
 * agreement checkbox image, opens the agreement and privacy pages in WebViewActivity from links
 * fetched through H5Api, and sets the code clear icon and code button state from text and focus
 * events.
 */
package com.lorrirex.egtev.ui.login.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.login.RegisterPswActivity;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends BaseViewModel {
    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");
    /**
     * Visibility of the icon that clears the code field, driven by onTextChanged and
     * handlerCodeFocus.
     */
    public final ObservableInt showCodeClear = new ObservableInt(View.GONE);
    /**
     * The checkbox state is kept as a drawable id; agree compares it with the checked drawable to
     * decide which one to set.
     */
    public final ObservableInt agreeRes = new ObservableInt(R.drawable.ly_ic_register_checked);
    /**
     * True only while the phone text is exactly 11 characters.
     */
    public final ObservableBoolean captchaClickable = new ObservableBoolean(false);
    public ObservableBoolean isAgree = new ObservableBoolean(false);
    /**
     * While false, getCode returns early. Only a finished countdown, a failure or a network error
     * sets it back to true.
     */
    boolean enableCode = true;//是否能再次发送验证码
    private int time = 60;//验证码倒计时
    private int countDown = time;
    private Disposable countDownDisposable;//验证码倒计时订阅

    //清除验证码
    public void clearCode() {
        captcha.set("");
    }

    //获取验证码
    public void getCode() {
        // Order of checks: empty phone, then a length other than 11. Unlike the forgot-password
        // screen, this check does not require digits only.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.show("请输入手机号码");
        } else if (userName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
        } else if (!enableCode) {
            return;
        } else {

            // Cleared before the request rather than after success, so a second tap while the
            // first request is pending sends nothing.
            enableCode = false;
            request(HomeApi.sendValiCode2Phone(userName.get(), "regist"), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    // Only result "1" counts as sent. Any other result shows the server's msg and
                    // starts no countdown.
                    if ("1".equals(jsonObject.get("result").getAsString())) {
                        String vailcode = jsonObject.get("valicode").getAsString();
                        if (!TextUtils.isEmpty(vailcode)) {
                            captcha.set(vailcode);
                        }
                        ToastUtil.show("验证码已发送，请注意查收");
                        // Sixty ticks one second apart: the first shows 59s, and the sixtieth
                        // brings countDown to 0, which restores the label, resets the counter and
                        // allows another send.
                        countDownDisposable = Observable.timer(1, TimeUnit.SECONDS).repeat(time).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                            countDown--;
                            captchaText.set("重新获取 (" + countDown + "s)");
                            if (countDown == 0) {
                                countDown = time;
                                captchaText.set("重新获取");
                                enableCode = true;
                            }
                        });
                    } else {
                        ToastUtil.show(jsonObject.get("msg").getAsString());
                    }

                }

                @Override
                protected void onFailure(JsonObject code, JsonObject jsonObject) {
                    super.onFailure(code, jsonObject);
                    // A failed request lets the user ask for a code again at once.
                    enableCode = true;
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A network error shows its own toast and also allows another attempt.
                    ToastUtil.show("网络异常，请稍后再试");
                    enableCode = true;
                }
            });

        }
    }

    //是否同意服务协议
    public void agree() {
        if (agreeRes.get() == R.drawable.ly_ic_register_checked) {
            agreeRes.set(R.drawable.ly_ic_register_unchecked);
        } else {
            agreeRes.set(R.drawable.ly_ic_register_checked);
        }
    }

    //注册并登录
    public void registerClick() {
        // Phone emptiness, code emptiness, then phone length are checked before the code is
        // verified.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtil.show("请输入手机号码");
        } else if (TextUtils.isEmpty(captcha.get())) {
            ToastUtil.show("请输入验证码");
        } else if (userName.get().length() != 11) {
            ToastUtil.show("请输入11位长度的手机号");
        } else {
            request(HomeApi.judgeValicode(userName.get(), captcha.get()), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    Bundle bundle = new Bundle();
                    // Register mode, with the phone and code passed on, because registerUser in
                    // the next step sends the code again along with the password.
                    bundle.putInt("pswType",1);
                    bundle.putString("phone",userName.get());
                    bundle.putString("valicode",captcha.get());
                    startActivity(RegisterPswActivity.class,bundle);
                }
            });

        }
    }

    //服务协议
    public void toServiceProtol() {
        // Returns early when isFastClick reports a repeated tap, so a double tap does not open the
        // page twice.
        if (isFastClick())
            return;
        request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse loginResponse) {
                // Only the first row's URL is used, with BaseApi.appendUrlArgument() appended. A
                // null or empty row list opens nothing.
                if (loginResponse.getRows() != null && !loginResponse.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = loginResponse.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "EGT用户协议");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    //隐私政策
    public void toPrivacyPolicy() {
        if (isFastClick())
            return;
        // Same flow as the service agreement, with a different link id and title.
        request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse loginResponse) {
                if (loginResponse.getRows() != null && !loginResponse.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = loginResponse.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "隐私政策");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            showCodeClear.set(View.GONE);
        } else {
            showCodeClear.set(View.VISIBLE);
        }
    }

    public void onPhoneChanged(CharSequence s, int start, int before, int count) {
        // Exactly 11 characters enables the code button; 10 or 12 characters disable it.
        if (!TextUtils.isEmpty(s) && s.length() == 11) {
            captchaClickable.set(true);
        } else {
            captchaClickable.set(false);
        }
    }

    public void handlerCodeFocus(boolean hasFocus) {
        // Hides the clear icon when focus is lost; on focus it shows the icon only if a code is
        // already entered.
        if (!hasFocus) {
            showCodeClear.set(View.GONE);
        } else {
            if (!TextUtils.isEmpty(captcha.get()))
                showCodeClear.set(View.VISIBLE);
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

    public void toLoginActivity() {

        // Only closes this screen; no other screen is started here.
        finish();
    }
}
