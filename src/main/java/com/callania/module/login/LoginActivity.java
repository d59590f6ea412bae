/*
 * Runs sign-in for the login module by SMS code, by SHA-256-hashed password, or by third-party
 * authorization through UMShareAPI, and then stores the signed-in user. A MutableLiveData flag
 * switches one input field between code mode and password mode. The login button is enabled from
 * the latest phone text, code or password text, and policy checkbox combined. Requests go through
 * LoginViewModel, and its LiveData results come back to observers that restart the SMS countdown,
 * call login, or hand off to BindPhoneActivity. The third-party fields are written when
 * authorization completes and read when the view model's third-party result arrives, so that
 * result must follow the authorization that filled them.
 */
package com.callania.module.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.AntiHijackingUtil;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.login.databinding.ActivityMyloginBinding;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.susc.libcommon.ApiConstants;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garlador.commonlib.bean.User;
import com.garlador.commonlib.utils.SHA256Util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import rx.Observable;
import rx.functions.Func3;

/**
 * Reachable through ARouter at this path; the view binding is exposed by MVVMActivity as
 * dataBinding, and the layout comes from getLayoutId.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends MVVMActivity<ActivityMyloginBinding> {

    /**
     * Created in onCreate from modelProvider. Every request (SMS code, login, third-party login,
     * client-id binding) goes through it, and its LiveData getters feed the observers set in
     * initView.
     */
    private LoginViewModel viewModel;
    /**
     * Filled from the route's "type" extra by ARouter.inject in onCreate. 0, also the default when
     * the extra is absent, makes login navigate to the main screen; any other value only finishes
     * this screen. The value is also passed on as a string to BindPhoneActivity.
     */
    @Autowired(name = "type")
    int type = 0;

    /**
     * true means password mode and false means SMS-code mode. Every post reaches the observer in
     * initView, even when the value is unchanged.
     */
    private MutableLiveData<Boolean> isPassWord = new MutableLiveData<>();
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    private boolean granted = false;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static LoginActivity mactivity;

    //本地三方登陆
    private String thirdPartOpenId;
    /**
     * These four fields hold the last authorization result from shareLoginUmeng. They are read
     * again when the view model's third-party result leads to BindPhoneActivity. The channel flag
     * is 1 for QQ and 3 for any other platform.
     */
    private int thirdPartChanelFlag;
    private String thirdPartNickName;
    private String thirdPartHeadImgUrl;

    /**
     * Rebuilt on every tap of the get-code button in resetSms. Its result listener sends the
     * puzzle verification, together with the phone, to loginSmsCode.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    private Subscription timerSubscription;

    /**
     * Order matters here. ARouter injection fills type before it is logged or used. The view model
     * must exist before initView observes it. The false posted after initView reaches the already
     * registered observer, which sets up SMS-code mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        ARouter.getInstance().inject(this);
        Log.i("test", "type=" + type);
        mactivity = this;
        viewModel = modelProvider.get(LoginViewModel.class);
        getPermissions();
        initView();
        isPassWord.postValue(false);
        //获取保存好的临时设备ID   clientid

        LogUtil.i("test", "clientid" + MMKVManager.getInstance().getString("clientid"));
    }

    /**
     * Wires every view and observer once; everything after this happens through clicks and
     * LiveData emissions.
     */
    private void initView() {
        //返回主页
        dataBinding.back.setOnClickListener(v -> {
                    ARouter.getInstance().build("/main/MainActivity")
                            .withLong("key1", 666)
                            .navigation();
                }
        );

        //选择登录方式
        isPassWord.observe(mcontext, aBoolean -> {
            // Clearing on every switch keeps a typed code from being carried over as a password,
            // or a password as a code.
            dataBinding.etVerify.setText("");
            if (aBoolean) {
                dataBinding.rightText.setText("验证码登录");
                dataBinding.title.setText("密码登录");
                dataBinding.etVerify.setHint("请输入密码");
                // Password mode masks the text, caps it at 16 characters, and shows the
                // forgot-password link and the clear and eye icons while hiding the get-code
                // button. The eye starts closed to match the masked input.
                dataBinding.etVerify.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                dataBinding.etVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                dataBinding.tvWjmm.setVisibility(View.VISIBLE);
                dataBinding.ivClear.setVisibility(View.VISIBLE);
                dataBinding.ivCk.setVisibility(View.VISIBLE);
                dataBinding.ivCk.setImageResource(R.mipmap.ic_unck);
                dataBinding.btnGetVerify.setVisibility(View.GONE);
            } else {
                dataBinding.rightText.setText("密码登录");
                dataBinding.title.setText("欢迎您的到来");
                dataBinding.etVerify.setHint("请输入验证码");
                // SMS mode uses a phone keypad and caps input at 6 characters, showing the
                // get-code button in place of the password controls.
                dataBinding.etVerify.setInputType(InputType.TYPE_CLASS_PHONE);
                dataBinding.etVerify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                dataBinding.ivClear.setVisibility(View.GONE);
                dataBinding.ivCk.setVisibility(View.GONE);
                dataBinding.btnGetVerify.setVisibility(View.VISIBLE);
                dataBinding.tvWjmm.setVisibility(View.GONE);
            }
            // Reapplied after every input-type change so the field stays bold in both modes.
            dataBinding.etVerify.setTypeface(dataBinding.etVerify.getTypeface(), Typeface.BOLD);
        });
        dataBinding.rightText.setOnClickListener(v -> {
            // Flips the mode; the observer above then rebuilds the field.
            isPassWord.postValue(!isPassWord.getValue());
        });

        // Gives the get-code button its initial text, enabled state and click handler before any
        // countdown can start.
        resetSms();
        //登录短信获取
        viewModel.getLoginSmsLiveData().observe(mcontext, o -> {
            // A null result from the code request restores the button at once; any other value
            // starts the 60-second countdown.
            if (o == null) {
                resetSms();
            } else {
                restartTimer();//重启任务
            }
        });
        //登录按钮使能
        Observable.combineLatest(
                RxTextView.textChanges(dataBinding.etPnum),
                RxTextView.textChanges(dataBinding.etVerify),
                RxCompoundButton.checkedChanges(dataBinding.cbAgreePolicy),
                new Func3<CharSequence, CharSequence, Boolean, Boolean>() {
                    @Override
                    public Boolean call(CharSequence phone, CharSequence verify, Boolean agree) {
                        // combineLatest only calls this once each of the three sources has
                        // emitted. RxBinding emits the current text and checked state on
                        // subscription, so the rule applies from the start. The checkbox
                        // background is swapped here on every change as a side effect.
                        dataBinding.cbAgreePolicy.setBackground(agree ? getResources().getDrawable(R.drawable.ic_cb_select) : getResources().getDrawable(R.drawable.ic_cb_unselect));
                        // true only when Tools.isNull is false for both texts and the box is
                        // checked. For example, a typed phone with an empty code field gives
                        // false.
                        return !Tools.isNull(phone.toString(), verify.toString()) && agree;
                    }
                }).subscribe(aBoolean -> {
                    // Applied on every change of any of the three inputs.
                    dataBinding.btnLogin.setEnabled(aBoolean);
        });
        //登录成功
        viewModel.getUserLiveData().observe(this, user -> {
            // Null emissions are ignored, so only a delivered user ends the screen through login.
            if (user != null) {
                login(user);
            }
        });
        //用户协议
        dataBinding.btnPolicy.setOnClickListener(v -> {
            // Both agreement links open the same page on ApiConstants.getHost(), differing only in
            // the code query parameter and the title.
            ARouter.getInstance().build("/main/view/WebViewActivity")
                    .withString("title", "用户服务协议")
                    .withString("url", ApiConstants.getHost() + "agreement/index.html?code=01")
                    .navigation();
        });
        //用户隐私协议
        dataBinding.btnPolicy2.setOnClickListener(v -> {
            ARouter.getInstance().build("/main/view/WebViewActivity")
                    .withString("title", "用户隐私协议")
                    .withString("url", ApiConstants.getHost() + "agreement/index.html?code=02")
                    .navigation();
        });
        //手机号验证码/密码登录
        dataBinding.btnLogin.setOnClickListener(v -> {
            // The phone format is checked at tap time, because the enable rule above only checks
            // that the fields are non-empty.
            if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                showToastMsg(R.string.phone_format_error);
                return;
            }
            // TreeMap keeps the keys in alphabetical order: osType, phone, pwd, smsCode. Both
            // credential keys are always sent and one is empty. In password mode, smsCode is ""
            // and pwd holds the SHA-256 of the typed text; in SMS mode, pwd is "" and smsCode
            // holds the typed code.
            SortedMap<String, Object> sortedMap= new TreeMap<>();
            sortedMap.put("phone", ""+ Tools.getText(dataBinding.etPnum));
            sortedMap.put("smsCode", isPassWord.getValue()?"" : ""+ Tools.getText(dataBinding.etVerify));
            sortedMap.put("pwd", isPassWord.getValue()?SHA256Util.getSHA256String(""+ Tools.getText(dataBinding.etVerify)) : "");
            sortedMap.put("osType", "00");
            viewModel.loginToMain(sortedMap);
        });
        //第三方登录
        viewModel.getThirdPartLoginData().observe(mcontext, authInfoResult -> {
            // A null result is skipped. When isLoginResult is false, BindPhoneActivity opens with
            // the fields stored when authorization completed. When it is true, login runs with the
            // returned user.
            if (authInfoResult !=null) {
                if (!authInfoResult.isLoginResult()) {
                    Intent intent = new Intent(mcontext, BindPhoneActivity.class);
                    intent.putExtra("type", "" + type);
                    intent.putExtra("thirdPartOpenId", thirdPartOpenId);
                    intent.putExtra("thirdPartChanelFlag", "" + thirdPartChanelFlag);
                    intent.putExtra("thirdPartNickName", thirdPartNickName);
                    intent.putExtra("thirdPartHeadImgUrl", thirdPartHeadImgUrl);
                    startActivity(intent);
                } else {
                    LogUtil.i("test", authInfoResult.getAppLoginUserInfoVO().toString());
                    login(authInfoResult.getAppLoginUserInfoVO());
                }
            }
        });
        //qq登录
        dataBinding.ivQq.setOnClickListener(v -> {
            // The app check comes before the policy check, so a missing app is reported even when
            // the box is unchecked; both checks must pass before authorization starts.
            if (!Tools.isAvilible(mcontext, "com.tencent.mobileqq") ) { //判断APP 是否安装
                MyToast.INSTANCE.showToast("请安装应用");
                return;
            }
            if (!dataBinding.cbAgreePolicy.isChecked()) {
                MyToast.INSTANCE.showToast("请阅读并同意用户协议");
                return;
            }
            shareLoginUmeng(mcontext, SHARE_MEDIA.QQ);
        });
        //微信登录
        dataBinding.ivWx.setOnClickListener(v -> {
            // Same two checks as the QQ button, against another package, then authorization for
            // WEIXIN.
            if (!Tools.isAvilible(mcontext, "com.tencent.mm") ) { //判断APP 是否安装
                MyToast.INSTANCE.showToast("请安装应用");
                return;
            }
            if (!dataBinding.cbAgreePolicy.isChecked()) {
                MyToast.INSTANCE.showToast("请阅读并同意用户协议");
                return;
            }
            shareLoginUmeng(mcontext, SHARE_MEDIA.WEIXIN);
        });

        //切换到密码登录并清空输入
        dataBinding.ivClear.setOnClickListener(v -> {
            // Posting true still notifies the observer when already in password mode, and the
            // observer clears the field, so in that mode this icon works as a clear button.
            isPassWord.postValue(true);
        });
        //密码显示
        dataBinding.ivCk.setOnClickListener(v -> {
            // Compares against the shared PasswordTransformationMethod instance. Masked text
            // becomes plain with the open-eye icon; anything else is masked again.
            if (dataBinding.etVerify.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                dataBinding.etVerify.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                dataBinding.ivCk.setImageResource(R.mipmap.ic_ck);
            } else {
                dataBinding.etVerify.setTransformationMethod(PasswordTransformationMethod.getInstance());
                dataBinding.ivCk.setImageResource(R.mipmap.ic_unck);
            }
            // Changing the transformation resets the cursor, so it is moved back to the end of the
            // text, or to 0 when the field is empty.
            dataBinding.etVerify.setSelection(Tools.isNull(dataBinding.etVerify) ? 0 : Tools.getText(dataBinding.etVerify).length());
        });
        //忘记密码
        dataBinding.tvWjmm.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
            startActivity(intent);
        });
    }

    //登录成功后
    private void login(User user) {
        if (user != null) {
            // The user goes into the application object for this process. It is also saved as JSON
            // under "user", with an "isLogin" flag, in MMKV so it persists beyond this process.
            BaseApplication.getInstance().setUser(user);
            MMKVManager.getInstance().put("user", new Gson().toJson(user));
            MMKVManager.getInstance().put("isLogin", true);
            BaseApplication.isLogin = true;
            // The client-id bind is only sent when a non-empty "clientid" was stored earlier.
            if (!MMKVManager.getInstance().getString("clientid").isEmpty()) {
                SortedMap<String, Object> sortedMap = new TreeMap<>();
                sortedMap.put("clientId", MMKVManager.getInstance().getString("clientid"));
                viewModel.bindClientId(sortedMap);
            }
            // Only type 0 navigates to the main screen; in every case the "login" event is posted
            // on LiveDataBus before this screen finishes.
            if (type == 0) {
                ARouter.getInstance().build("/main/MainActivity").navigation();
            }
            LiveDataBus.get("login").post("");
            finish();
        }
    }

    /**
     * 倒计时
     */
    private void restartTimer() {
        // interval emits 0, 1, 2… each second starting at once, take keeps 61 values, and the map
        // turns n into 60 - n. The button therefore shows "剩余 60s" down to "剩余 0s", and onComplete
        // restores it after about a minute.
        final long TIME = 60;
        // doOnSubscribe blocks taps at once. resetSms restores them later, since
        // setOnClickListener makes the view clickable again.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(TIME + 1)
                .map(aLong -> TIME - aLong)
                .map(aLong -> String.valueOf(aLong) + "s")
                .doOnSubscribe(subscription -> dataBinding.btnGetVerify.setClickable(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // An unbounded request lets interval emit without waiting on demand; at
                        // most 61 items arrive.
                        timerSubscription = s;
                        s.request(Long.MAX_VALUE);
                    }
                    @Override
                    public void onNext(String resp) {
                        Log.i("test", "onNext: "+resp);
                        dataBinding.btnGetVerify.setEnabled(false);
                        dataBinding.btnGetVerify.setTextColor(Color.WHITE);
                        dataBinding.btnGetVerify.setText("剩余 " + resp);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // An error ends the countdown early and restores the get-code button, just
                        // as completion does.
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
     * Puts the get-code button in its ready state and installs its click handler. Runs at setup,
     * when the code request returns null, and when a countdown ends or fails.
     */
    public void resetSms(){
        dataBinding.btnGetVerify.setEnabled(true);
        dataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.home_title_text));
        dataBinding.btnGetVerify.setText("获取验证码");
        dataBinding.btnGetVerify.setOnClickListener(v -> {
            LogUtil.i("test", "获取验证码");
            if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                showToastMsg(R.string.phone_format_error);
                return;
            }

            // A new puzzle dialog is built for each tap; the code is requested only after the
            // puzzle returns a result.
            blockPuzzleDialog = new BlockPuzzleDialog(this);
            blockPuzzleDialog.setOnResultsListener(result -> {
                        LogUtil.i("test", "result: "+result);
                        if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                            showToastMsg(R.string.phone_format_error);
                            return;
                        }
                        // captchaVerification carries the puzzle result as text. The answer comes
                        // back through getLoginSmsLiveData, which starts the countdown or resets
                        // the button.
                        SortedMap<String, Object> sortedMap= new TreeMap<>();
                        sortedMap.put("phone", ""+ Tools.getText(dataBinding.etPnum));
                        sortedMap.put("captchaVerification", ""+result);
                        viewModel.loginSmsCode(
                                sortedMap
                        );
                    }
            );
            blockPuzzleDialog.show();

        });
    }



    /**
     * Asks UMShareAPI for the user's profile on the given platform. onComplete copies openid, name
     * and iconurl into the fields and sends them, with the channel flag and osType, to
     * thirdPartLogin. Errors and cancellations are only logged, so nothing changes on screen.
     */
    public void shareLoginUmeng(Activity context, SHARE_MEDIA share_media_type) {
        UMShareAPI.get(context).getPlatformInfo(context, share_media_type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("test", "onStart授权开始: ");

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                thirdPartOpenId = data.get("openid");
                LogUtil.i("test", "onComplete: "+thirdPartOpenId);
                thirdPartNickName = data.get("name");
                thirdPartHeadImgUrl = data.get("iconurl");
                // QQ maps to 1; every other platform maps to 3.
                thirdPartChanelFlag = share_media_type == SHARE_MEDIA.QQ? 1 : 3;

                SortedMap<String, Object> sortedMap= new TreeMap<String, Object>();
                sortedMap.put("osType", "00");
                sortedMap.put("thirdPartChanelFlag", thirdPartChanelFlag);
                sortedMap.put("thirdPartOpenId", thirdPartOpenId);
                sortedMap.put("thirdPartHeadImgUrl", thirdPartHeadImgUrl);
                sortedMap.put("thirdPartNickName", thirdPartNickName);
                viewModel.thirdPartLogin(sortedMap);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.e("test", "onError: 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.e("test", "onError: 授权取消");
            }
        });
    }


    /**
     * 删除授权
     *
     * @param activity 　activity
     */
    public static void umengDeleteOauth(Activity activity, SHARE_MEDIA share_media_type) {
        // Removes the stored authorization for the platform. Every callback only logs, so callers
        // get no result back.
        UMShareAPI.get(activity).deleteOauth(activity, share_media_type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("onStart", "onStart: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e("onComplete", "onComplete: ");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("onError", "onError: ");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("onCancel", "onCancel: ");
            }
        });
    }

    // 将授权结果交给友盟处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the authorization started in shareLoginUmeng reach its
        // listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * On API 23 and later, granted becomes true only if every checked permission is already held.
     * Otherwise the permissions listed below are requested in one call with
     * GET_PERMISSION_REQUEST, and granted is left false.
     */
    private void getPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { //大于6.0 在这里请求运行时权限
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.DISABLE_KEYGUARD") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.REQUEST_INSTALL_PACKAGES") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {//已经获得所有权限

                granted =true;
            } else {
                ActivityCompat.requestPermissions(mcontext, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
                        "android.permission.DISABLE_KEYGUARD",  "android.permission.WAKE_LOCK", "android.permission.CAMERA",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"},
                        GET_PERMISSION_REQUEST);

                granted = false;
            }


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.i("test", "onStop");
        // On every stop, the current package name is looked up. If it is empty or does not contain
        // the fixed package string, the safety warning toast is shown.
        String currentPkgName = AntiHijackingUtil.getCurrentPkgName(mcontext);
        LogUtil.i("test", "currentPkgName" + currentPkgName);
        if (Tools.isNull(currentPkgName) || !currentPkgName.contains("com.cyvavo.sdk")) {
            LogUtil.i("test", "弹出toast");
            MyToast.INSTANCE.showToast(R.string.activity_safe_warning);
        }
    }

    @Override
    protected void onDestroy() {
        if (timerSubscription != null) {
            timerSubscription.cancel();
            timerSubscription = null;
        }
        if (mactivity == this) {
            mactivity = null;
        }
        super.onDestroy();
    }

    /**
     * Inflates layout_toast_custom and adds it as a centred overlay window that takes neither
     * touches nor focus.
     */
    private void showCustomPopupMenu() {
        WindowManager windowManager =
                (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = (LayoutInflater)
                BaseApplication.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //加载所需的布局文件
        View contentView = inflater.inflate(R.layout.layout_toast_custom, null);

        int LAYOUT_FLAG;
        // From API 26 the overlay uses TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, // 设置尺寸
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        LAYOUT_FLAG, // 设置类型
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER; // 设置位置
        params.x = 0; // 位置坐标
        params.y = 0;

        if (windowManager != null) {
            windowManager.addView(contentView, params);
        } else {
            // A null window manager ends in AssertionError rather than silently skipping the view.
            throw new AssertionError();
        }
    }
    /**
     * The layout id must match the ActivityMyloginBinding type parameter that MVVMActivity binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mylogin;
    }
}
