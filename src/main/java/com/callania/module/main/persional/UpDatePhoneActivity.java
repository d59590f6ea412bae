/*
 * Walks the user through confirming ownership of the current phone number before changing it. The
 * stored number is shown masked and an SMS code is requested for it through PersonalViewModel. The
 * send-result LiveData either starts a 60-second countdown or restores the request button. Submit
 * is enabled only once exactly six characters are typed. Sending that code for validation and
 * receiving any validation result opens UpDatePhoneActivity2 and closes this screen.
 */
package com.callania.module.main.persional;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityUpdatephone1Binding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

@Route(path = "/main/persional/UpDatePhoneActivity")
public class UpDatePhoneActivity extends BaseMVVMActivity<ActivityUpdatephone1Binding> {
    private PersonalViewModel personalViewModel;
    private Subscription timerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle(getResources().getString(R.string.text_xgsjh));
        personalViewModel = modelProvider.get(PersonalViewModel.class);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatephone1;
    }

    @Override
    protected void onDestroy() {
        if (timerSubscription != null) {
            timerSubscription.cancel();
            timerSubscription = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // getPhone() must return a number of at least 7 characters, because substring(7) throws on
        // anything shorter.
        String phone = BaseApplication.getInstance().getUser_2().getPhone();
        // Keeps the first three and everything from index 7 on, hiding indices 3 to 6; for
        // example, 13812345678 becomes 138****5678.
        String phoneNumber = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        dataBinding.sjhLayout.setRightString(phoneNumber);
        dataBinding.btnGetVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is always requested for the phone already on record, never for a typed
                // number.
                personalViewModel.updatePhoneSendSmsCode(BaseApplication.getInstance().getUser_2().getPhone());
            }
        });
        // A null result means the send failed and the button comes back right away; any non-null
        // value starts the countdown.
        personalViewModel.getUpdatePhoneSendSmsCodeLiveData().observe(this, (ob) -> {
            if (ob == null) {
                resetSms();
            } else {
                restartTimer();
            }
        });
        dataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Length alone gates the button, so any six characters enable submit; five or
                // seven disable it again.
                if (!TextUtils.isEmpty(value) && value.length() == 6) {
                    dataBinding.submitBt.setEnabled(true);
                } else {
                    dataBinding.submitBt.setEnabled(false);
                }
            }
        });
        dataBinding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalViewModel.updatePhoneValidSmsCode(dataBinding.editName.getText().toString());
            }
        });
        // Every value posted here counts as a successful check, because the lambda never inspects
        // its contents.
        personalViewModel.getUpdatePhoneValidSmsCodeLiveData().observe(this, (ob) -> {
            ARouter.getInstance().build("/main/persional/UpDatePhoneActivity2").navigation();
            finish();
        });

    }

    /**
     * Hides the countdown label and shows the tappable request button again; called on a failed
     * send and when the timer ends or errors.
     */
    public void resetSms() {
        dataBinding.btnGetVerifyText.setVisibility(View.GONE);
        dataBinding.btnGetVerify.setVisibility(View.VISIBLE);
        dataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.home_title_text));
        dataBinding.btnGetVerify.setText("获取验证码");
    }

    private void restartTimer() {
        long TIME = 60;
        // interval emits 0,1,2,… starting immediately; take(61) keeps 61 ticks, and TIME - tick
        // maps them to 60…0, so the label reads 60s down to 0s over about a minute before
        // onComplete fires.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take((TIME + 1))
                .map((aLong) -> TIME - aLong)
                .map((aLong) -> String.valueOf(aLong) + "s")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requests an unbounded amount so interval can emit every tick without a
                        // backpressure failure.
                        timerSubscription = s;
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("test", "onNext: " + s);
                        // Swapping the views hides the button while counting, which prevents a
                        // second request until resetSms runs.
                        dataBinding.btnGetVerify.setVisibility(View.GONE);
                        dataBinding.btnGetVerifyText.setVisibility(View.VISIBLE);
                        dataBinding.btnGetVerifyText.setTextColor(getColor(R.color.color_F39800));
                        dataBinding.btnGetVerifyText.setText("剩余 " + s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error ends the countdown the same way completion does, so the button
                        // is never left hidden.
                        resetSms();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("test", "onComplete: ");
                        resetSms();
                    }
                });
    }
}
