/*
 * Verification-code screen that takes a phone number and a mode from its intent and, once the code
 * input is complete, runs one of three server flows. It can change the account's phone number, log
 * in with phone and code, or bind a phone after a WeChat login with tempCode. A shared
 * CountDownHandler under the "login" key drives the 60-second resend countdown, and its listener
 * updates the resend label and MineConstants.ISCANGETCHECKNUM. Successful logins and bindings
 * store the account details in preferences, post a LoginEvent on EventBus and close the activities
 * above MainActivity. A successful phone change returns result code 8.
 */
package com.galrevan.autolink.firstscreen.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.bean.MyPhoneInfoBean;
import com.galrevan.autolink.firstscreen.mine.bean.MyWXInfoBean;
import com.galrevan.autolink.firstscreen.mine.view.VerificationCodeInput;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.wechat.event.LoginEvent;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtetia.im.server.network.BaseAction;
import com.valtetia.im.server.network.IMAction;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckNumActivity extends BaseActivity {

    @BindView(R.id.backLayout_Check)
    ConstraintLayout backLayout_Check;
    @BindView(R.id.titleTV_Check)
    TextView titleTV_Check;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.inputCommandView)
    VerificationCodeInput inputCommandView;
    @BindView(R.id.rl_refresh_get)
    RelativeLayout rlRefreshGet;
    @BindView(R.id.progrssbar_getchecknum)
    ProgressBar progrssbarGetchecknum;

    /**
     * Chooses the change-phone flow; when it is true, isWxBandPhone and tempCode are never read
     * from the intent.
     */
    private boolean isChangePhone;
    private boolean isWxBandPhone = false;
    /**
     * phoneNum is shown on screen and stored after a phone change, while secretPhoneNum is what
     * the server calls receive.
     */
    private String phoneNum;
    private String secretPhoneNum;
    /**
     * Filled only in change-phone mode from the completed input.
     */
    private String checkNum;
    private String tempCode;

    /**
     * Countdown length in seconds passed to CountDownHandler for the resend button.
     */
    private final int WHOLE_TIME = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusTextColor(false, this);
        setContentView(R.layout.activity_check_num);
        ButterKnife.bind(this);
        isChangePhone = getIntent().getBooleanExtra("isChangePhone", false);
        if (!isChangePhone) {
            isWxBandPhone = getIntent().getBooleanExtra("isWxBandPhone", false);
            tempCode = getIntent().getStringExtra("tempCode");
        }
        secretPhoneNum = getIntent().getStringExtra("secretPhoneNum");
        phoneNum = getIntent().getStringExtra("phoneNum");
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            titleTV_Check.setText(title);
        }

        // When the caller reports a code has already been requested, the countdown starts at once
        // so resend stays locked for WHOLE_TIME seconds.
        boolean isGetCheck = getIntent().getBooleanExtra("isGetCheck", false);
        Log.e("DTQ", "tempCode = " + tempCode);
        tv_phone_num.setText(formatPhoneNum(phoneNum));
        setEdit();
        initCountDown();
        if (isGetCheck) {
            CountDownHandler.getInstance().start(WHOLE_TIME, "login");
        }
    }

    /**
     * Inserts at index 7 before index 3 so the first insert does not shift the second position:
     * "12345678901" becomes "1234567 8901" and then "123 4567 8901". The phone must be non-null
     * and at least 7 characters long.
     */
    private String formatPhoneNum(String phone) {
        StringBuilder sb = new StringBuilder(phone);
        sb.insert(7, " ");
        sb.insert(3, " ");
        return sb.toString();
    }

    /**
     * The listener is registered under the "login" key, the same key used by start and reSetTimer,
     * so only that countdown updates this label.
     */
    private void initCountDown() {
        CountDownHandler.getInstance().addListener(new CountDownHandler.CountDownListener() {
            @Override
            public void remainSecond(int currentSecond) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Zero means the countdown has ended. The label then reads as enabled and
                        // the global flag allows another code request.
                        if (currentSecond == 0) {
                            MineConstants.ISCANGETCHECKNUM = true;
                            tv_time.setTextColor(Color.parseColor("#ffffff"));
                            tv_time.setText("重新获取");
                        } else {
                            MineConstants.ISCANGETCHECKNUM = false;
                            tv_time.setTextColor(Color.parseColor("#8C909C"));
                            tv_time.setText("重新获取(" + currentSecond + "s)");
                        }
                    }
                });
            }
        }, "login");
    }

    /**
     * Forces the soft keyboard to show so the code can be typed at once.
     */
    private void setEdit() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        inputCommandView.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                //验证验证码
                if (isChangePhone) {
                    checkNum = content;
                    getChangeNumCheck();
                } else {
                    // The flag as passed by the caller chooses between the phone-and-code login
                    // and the binding that needs tempCode.
                    if (isWxBandPhone) {
                        phoneAndCheckLogin(secretPhoneNum, content);
                    } else {
                        wxBandPhone(content);
                    }
                }
            }
        });
    }

    /**
     * Sends the user id, secretPhoneNum and the last entered checkNum. Only success updates the
     * cached personal info, and on failure the input's deleteChildView is called so the code can
     * be entered again.
     */
    private void getChangeNumCheck() {
        PersonalInfoUtil.getInstance().doMdodifyPhone(UserManager.getInstance().getUserID(), secretPhoneNum, checkNum, new PersonalInfoUtil.ResponseDoChangePhoneResultCallback() {
            @Override
            public void responseResult(boolean isSuccess, String msg) {
                if (isSuccess) {
                    // Stores the plain phoneNum in the cached profile, and result code 8 tells the
                    // caller the change succeeded.
                    PersonalInfoUtil.getInstance().getPersonalInfo().getData().setPhone(phoneNum);
                    setResult(MineConstants.MODIFY_PHONE_RESULT_CODE);
                    finish();
                } else {
                    inputCommandView.deleteChildView();
                    Toast.makeText(CheckNumActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 手机号和验证码登录
     */
    private void phoneAndCheckLogin(String phoneNum, String code) {
        // Only statusCode 200 in the response body counts as a login. Any other status shows the
        // server's errorMsg, and a transport error or unparsable body shows a generic failure
        // toast.
        IMAction.getInstance(this).phoneAndCheckLogin(phoneNum, code, new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                Log.e("DTQ", "手机号验证码登录 success");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int statusCode = jsonObject.optInt("statusCode");
                    if (statusCode == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        Gson gson = new Gson();
                        MyPhoneInfoBean myPhoneInfoBean = gson.fromJson(data.toString(), new TypeToken<MyPhoneInfoBean>() {
                        }.getType());
                        String nickname = "";
                        // The nickname falls back to the user id when the server returns an empty
                        // user name; the binding flow stores the user name without this fallback.
                        if (TextUtils.isEmpty(myPhoneInfoBean.getUserName())){
                            nickname = myPhoneInfoBean.getUserID();
                        }else {
                            nickname = myPhoneInfoBean.getUserName();
                        }
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "myNickName", nickname);
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "myURL", myPhoneInfoBean.getAvatar());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "userId", myPhoneInfoBean.getUserID());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "phoneNum", myPhoneInfoBean.getPhoneNum());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "mytoken", myPhoneInfoBean.getToken());
                        MSharePreferenceUtil.getInstance().putBoolean(CheckNumActivity.this, "isLogin", true);
                        LoginEvent loginEvent;
                        EventBus.getDefault().post(loginEvent = new LoginEvent(myPhoneInfoBean.getAvatar(), myPhoneInfoBean.getUserID(), myPhoneInfoBean.getUserName(), myPhoneInfoBean.getToken(), myPhoneInfoBean.getPhoneNum()));
                        // Closes the activities above MainActivity, this one included, after the
                        // login state has been saved and announced.
                        ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
                    } else {
                        inputCommandView.deleteChildView();
                        String errorMsg = jsonObject.optString("errorMsg");
                        Toast.makeText(CheckNumActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(CheckNumActivity.this, "登录失败,请稍候再试", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String errString) {
                Toast.makeText(CheckNumActivity.this, "登录失败,请稍候再试", Toast.LENGTH_SHORT).show();
                Log.e("DTQ", "登录 error = " + errString);
            }
        });
    }


    /**
     * 绑定手机号
     */
    private void wxBandPhone(String code) {
        // Also sends tempCode from the intent. It handles the response like phoneAndCheckLogin,
        // except that a parse failure also calls deleteChildView.
        IMAction.getInstance(this).wxBandPhone(secretPhoneNum, code, tempCode, new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                Log.e("DTQ", "微信绑定手机号 success");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int statusCode = jsonObject.optInt("statusCode");
                    if (statusCode == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        Gson gson = new Gson();
                        MyWXInfoBean myWxInfoBean = gson.fromJson(data.toString(), new TypeToken<MyWXInfoBean>() {
                        }.getType());
                        // Writes the same preference keys as the phone login so the rest of the
                        // app reads one login state whichever way the user signed in.
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "myNickName", myWxInfoBean.getUserName());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "myURL", myWxInfoBean.getAvatar());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "userId", myWxInfoBean.getUserID());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "phoneNum", myWxInfoBean.getPhoneNum());
                        MSharePreferenceUtil.getInstance().putString(CheckNumActivity.this, "mytoken", myWxInfoBean.getToken());
                        MSharePreferenceUtil.getInstance().putBoolean(CheckNumActivity.this, "isLogin", true);
                        EventBus.getDefault().post(new LoginEvent(myWxInfoBean.getAvatar(), myWxInfoBean.getUserID(), myWxInfoBean.getUserName(), myWxInfoBean.getToken(), myWxInfoBean.getPhoneNum()));
                        ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
                    } else {
                        inputCommandView.deleteChildView();
                        String errorMsg = jsonObject.optString("errorMsg");
                        Toast.makeText(CheckNumActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    inputCommandView.deleteChildView();

                    Toast.makeText(CheckNumActivity.this, "绑定手机号失败,请稍候再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errString) {
                Log.e("DTQ", "微信绑定手机号 error = " + errString);
                Toast.makeText(CheckNumActivity.this, "绑定手机号失败,请稍候再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.backLayout_Check, R.id.rl_refresh_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout_Check:
                finish();
                break;
            case R.id.rl_refresh_get:
                //重新获取验证码
                if (CountDownHandler.getInstance().remainSecond == 0) {
                    // Runs only after the countdown has reached zero. In every mode it
                    // requests a new code.
                    if (isChangePhone) {
                        getChangeCheck();
                    } else {
                        getCheck();
                    }
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCheck() {
        // The progress bar stays visible until the request reports success or error.
        progrssbarGetchecknum.setVisibility(View.VISIBLE);
        // The countdown starts before the request so a second tap during the request is blocked by
        // the remainSecond check.
        CountDownHandler.getInstance().start(WHOLE_TIME, "login");
        tv_time.setTextColor(Color.parseColor("#ffffff"));
        if (!TextUtils.isEmpty(secretPhoneNum)) {
            IMAction.getInstance(this).getCheckNumber(secretPhoneNum, new BaseAction.ResultCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    Log.e("DTQ", "获取验证码 success = " + response);
                    progrssbarGetchecknum.setVisibility(View.GONE);
                }

                @Override
                public void onError(String errString) {
                    Log.e("DTQ", "获取验证码 error = " + errString);
                    // On failure the countdown is reset through reSetTimer so the user can ask for
                    // a new code.
                    CountDownHandler.getInstance().reSetTimer("login");
                    progrssbarGetchecknum.setVisibility(View.GONE);
                    Toast.makeText(CheckNumActivity.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 更换手机号时重新获取验证码
     */
    private void getChangeCheck() {
        // Asks for the code of a phone change as ChangePhoneActivity asked for the first one.
        progrssbarGetchecknum.setVisibility(View.VISIBLE);
        CountDownHandler.getInstance().start(WHOLE_TIME, "login");
        PersonalInfoUtil.getInstance().modifyPhone(UserManager.getInstance().getUserID(), secretPhoneNum, new PersonalInfoUtil.ResponseChangePhoneResultCallback() {
            @Override
            public void responseResult(boolean success, String message) {
                progrssbarGetchecknum.setVisibility(View.GONE);
                if (!success) {
                    CountDownHandler.getInstance().reSetTimer("login");
                    Toast.makeText(CheckNumActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
