/*
 * Screen that links a phone number to a third-party sign-in. To get an SMS code the user passes a
 * block-puzzle check, then submits the phone and code together with third-party ids read from the
 * launching intent. All requests go through LoginViewModel, and two of its LiveData streams drive
 * the screen. The SMS result either starts a 60-second countdown on the code button or returns it
 * to idle. A returned user is stored, marked as logged in, and closes both this screen and the
 * login screen.
 */
package com.callania.module.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.login.databinding.ActivityBindphoneBinding;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class BindPhoneActivity extends MVVMActivity<ActivityBindphoneBinding> {

    /**
     * Assigned in onCreate before initView runs, because initView observes this view model's
     * LiveData and calls into it; any earlier use would see null.
     */
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        viewModel = modelProvider.get(LoginViewModel.class);
        initView();
    }
    /**
     * A new dialog is created on every code request that passes the phone check, and only the most
     * recent one is kept here.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    /** Subscription of the running countdown, cancelled when the screen is destroyed. */
    private Subscription timerSubscription;


    private void initView(){
        dataBinding.back.setOnClickListener(v -> finish());

        rx.Observable<CharSequence> mobile = RxTextView.textChanges(dataBinding.etPnum);
        rx.Observable<CharSequence> password = RxTextView.textChanges(dataBinding.etVerify);

        // textChanges emits the current text as soon as it is subscribed, so the login button's
        // state is set at once. From then on it stays enabled only while both the phone field and
        // the code field are non-empty.
        rx.Observable.combineLatest(mobile,password,(text1,text2) -> !TextUtils.isEmpty(text1.toString()) && !TextUtils.isEmpty(text2.toString())).subscribe(aBoolean -> {
            if (aBoolean){
                dataBinding.btnLogin.setEnabled(true);
            }else {
                dataBinding.btnLogin.setEnabled(false);
            }
        });
        // Puts the code button into its idle state and installs its click handler; until this
        // runs, tapping the button does nothing.
        resetSms();

        //获取验证码结果
        viewModel.getLoginSmsLiveData().observe(mcontext,loginSmsCode -> {
            // A null value means the code request produced no result, so the button returns to
            // idle; any non-null value starts the countdown.
            if (loginSmsCode == null){
                resetSms();
            }else {
                restartTimer();
            }
        });
        //获取登录信息
        viewModel.getUserLiveData().observe(this, user -> {
            if (user != null){
                BaseApplication.getInstance().setUser(user);
                // The user is kept in memory and also saved as JSON under "user", together with an
                // "isLogin" flag, so the login state can be read back later.
                MMKVManager.getInstance().put("user",new Gson().toJson(user));
                MMKVManager.getInstance().put("isLogin",true);
                BaseApplication.isLogin = true;
                // A client id saved earlier is sent to the server only when it is non-empty.
                if (!MMKVManager.getInstance().getString("clientid").isEmpty()){
                    SortedMap<String, Object> map = new TreeMap<>();
                    map.put("clientId", MMKVManager.getInstance().getString("clientid"));
                    viewModel.bindClientId(map);
                }

                LogUtil.i("test","type"+getIntent().getStringExtra("type"));

                // Only type "0" opens the main screen; for any other type, finishing this screen
                // simply reveals whatever screen is underneath.
                if ("0".equals(getIntent().getStringExtra("type"))) {
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                }
                // The login screen is also closed, if it is still referenced, so pressing back
                // does not return to it.
                if (LoginActivity.mactivity != null){
                    LoginActivity.mactivity.finish();
                }
                finish();
                // Posted after both screens are finished so that listeners on "login" learn the
                // sign-in has completed.
                LiveDataBus.get("login").post("");

            }
        });

        dataBinding.btnLogin.setOnClickListener(v -> {
            // Only the phone number is checked here; the code field is known to be non-empty only
            // because the button is disabled otherwise.
            if (!Tools.isNull(dataBinding.etPnum) && Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {

                SortedMap<String, Object> map = new TreeMap<>();
                // The third-party values come from the launching intent; the TreeMap keeps the
                // request keys in alphabetical order.
                map.put("thirdPartOpenId",""+getIntent().getStringExtra("thirdPartOpenId"));
                map.put("thirdPartChanelFlag",""+getIntent().getStringExtra("thirdPartChanelFlag"));
                map.put("thirdPartHeadImgUrl",""+getIntent().getStringExtra("thirdPartHeadImgUrl"));
                map.put("thirdPartNickName",""+getIntent().getStringExtra("thirdPartNickName"));
                map.put("smsCode",""+Tools.getText(dataBinding.etVerify));
                map.put("phone",""+Tools.getText(dataBinding.etPnum));
                map.put("osType", "00");
                viewModel.loginToMain(map);
            } else {
                showToastMsg(R.string.phone_format_error);
            }
        });

    }

    /**
     * Runs the countdown shown on the code button. interval ticks at once and then every second,
     * and take keeps 61 ticks (0 to 60). TIME minus each tick gives the labels 60s, 59s, … 0s, so
     * after about 60 seconds onComplete returns the button to idle.
     */
    private void restartTimer() {
        final long TIME =  60L;
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(1 + TIME)
                .map(aLong -> TIME - aLong)
                .map(count -> String.valueOf(count) + "s")
                .doOnSubscribe(subscription ->
                        dataBinding.btnGetVerify.setClickable(false)
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting everything up front means interval is never held back waiting
                        // for demand.
                        timerSubscription = s;
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String text) {
                        Log.i("test", "onNext: "+text);
                        // Disabling the button on every tick keeps it locked for the whole
                        // countdown.
                        dataBinding.btnGetVerify.setEnabled(false);
                        dataBinding.btnGetVerify.setTextColor(Color.WHITE);
                        dataBinding.btnGetVerify.setText("剩余 "+text);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error and completion both return the button to idle, so a failed timer
                        // still leaves the button usable.
                        resetSms();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("test", "onComplete: ");
                        resetSms();
                    }
                });
    }
    /**
     * Restores the idle label and colour and replaces the click handler. Each click checks the
     * phone first, then shows a puzzle dialog; the dialog's result is sent with the phone number
     * to request the SMS code.
     */
    public void resetSms() {
        dataBinding.btnGetVerify.setEnabled(true);
        dataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.home_title_text));
        dataBinding.btnGetVerify.setText("获取验证码");
        dataBinding.btnGetVerify.setOnClickListener(v -> {
            LogUtil.i("test","获取验证码");
            if (!Tools.isNull(dataBinding.etPnum) && Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                blockPuzzleDialog = new BlockPuzzleDialog(this);

                blockPuzzleDialog.setOnResultsListener((String result) -> {
                    LogUtil.i("test","result: " + result);

                    if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                        showToastMsg(R.string.phone_format_error);
                        return;
                    }

                    SortedMap<String, Object> map = new TreeMap<>();
                    map.put("phone",""+Tools.getText(dataBinding.etPnum));
                    map.put("captchaVerification",""+result);
                    // The answer comes back through getLoginSmsLiveData, whose observer in
                    // initView chooses between the countdown and idle.
                    viewModel.loginSmsCode(map);
                });
                blockPuzzleDialog.show();
            } else {
                showToastMsg(R.string.phone_format_error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (timerSubscription != null) {
            timerSubscription.cancel();
            timerSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The layout for this screen; its binding class is ActivityBindphoneBinding.
        return R.layout.activity_bindphone;
    }
}
