/*
 * Runs a phone-number SMS login on a secondary display. It shows the user's number, requests a
 * verification code, and collects six digits from an on-screen keypad into six single-character
 * boxes. When the sixth box fills, it submits the joined code for verification. A daily request
 * counter, stored together with the date through MSharePreferenceUtil, allows at most three code
 * requests per day, and the shared CountDownHandler, under the "login" key, blocks re-requests for
 * 60 seconds. On a successful login or verification, control passes to the music, book or child
 * presentation chosen by YuetingUtil.clickTab.
 */
package com.galrevan.autolink.yueting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.link.constant.Global;
import com.galrevan.yueting.utils.SystemUtil;
import com.helper.utils.ThreadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles keypad, delete, re-request and home clicks through the annotated onClick, and reacts to
 * network changes through onNetChange.
 */
public class LoginPresentation extends BasePresentation implements View.OnClickListener, NetBroadcastReceiver.NetEvevt {

    /**
     * Layout ids of the six code boxes, in input order; initPlateView looks them up in this order,
     * so index i is the i-th digit of the code.
     */
    private static final int[] VIEW_IDS = new int[]{
            R.id.etNum1, R.id.etNum2, R.id.etNum3,
            R.id.etNum4, R.id.etNum5, R.id.etNum6};
    /**
     * Set in onCreate, so getInstance returns null until the presentation has been created and
     * afterwards returns the most recently created one.
     */
    private static LoginPresentation instance = null;
    @BindView(7159)
    RelativeLayout rlGetChecknum;
    @BindView(7876)
    TextView tvGetCheck;
    @BindView(6455)
    ConstraintLayout keyboardLayout;
    @BindView(7538)
    ConstraintLayout statusFrame;
    @BindView(5361)
    ConstraintLayout agreeLayout;
    @BindView(7701)
    TextView tvLeft;
    @BindView(7715)
    TextView tvRight;
    @BindView(6457)
    ConstraintLayout kugouLoginLayout;
    @BindView(7678)
    TextView tv21;
    @BindView(7679)
    TextView tv22;
    @BindView(6436)
    ImageView ivXieyi;
    @BindView(7257)
    RelativeLayout rlRefreshGet;
    @BindView(7687)
    TextView tvAlert;
    /**
     * Six-digit verification code built by focus() just before checkCode sends it.
     */
    String code;
    /**
     * Static, so every instance and any outside reader share the last state reported by
     * onNetChange.
     */
    public static boolean isNet = true;
    /**
     * Starts true, so the first get-code click requests a code without showing the agreement
     * layout; ivXieyi and tvRight clicks overwrite it with the checkbox state.
     */
    public boolean isKugouAgree = true;
    public boolean isKugouLogin = false;
    /**
     * -1 means unknown; getKugouLoginState stores the server's loginType here, and type 3 also
     * records loginPhone.
     */
    public int kugouLoginType = -1;
    public static String loginPhone;
    @BindView(8143)
    TextView tvTime;
    /**
     * Index of the box that receives the next digit; starts at -1 so the focus() call at the end
     * of initPlateView moves it to 0.
     */
    private int focusId;
    /**
     * Filled in initPlateView; every other method assumes all six entries are non-null.
     */
    private final EditText[] numEdits = new EditText[6];
    /**
     * Always numEdits[focusId] after focus() or backFocus(); keypad clicks write into it.
     */
    private EditText focusEdit;
    @BindView(8035)
    TextView tvPhone;
    @BindView(7713)
    TextView tvNumber;
    @BindView(7712)
    TextView tvNote;
    @BindView(7719)
    TextView tvToast;
    /**
     * checkCount is the number of successful code requests made on checkDate, in yyyy-MM-dd form,
     * and both are persisted so the limit survives restarts.
     */
    private int checkCount;
    private String checkDate;
    private final int WHOLE_TIME = 60;
    /**
     * When this screen last asked for a code from the get-code button (elapsedRealtime), 0 before
     * the first request. The shared CountDownHandler also runs for other screens' codes, so it is
     * not what gates this button.
     */
    private long lastCheckTime;
    /**
     * Only message 100 is handled; checkCode posts it 2000 ms after showing an error so that the
     * toast hides itself.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                tvToast.setVisibility(View.GONE);
            }
            return false;
        }
    });


    public LoginPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        // -1 means no box is focused yet; see focus() for how it advances.
        focusId = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("DTQ6633", "MainP oncreate");
        setContentView(R.layout.presentation_kugoulogin);
        ButterKnife.bind(this, contentView);
        // Published before initKugou, so outside code can reach this instance once creation is
        // under way.
        instance = this;
        initKugou();
        Log.e("zhangsan","test");
    }

    private void initKugou() {

        // Restores the persisted counter; a missing count reads as 0.
        checkDate = MSharePreferenceUtil.getInstance().getString(context, "checkDate");
        checkCount = MSharePreferenceUtil.getInstance().getInt(context, "checkCount", 0);
        Log.e("zhangsan", "initKugou " + checkDate + " " + checkCount);
        String date = getDate();
        // Resets the counter when the stored date is not today. For example, a count of 3 saved
        // yesterday becomes 0, and today's date is written back.
        if(!date.equals(checkDate)) {
            checkCount = 0;
            MSharePreferenceUtil.getInstance().putInt(context, "checkCount", checkCount);
            MSharePreferenceUtil.getInstance().putString(context, "checkDate", getDate());
        }
        // Three or more requests today dims and disables the get-code button and shows the limit
        // note; otherwise the button is fully enabled.
        if(checkCount >= 3) {
            tvNote.setVisibility(View.VISIBLE);
            tvGetCheck.setAlpha(0.2f);
            rlGetChecknum.setEnabled(false);
        }
        else {
            tvNote.setVisibility(View.GONE);
            tvGetCheck.setAlpha(1.0f);
            rlGetChecknum.setEnabled(true);
        }
        KugouSDK.getInstance().initContext(context);
        initPlateView();
        initCountDown();
        Log.e("zhangsan", "initKugou getPhoneNum=" + Global.user.getPhoneNum());
        // getNumber inserts spaces for display; every request strips them again with replace(" ",
        // "").
        tvPhone.setText(getNumber(Global.user.getPhoneNum()));
        tvNumber.setText(getNumber(Global.user.getPhoneNum()));
        initKugouListener();
    }

    private String getDate() {
        Date date = new Date();
        // Formats the current local date as year-month-day, which gives one counter bucket per
        // calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String sim = simpleDateFormat.format(date);
        Log.e("zhangsan", "sim=" + sim);
        return sim;
    }

    public static LoginPresentation getInstance() {
        return instance;
    }

    @OnClick({6443, 6444, 6445, 6442, 6446, 6447,
            6448, 6449, 6450, 6451, 7051, 7257, 6109, 6108})
    @Override
    public void onClick(View v) {
        // Maps the clicked view's id back through PluginManager.unTransform before comparing it
        // with the R ids, so the comparisons match the original layout ids.
        int id = PluginManager.getInstance().unTransform(v.getId());
        if (id == R.id.key1 || id == R.id.key2 || id == R.id.key3
                || id == R.id.key0 || id == R.id.key4 || id == R.id.key5 ||
                id == R.id.key6 || id == R.id.key7 || id == R.id.key8 || id == R.id.key9) {

            TextView tv = (TextView) v;
            Log.e("zhangsan", "click keyboard " + tv.getText().toString());
            // Falls back to the first box if no box has focus yet.
            if (focusEdit == null) {
                focusEdit = numEdits[0];
            }
            if (focusEdit != null) {
                Log.e("zhangsan", "focusEdit setText");
                // Replaces rather than appends, so a box never holds more than one digit; the
                // TextWatcher then moves focus to the next box.
                focusEdit.setText(tv.getText().toString());

            }
        } else if (id == R.id.rlDel) {
            // Works because initPlateView replaced each box's id with its index, so getId() here
            // yields 0 to 5.
            backFocus(focusEdit.getId());
        } else if (id == R.id.rl_refresh_get) {
            // Re-requesting is possible only after the countdown has reached zero, and each
            // request restarts the 60-second countdown.
            if (CountDownHandler.getInstance().remainSecond == 0) {
                getCheckNum(tvPhone.getText().toString());
                CountDownHandler.getInstance().start(60,"login");
            }
        } else if (id == R.id.home1 || id == R.id.home2) {
            // Both home buttons ask LinkApi, when one is available, to show the "logo" screen on
            // display "2".
            exit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }

    @Override
    public void onNetChange(int netMobile) {
        // Only -1 counts as no network; any other reported type sets isNet back to true.
        if (netMobile == NetUtil.NETWORK_NONE) {
            isNet = false;
        } else {
            isNet = true;
        }
    }

    private void exit() {
        if (LinkApi.getLinkApi() != null)
            LinkApi.getLinkApi().showScreen("2", "logo");
    }

    /**
     * Asks the server for the device's login status. When data.state is 0, it routes to the
     * presentation picked by YuetingUtil.clickTab; otherwise it shows the login layout. Any
     * parsing problem, including a missing "data" object, is caught and only printed.
     */
    public void getKugouLoginState() {
        HttpRequestManager.getInstance().getKuGouStatue(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("zhangsan", "getKugouLoginState onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject jsonObj = jsonObject.optJSONObject("data");
                    int state = jsonObj.optInt("state", -1);
                    Log.e("zhangsan", "getKuGouStatue state " + state);
                    kugouLoginType = jsonObj.optInt("loginType", -1);
                    // Only login type 3 carries a phone number, which is kept in the static
                    // loginPhone.
                    if (kugouLoginType == 3) {
                        loginPhone = jsonObj.optString("phone");
                    }
                    if (state == 0) {
                        isKugouLogin = true;
                        Log.e("zhangsan", "酷狗登录成功 " + YuetingUtil.clickTab);
                        // A clickTab value other than 0, 1 or 2 marks the user as logged in but
                        // stays on this screen.
                        if (YuetingUtil.clickTab == 0) {
                            returnPresentation(MusicPresentation.class);
                        } else if (YuetingUtil.clickTab == 1) {
                            returnPresentation(BookPresentation.class);
                        } else if (YuetingUtil.clickTab == 2) {
                            returnPresentation(ChildPresentation.class);
                        }
                    } else {
                        isKugouLogin = false;
                        kugouLoginLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("kugou", "onFailure = " + e.toString());
            }
        });
    }

    /**
     * Groups an 11-digit number as 3-4-4: "12345678901" becomes "123 45678901" after the first
     * insert and "123 4567 8901" after the second. A string shorter than 7 characters makes the
     * second insert throw.
     */
    private String getNumber(String num) {
        StringBuffer s = new StringBuffer(num);
        s.insert(3, " ");
        s.insert(8, " ");
        return s.toString();
    }

    /**
     * Requests an SMS code for the number with spaces removed. A statusCode of 200 counts toward
     * the daily limit and saves the count with today's date.
     */
    private void getCheckNum(String phoneNum) {
        Log.e("zhangsan", "getCheckNum " + phoneNum);
        HttpRequestManager.getInstance().getLoginSms(phoneNum.replace(" ", ""), SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("zhangsan", "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.optInt("statusCode");
                    if (statusCode == 200) {
                        checkCount++;
                        MSharePreferenceUtil.getInstance().putInt(context, "checkCount", checkCount);
                        MSharePreferenceUtil.getInstance().putString(context, "checkDate", getDate());
                      // The third success today shows the daily-limit alert and hides the
                      // re-request button; before that, the alert repeats the three-per-day rule
                      // and the button stays visible.
                      if(checkCount >= 3) {
                          tvAlert.setText("获取验证码次数已达上限，请明日再试。");
                          rlRefreshGet.setVisibility(View.GONE);
                      } else {
                          tvAlert.setText("注：每天只能获取三次验证码，为能正常使用软件，请正确填写收到的验证码。");
                          rlRefreshGet.setVisibility(View.VISIBLE);
                      }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("zhangsan", "getCheckNum onFailure = " + e.toString());
            }
        });
    }

    /**
     * Registers under the "login" key, the same key start() uses, so only this screen's countdown
     * drives tvTime.
     */
    private void initCountDown() {
        CountDownHandler.getInstance().addListener(new CountDownHandler.CountDownListener() {
            @Override
            public void remainSecond(int cursecond) {
                // Countdown callbacks may arrive off the main thread, so view updates are posted
                // to the UI thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At zero, the shared MineConstants flag allows a new code request and the
                        // label drops its seconds suffix.
                        if (cursecond == 0) {
                            MineConstants.ISCANGETCHECKNUM = true;
                            tvTime.setText("重新获取");
                        } else {
                            MineConstants.ISCANGETCHECKNUM = false;
                            tvTime.setText("重新获取(" + cursecond + "s)");
                        }
                    }
                });
            }
        },"login");
    }

    //填写完成验证码跳转页面
    private void checkCode(String phoneNum) {
        // Sends the number with spaces removed together with the collected code. A statusCode of
        // 200 records the phone, login type 3 and the logged-in flag in YuetingUtil, then opens
        // the presentation for clickTab; any other status shows errorMsg briefly.
        Log.e("zhangsan", "checkCode " + phoneNum);
        HttpRequestManager.getInstance().smsAuth(phoneNum.replace(" ", ""), code, SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("zhangsan", "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.optInt("statusCode");
                    String errorMsg = jsonObject.optString("errorMsg");
                    if (statusCode == 200) {
                        YuetingUtil.loginPhone = phoneNum.replace(" ", "");
                        YuetingUtil.kugouLoginType = 3;
                        YuetingUtil.isKugouLogin = true;
                        Log.e("zhangsan", "验证码校验成功 " + YuetingUtil.clickTab);
                        if (YuetingUtil.clickTab == 0) {
                            showPresentation(MusicPresentation.class);
                        } else if (YuetingUtil.clickTab == 1) {
                            showPresentation(BookPresentation.class);
                        } else if (YuetingUtil.clickTab == 2) {
                            showPresentation(ChildPresentation.class);
                        }
                    } else {
                        tvToast.setText("" + errorMsg);
                        tvToast.setVisibility(View.VISIBLE);
                        // Hides the toast two seconds later through mHandler.
                        mHandler.sendEmptyMessageDelayed(100, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("zhangsan", "onFailure = " + e.toString());
            }
        });
    }

    private void initKugouListener() {
        Log.e("zhangsan", ">>>initKugouListener");
        rlGetChecknum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zhangsan", "rlGetChecknum click " + isKugouAgree);
                // Nothing happens within a minute of this screen's last request or once today's
                // limit is reached.
                if (checkCount >= 3 || (lastCheckTime != 0 && SystemClock.elapsedRealtime() - lastCheckTime < WHOLE_TIME * 1000)) {
                    return;
                }
                // When agreement is unchecked, only the agreement layout appears; nothing is
                // requested and no countdown starts.
                if (isKugouAgree) {
                    lastCheckTime = SystemClock.elapsedRealtime();
                    getCheckNum(tvPhone.getText().toString());
                    keyboardLayout.setVisibility(View.VISIBLE);
                    CountDownHandler.getInstance().start(60,"login");
                } else {
                    agreeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zhangsan", "tvLeft click ");
                agreeLayout.setVisibility(View.GONE);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zhangsan", "tvRight click ");
                // Toggles the checkbox, then requests a code and starts the countdown whatever the
                // new state is.
                ivXieyi.setSelected(!ivXieyi.isSelected());
                isKugouAgree = ivXieyi.isSelected();
                keyboardLayout.setVisibility(View.VISIBLE);
                getCheckNum(tvPhone.getText().toString());
                CountDownHandler.getInstance().start(60,"login");
            }
        });
        tv21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zhangsan", "tv21 click ");
            }
        });
        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zhangsan", "tv22 click ");
            }
        });
        // Keeps isKugouAgree equal to the checkbox's selected state on every toggle.
        ivXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zhangsan", "ivXieyi click " + ivXieyi.isSelected());
                ivXieyi.setSelected(!ivXieyi.isSelected());
                isKugouAgree = ivXieyi.isSelected();
            }
        });
    }

    private void initPlateView() {
        // Hides the system keyboard, because digits come only from the on-screen keypad.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips empty text, so clearing a box in backFocus does not move focus or trigger
                // a submission.
                if (s.length() != 0) {
                    Log.e("zhangsan", "afterTextChanged s.length: " + s.length());
                    focus();
                    checkAndCommit();
                }
            }
        };
        for (int i = 0; i < VIEW_IDS.length; i++) {
            numEdits[i] = (EditText) findViewById(VIEW_IDS[i]);
            // Replaces each box's id with its index, which backFocus relies on when it walks the
            // boxes backwards.
            numEdits[i].setId(i);
            numEdits[i].setEms(1);
            numEdits[i].addTextChangedListener(textWatcher);
        }
        // Moves focusId from -1 to 0 so the first digit lands in the first box.
        focus();
    }

    private void focus() {
        //最后一个输入框填写完成后拼接验证码并校验，否则焦点移到下一个输入框
        if (focusId == 5) {
            // Reached when the sixth box receives text. Tracing six key presses: boxes 0 to 4 move
            // focusId from 0 to 5, then the sixth digit joins all six boxes and calls checkCode.
            code = "";
            for (int i = 0; i < 6; i++) {
                code += numEdits[i].getText().toString();
            }
            checkCode(tvPhone.getText().toString());
        }
        // Advances to the next box; once focusId is 5 it stays there, so later edits of the last
        // box resubmit the code.
        if (focusId < 5) {
            focusId = focusId + 1;
            focusEdit = numEdits[focusId];
            focusEdit.requestFocus();
        }
    }

    private void backFocus(int focusID) {
        //如果当前View为空，则后退，否则，清除自己的内容，焦点还保留在自己身上
        if (focusEdit != null && focusEdit.getText().length() != 0) {
            // The focused box still holds a digit, so it is cleared and keeps focus.
            Log.e("aaaaaa", "22222222");
            focusEdit.requestFocus();
            focusEdit.setText("");
        } else {
            Log.e("aaaaaa", "11111111 ");
            // Otherwise searches backwards from the given index for the nearest filled box, clears
            // it and makes it the focus target; if none is found, the focus is left unchanged.
            for (int i = focusID; i >= 0; i--) {
                EditText editText = numEdits[i];
                if (editText.getText().length() == 1) {
                    editText.requestFocus();
                    editText.setSelection(1);
                    editText.setText("");
                    //保存最后获得焦点的显示框id
                    focusId = i;
                    focusEdit = numEdits[i];
                    return;
                }
            }
        }

    }

    /**
     * Joins the boxes until it reaches an empty one; the joined text is only logged.
     */
    private void checkAndCommit() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean full = true;
        for (int i = 0; i < numEdits.length; i++) {
            EditText editText = numEdits[i];
            String string = editText.getText().toString();
            if (string.length() == 0) {
                full = false;
                break;
            }
            stringBuilder.append(string);
        }
        Log.d("aaaaaa", "checkAndCommit:" + stringBuilder.toString());
        // All six boxes are filled, so focus is removed from the current box after the code has
        // been submitted.
        if (full) {
            focusEdit.clearFocus();
        }
    }

}
