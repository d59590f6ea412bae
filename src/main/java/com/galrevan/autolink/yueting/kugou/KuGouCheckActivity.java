/*
 * Verifies a phone number by SMS code to authorize KuGou. It shows the number passed in the
 * phoneNum extra and starts a 60-second resend countdown under the "login" key of the shared
 * CountDownHandler. The label follows that countdown, and rl_refresh_get requests a new SMS only
 * when it has reached zero. Once the code input is complete, the code is sent to smsAuth. A 200
 * status stores the login in MainActivity's static fields, returns to MainActivity and posts
 * KugouLoginResult(true).
 */
package com.galrevan.autolink.yueting.kugou;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.view.VerificationCodeInput;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.yueting.kugou.sdk.bean.KugouLoginResult;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.android.exoplayer2.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class KuGouCheckActivity extends BaseActivity {

    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.inputCommandView)
    VerificationCodeInput inputCommandView;
    @BindView(R.id.tv_time)
    TextView tv_time;


    /**
     * May contain spaces; every request strips them with replace before sending.
     */
    private String phoneNum;
    /**
     * The countdown length in seconds, used both for the first start and for each resend.
     */
    private final int WHOLE_TIME = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container_kugou_check_num);
        ButterKnife.bind(this);

        phoneNum = getIntent().getStringExtra("phoneNum");
        tvPhoneNum.setText(phoneNum);

        setEdit();
        // The listener is registered before the countdown starts, so the label receives the first
        // tick.
        initCountDown();
        CountDownHandler.getInstance().start(WHOLE_TIME, "login");
    }

    private String formatPhoneNum(String pn) {
        StringBuilder builder = new StringBuilder(pn);
        builder.insert(7, " ");
        builder.insert(3, " ");
        return builder.toString();
    }

    private void initCountDown() {
        // Registered under "login", the same key passed to start, so it receives only this
        // countdown's ticks.
        CountDownHandler.getInstance().addListener(new CountDownHandler.CountDownListener() {
            @Override
            public void remainSecond(final int cursecond) {
                // The label is changed inside runOnUiThread, so it doesn't matter which thread
                // delivers the tick.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At zero, MineConstants.ISCANGETCHECKNUM becomes true and the label turns
                        // white with a plain resend text. For any other value the flag is false
                        // and the label turns grey with the seconds left, for example (42s).
                        if (cursecond == 0) {
                            MineConstants.ISCANGETCHECKNUM = true;
                            tv_time.setTextColor(Color.parseColor("#ffffff"));
                            tv_time.setText("重新获取");

                        } else {
                            MineConstants.ISCANGETCHECKNUM = false;
                            tv_time.setTextColor(Color.parseColor("#8C909C"));
                            tv_time.setText("重新获取(" + cursecond + "s)");

                        }
                    }
                });


            }
        }, "login");
    }

    /**
     * Restarts the 60-second countdown before sending the SMS request, so repeated taps are
     * blocked at once and don't wait for the reply.
     */
    private void getCheck() {
        CountDownHandler.getInstance().start(WHOLE_TIME, "login");
        tv_time.setTextColor(Color.parseColor("#ffffff"));


        HttpRequestManager.getInstance().getLoginSms(phoneNum.replace(" ", ""), SystemUtil.getDeviceId(this), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String loadMoreBean) {
                Log.e("authtag", "onSuccess = " + loadMoreBean);

                try {
                    JSONObject jsonObj = new JSONObject(loadMoreBean);
                    jsonObj.optInt("statusCode");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("authtag", "onFailure = " + error.toString());
            }

        });

    }


    private void setEdit() {
        // Keeps the soft keyboard shown, so the code can be typed without first tapping the input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Runs when the input reports a complete code. No request is sent before that.
        inputCommandView.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // submit the entered code for SMS authorization
                HttpRequestManager.getInstance().smsAuth(phoneNum.replace(" ", ""), content, SystemUtil.getDeviceId(KuGouCheckActivity.this), new HttpRequestManager.HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String loadMoreBean) {
                        Log.e("authtag", "onSuccess = " + loadMoreBean);


                        try {
                            JSONObject jsonObj = new JSONObject(loadMoreBean);
                            // Only statusCode 200 counts as authorized. The static login fields
                            // are set first, type 3 marking SMS login, and that type is what
                            // KuGouAuthActivity checks to show the masked number. Any other
                            // status, or a body that isn't JSON, changes nothing.
                            if (jsonObj.optInt("statusCode") == 200) {
                                MainActivity.loginPhone = phoneNum.replace(" ", "");
                                MainActivity.kugouLoginType = 3;
                                MainActivity.isKugouLogin = true;

                                Intent intent = new Intent(KuGouCheckActivity.this, MainActivity.class);
                                // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing
                                // MainActivity in the task are closed, which takes the login
                                // screens off the stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);

                                YuetingUtil.isLoginJust = true;

                                EventBus.getDefault().post(new KugouLoginResult(true));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A network failure is only logged; the input keeps its content and no
                        // login state is set.
                        Log.e("authtag", "onFailure = " + error.toString());
                    }

                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.backLayout_Check, R.id.rl_refresh_get})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.backLayout_Check:

                finish();

                break;
            case R.id.rl_refresh_get:

                // Reads the remaining seconds from the shared handler, so taps during the
                // countdown do nothing.
                if (CountDownHandler.getInstance().remainSecond == 0) {
                    getCheck();
                }
                break;
        }
    }
}
