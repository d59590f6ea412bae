/*
 * Runs a login screen with three routes: an SMS code for the phone number, a mini-program
 * authorization through WXEntryActivity, and an authorization through the UltimateWifiManager SDK.
 * onCreate prefills the number from the cached profile, then from UserManager, or else from an
 * async profile fetch. The agreement toggle gates every route and also enables the get-code button
 * through setCheckButtonUse. A successful SMS request hands off to KuGouCheckActivity. The other
 * two routes set MainActivity's static login flags, bring MainActivity back with CLEAR_TOP and
 * post KugouLoginResult(true) on EventBus.
 */
package com.galrevan.autolink.yueting.kugou;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.WebViewActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.link.util.ToastUtil;
import com.galrevan.autolink.yueting.kugou.api.ActiveApi;
import com.galrevan.autolink.yueting.kugou.sdk.bean.KugouLoginResult;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.carauto.wxapi.WXEntryActivity;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.android.exoplayer2.util.Log;
import com.t.util.AesUtil;
import com.lordaren.ultimatewifi.AuthCallback;
import com.lordaren.ultimatewifi.UltimateWifiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酷狗登录
 */
public class KuGouLoginActivity extends BaseActivity {
    @BindView(R2.id.rl_delete_phonenum)
    RelativeLayout rlDeletePhonenum;
    @BindView(R2.id.edit_phone)
    TextView editPhone;
    @BindView(7198)
    RelativeLayout rlLogin;
    @BindView(R2.id.bg_getcheck)
    View bgGetcheck;
    @BindView(R2.id.iv_xieyi)
    ImageView iv_xieyi;
    @BindView(R2.id.tv_getcheck)
    TextView tv_getcheck;
    @BindView(R2.id.rl_other1)
    RelativeLayout rlOther1;
    @BindView(R2.id.rl_other2)
    RelativeLayout rlOther2;
    @BindView(R2.id.btn1)
    Button btn1;
    @BindView(R2.id.btn2)
    Button btn2;
    @BindView(R2.id.btn3)
    Button btn3;
    @BindView(R2.id.btn4)
    Button btn4;
    @BindView(R2.id.btn5)
    Button btn5;

    /**
     * Mirrors the selected state of iv_xieyi. While it is false, every login route stops at the
     * agreement toast.
     */
    private boolean isAgree = false;
    /**
     * Set false when an SMS request goes out and set true again on every outcome of its callback,
     * so repeated taps cannot send a second request while one is pending.
     */
    private boolean canClick = true;
    /**
     * Set by the watcher in setEditText: true only when the digits pass
     * PhoneUtils.isChinaPhoneLegal.
     */
    private boolean isPhoneReady = false;
    /**
     * Raw number from the personal-info profile, filled in onCreate or later in the fetch
     * callback.
     */
    String phone = "";

    /**
     * Digits of the field with spaces stripped; only assigned when the watcher sees a legal
     * number.
     */
    private String phoneNum;
    /**
     * AesUtil.encode of phoneNum, refreshed together with it.
     */
    private String secretPhoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_kugou_login);
        ButterKnife.bind(this);
        setEditText();
        // Sources are tried in order: the cached profile, then UserManager's number, then a
        // network fetch of the profile.
        if (PersonalInfoUtil.getInstance().getPersonalInfo() != null) {
            phone = PersonalInfoUtil.getInstance().getPersonalInfo().getData().getPhone();
            // Only strings longer than 10 characters are formatted, so a normal 11-digit mobile
            // number passes and getNumber's inserts stay in range.
            if (!TextUtils.isEmpty(phone) && phone.length() > 10) {
                editPhone.setText(getNumber(phone));
            }
        } else {
            if (!TextUtils.isEmpty(UserManager.getInstance().getPhoneNum())) {
                if (!TextUtils.isEmpty(UserManager.getInstance().getPhoneNum()) && UserManager.getInstance().getPhoneNum().length() > 10) {
                    editPhone.setText(getNumber(UserManager.getInstance().getPhoneNum()));
                }
            } else {
                // Asynchronous fallback. The field stays empty unless the fetch reports success
                // and the profile is then present.
                PersonalInfoUtil.getInstance().getDetailInfo(UserManager.getInstance().getUserID(), new PersonalInfoUtil.ResponseGetDetailResultCallback() {
                    @Override
                    public void responseResult(boolean success) {
                        if (success && PersonalInfoUtil.getInstance().getPersonalInfo() != null) {

                            phone = PersonalInfoUtil.getInstance().getPersonalInfo().getData().getPhone();
                            if (!TextUtils.isEmpty(phone) && phone.length() > 10) {
                                editPhone.setText(getNumber(phone));
                            }
                        }
                    }
                });
            }

        }
        // The get-code button starts disabled until the agreement is ticked.
        setCheckButtonUse(false);
    }

    /**
     * Formats a number into 3-4-4 groups. The first insert shifts the string, so index 8 lands
     * after the second group: "13812345678" becomes "138 12345678", then "138 1234 5678".
     * StringBuffer.insert throws if the text has fewer than 7 characters, which the callers rule
     * out with their length check.
     */
    private String getNumber(String number) {
        StringBuffer sb = new StringBuffer(number);
        sb.insert(3, " ");
        sb.insert(8, " ");
        return sb.toString();
    }

    @OnClick({R2.id.rl_other1, R2.id.rl_other2, R2.id.btn1, R2.id.btn2, R2.id.btn3, R2.id.btn4, R2.id.btn5,
            7159, R2.id.bg_getcheck, R2.id.backLayout_change, R2.id.tv_xieyi, R2.id.tv_xieyi1, R2.id.rl_agree, R2.id.rl_delete_phonenum})
    public void onClick(View v) {
        // Dispatches by view id. The annotation lists the same views, so only these ids reach this
        // method.
        int i = v.getId();
        if (i == R.id.rl_delete_phonenum) {
            // Clearing the field also hides the delete control; the button state is left as it is.
            editPhone.setText("");
            rlDeletePhonenum.setVisibility(View.INVISIBLE);
        } else if (i == R.id.backLayout_change) {
            finish();
        } else if (i == R.id.tv_xieyi) {
            Intent intent_xieyi = new Intent(this, WebViewActivity.class);
            intent_xieyi.putExtra("webStyle", 3);
            startActivity(intent_xieyi);
        } else if (i == R.id.tv_xieyi1) {
            Intent intent_xieyi1 = new Intent(this, WebViewActivity.class);
            intent_xieyi1.putExtra("webStyle", 4);
            startActivity(intent_xieyi1);
        } else if (i == R.id.rl_agree) {
            // The tick toggles on each tap, and the get-code button follows it; the phone's
            // validity is not rechecked here.
            iv_xieyi.setSelected(!iv_xieyi.isSelected());
            isAgree = iv_xieyi.isSelected();
            setCheckButtonUse(isAgree);
        } else if (i == R.id.bg_getcheck) {
            // Ignores taps while an earlier SMS request is still unanswered.
            if (!canClick) return;
            if (!isAgree) {
                ToastUtil.toast(this, "请先同意酷狗音乐授权协议");
            } else if (!isPhoneReady) {
                Toast.makeText(this, "手机号无效", Toast.LENGTH_SHORT).show();
            } else {
                canClick = false;
                Log.e("kugou_sms", "请求获取验证码" + editPhone.getText().toString());
                // The displayed text has its spaces removed before it is sent with the device id.
                HttpRequestManager.getInstance().getLoginSms(editPhone.getText().toString().replace(" ", ""),
                        SystemUtil.getDeviceId(this), new HttpRequestManager.HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                                Log.e("kugou_login", "onSuccess = " + data);
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // A missing statusCode reads as 0, so it takes the error
                                    // branch.
                                    int status = jsonObject.optInt("statusCode");
                                    if (status == 200) {
                                        Intent intent = new Intent(KuGouLoginActivity.this, KuGouCheckActivity.class);
                                        // The formatted text, spaces included, is passed on to
                                        // KuGouCheckActivity.
                                        intent.putExtra("phoneNum", editPhone.getText().toString());
                                        startActivity(intent);
                                        canClick = true;
                                    } else {
                                        Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                                        canClick = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                                    canClick = true;
                                }
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                Log.e("kugou_login", "onFailure = " + error.toString());
                                Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                                canClick = true;
                            }
                        });
            }

        } else if (i == R.id.rl_other1) {
            if (!isAgree) {
                ToastUtil.toast(this, "请先同意酷狗音乐授权协议");
            } else {
                // The server answers with a mini-program name and path. The listener is registered
                // before launching, so the code that WXEntryActivity receives is forwarded to
                // wechatMiniAuth.
                String uuid = SystemUtil.getDeviceId(this);
                HttpRequestManager.getInstance().getWechatMini(uuid, new HttpRequestManager.HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Log.e("kugou_login", "onSuccess = " + data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int status = jsonObject.optInt("statusCode");
                            if (status == 200) {
                                // optJSONObject returns null when "data" is absent.
                                JSONObject dataJson = jsonObject.optJSONObject("data");
                                String wxName = dataJson.optString("wxName");
                                String wxPath = dataJson.optString("wxPath");
                                WXEntryActivity.setListener(new WXEntryActivity.GetWxCodeCallback() {
                                    @Override
                                    public void getWxCode(String code) {
                                        wechatMiniAuth(code);
                                    }
                                });
                                WXEntryActivity.loginWeixinMini(wxName, wxPath, MyApplication.getInstance().wxapi);
                            } else {
                                Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Log.e("kugou_login", "onFailure = " + error.toString());
                        Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else if (i == R.id.rl_other2) {
            if (!isAgree) {
                ToastUtil.toast(this, "请先同意酷狗音乐授权协议");
            } else {
                // The app label is looked up for SDK init; if the lookup fails, name stays "".
                String name = "";
                PackageInfo info;
                try {
                    info = getPackageManager().getPackageInfo(
                            getApplication().getPackageName(), 0);
                    ApplicationInfo applicationInfo = info.applicationInfo;
                    name = applicationInfo.loadLabel(getPackageManager()).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String packageName = this.getPackageName();
                String uuid = SystemUtil.getDeviceId(this);
                // The SDK is initialised with the device id and MainActivity's pid and secret
                // before activation, because kgMusicLogin runs on this manager afterwards.
                UltimateWifiManager.getInstance().init(uuid, MainActivity.pid, MainActivity.secret,
                        name, packageName);
                //激活
                ActiveApi.getInstance()
                        .activeDevice(this, MainActivity.pid, MainActivity.secret)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            Log.e("kugou_login", "激活 = " + response.toString());
                            if (response.isSuccess()) {
                                UltimateWifiManager.getInstance().kgMusicLogin(this,
                                        "exampleapp://auth.callback.example/kgmusic",
                                        mAuthCallback);
                                Log.e("kugou_login", "授权");
                            } else {
                                Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            Log.e("kugou_login", "激活 throwable= " + throwable.toString());
                            Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                        });
                // Logged right after subscribing, before activation has completed.
                Log.e("kugou_login", "授权");
            }
        } else if (i == R.id.btn1 || i == R.id.btn2 || i == R.id.btn3 || i == R.id.btn4 || i == R.id.btn5) {
        }
    }

    /**
     * Exchanges the mini-program code with the server for this device. On statusCode 200 it
     * records login type -2, marks the login, returns to MainActivity and posts the result. Other
     * codes, parse errors and failures show a network error toast.
     */
    private void wechatMiniAuth(String code) {
        String uuid = SystemUtil.getDeviceId(this);
        HttpRequestManager.getInstance().wechatMiniAuth(uuid, code, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                Log.e("kugou_login", "wechatMiniAuth onSuccess = " + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.optInt("statusCode");
                    if (status == 200) {
                        MainActivity.kugouLoginType = -2;
                        MainActivity.isKugouLogin = true;
                        Intent intent = new Intent(KuGouLoginActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        EventBus.getDefault().post(new KugouLoginResult(true));
                    } else {
                        Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("kugou_login", "onFailure = " + error.toString());
                Toast.makeText(KuGouLoginActivity.this, "网络连接异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Receives the SDK authorization result. The userid is read from message, which is parsed as
     * JSON with a "data" object. If message is not JSON or has no data, the exception is caught
     * and userId stays "". When code is 0, openToken, expire as text and the device id are then
     * uploaded, and the server's status decides the outcome.
     */
    private final AuthCallback mAuthCallback = new AuthCallback() {

        @Override
        public void result(int code, String openId, String openToken, long expire, int extra, String message) {
            Log.e("kugou_login", "code : " + code + "\nopenId: " + openId + "\nopenToken: " + openToken
                    + "\nexpire: " + expire + "\nextra: " + extra + "\nmsg: " + message);
            if (code != 0) {
                return;
            }
            String userId = "";
            try {
                JSONObject object = new JSONObject(message);
                JSONObject data = object.optJSONObject("data");
                userId = data.optString("userid");
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpRequestManager.getInstance().uploadSDK(userId, openToken, expire + "",
                    SystemUtil.getDeviceId(KuGouLoginActivity.this), new HttpRequestManager.HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String data) {
                            Log.e("kugou_login", "上传sdk返回参数 onSuccess = " + data);
                            try {
                                JSONObject object = new JSONObject(data);
                                int status = object.optInt("statusCode");
                                // Status 200 records login type 1, unlike -2 for the mini-program
                                // route, so MainActivity can tell the two routes apart.
                                if (status == 200) {
                                    MainActivity.kugouLoginType = 1;
                                    MainActivity.isKugouLogin = true;
                                    Intent intent = new Intent(KuGouLoginActivity.this, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    EventBus.getDefault().post(new KugouLoginResult(true));
                                } else if (status == 200003) {
                                    Toast.makeText(getApplicationContext(), "请前往酷狗APP重新登录", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            Log.e("kugou_login", "onFailure = " + error.toString());
                        }
                    });
        }
    };

    /**
     * Background, text colour and enabled state always change together, so the button never looks
     * active while it is disabled or the other way round.
     */
    private void setCheckButtonUse(boolean isCheck) {
        if (isCheck) {
            bgGetcheck.setBackgroundResource(R.drawable.btn_getcheck_num);
            tv_getcheck.setTextColor(Color.parseColor("#ffffff"));
            bgGetcheck.setEnabled(true);
        } else {
            bgGetcheck.setBackgroundResource(R.drawable.login_yanzhengma);
            tv_getcheck.setTextColor(Color.parseColor("#767981"));
            bgGetcheck.setEnabled(false);
        }
    }

    /**
     * Installs a watcher that keeps the field in 3-4-4 spacing and updates the delete control,
     * phone fields and button state on every edit.
     */
    private void setEditText() {
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field needs no reformatting; afterTextChanged still handles the cleared
                // state.
                if (s == null || s.length() == 0) {
                    return;
                }
                // Rebuilds the text: spaces are dropped except at positions 3 and 8, and a space
                // is inserted before the last character whenever the builder reaches length 4 or 9
                // without one. Typing "1381" gives "138", then appending '1' reaches length 4, so
                // the result is "138 1".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The text is reset only when the rebuild differs. setText fires this watcher
                // again, and the second pass finds equal strings, which ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    editPhone.setText(sb.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the delete control and disables the button.
                if (TextUtils.isEmpty(s.toString())) {
                    rlDeletePhonenum.setVisibility(View.INVISIBLE);
                    isPhoneReady = false;
                    setCheckButtonUse(false);
                } else {
                    rlDeletePhonenum.setVisibility(View.VISIBLE);
                    // Validity is checked on the digits alone, so the inserted spaces never cause
                    // a rejection.
                    boolean phone = PhoneUtils.isChinaPhoneLegal(s.toString().replace(" ", ""));
                    if (phone) {
                        phoneNum = s.toString().replace(" ", "");
                        secretPhoneNum = AesUtil.encode(phoneNum);
                        isPhoneReady = true;
                        setCheckButtonUse(true);
                        bgGetcheck.setEnabled(true);
                    } else {
                        // The invalid-number toast appears only at 11 digits, so a partly typed
                        // number is not flagged while the user is still entering it.
                        if (s.toString().replace(" ", "").length() == 11) {
                            Toast.makeText(KuGouLoginActivity.this, "手机号无效", Toast.LENGTH_SHORT).show();
                        }
                        isPhoneReady = false;
                        setCheckButtonUse(false);
                    }
                }
            }
        });
    }

}
