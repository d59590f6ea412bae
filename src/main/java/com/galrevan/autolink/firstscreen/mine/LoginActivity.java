/*
 * Runs the login screen, which offers WeChat sign-in and phone-number sign-in with an SMS code,
 * and switches between the two layouts, tracked by isWxLogin. On first launch it blocks on a
 * non-cancelable agreement dialog, and the user's choice is saved under the "isAgree" preference.
 * The phone number is reformatted as it is typed and then validated and encoded; getCheck then
 * requests a code and hands off to CheckNumActivity. A WXLoginEvent either completes login by
 * posting LoginEvent or forces phone binding. LoginEvent fills the user singletons and globals,
 * syncs home and company places, and opens MainActivity.
 */
package com.galrevan.autolink.firstscreen.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.WebViewActivity;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.bean.CollectBean;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.CompanyManager;
import com.galrevan.autolink.firstscreen.navi.manager.HomeManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.HomeAndCompanySave;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.AgreementDialog;
import com.galrevan.autolink.firstscreen.navi.view.TextClick1;
import com.galrevan.autolink.link.util.ToastUtil;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import com.galrevan.autolink.wechat.event.LoginEvent;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.carauto.welcome.WelcomeActivity;
import com.galrevan.carauto.wxapi.WXEntryActivity;
import com.galrevan.carauto.wxapi.WXLoginEvent;
import com.t.util.AesUtil;
import com.valtetia.im.server.network.BaseAction;
import com.valtetia.im.server.network.IMAction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {


    /**
     * Views from here down are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.rl_get_checknum)
    RelativeLayout rlGetChecknum;

    @BindView(R.id.rl_agree)
    RelativeLayout rlAgree;

    @BindView(R.id.bg_getcheck)
    View bgGetcheck;

    @BindView(R.id.tv_tt)
    TextView tv_tt;

    @BindView(R.id.tv_getcheck)
    TextView tv_getcheck;

    @BindView(R.id.progrssbar_getchecknum)
    ProgressBar progrssbarGetchecknum;

    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;

    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    @BindView(R.id.btn_weixin)
    ImageButton btnWeixin;

    @BindView(R.id.rl_delete_phonenum)
    RelativeLayout rlDeletePhonenum;

    @BindView(R.id.rl_wxlogin)
    RelativeLayout rlWxlogin;

    @BindView(R.id.tv_agree)
    TextView tvAgree;

    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;

    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;

    @BindView(R.id.rl_xieyi)
    RelativeLayout rl_xieyi;

    /**
     * Mirrors the on-screen agreement checkbox (iv_xieyi) and gates code requests and WeChat
     * login. It is separate from the persisted "isAgree" preference read in onCreate, and it is
     * reset to false whenever the layout switches to phone mode.
     */
    private boolean isAgree = false;

    /**
     * True only while the digits typed, with spaces removed, pass PhoneUtils.isChinaPhoneLegal;
     * afterTextChanged keeps it current.
     */
    private boolean isPhoneReady = false;

    /**
     * Temporary code from a WeChat login that still needs a phone bound; it is forwarded to
     * CheckNumActivity.
     */
    private String tempCode;

    /**
     * True while the WeChat layout is shown and false in phone layout; setWxShow and setPhoneView
     * keep it consistent with the visible views.
     */
    private boolean isWxLogin = true;

    /**
     * Copied from the last WXLoginEvent; when false, onBackPressed no longer returns from phone
     * layout to the WeChat layout, so a required binding can't be skipped that way.
     */
    private boolean isWxBandPhone = true;

    private String phoneNum;

    /**
     * AesUtil.encode output of phoneNum; this, not the raw number, is what the code request sends.
     */
    private String secretPhoneNum;

    private AgreementDialog agreementDialog;

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint.
     */
    long mExitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏字体颜色
        StatusBarUtil.setStatusTextColor(false, this);
        // The layout must be set before ButterKnife.bind, and both must run before setWxShow and
        // setEditText touch the bound views.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setWxShow();
        setEditText();
        // 首次使用默认指定
        boolean isAgree = MSharePreferenceUtil.getInstance().getBoolean(this, "isAgree", false);
        if (!isAgree) {
            // 首次  显示协议
            showAgreeDialog();
        }
    }


    /**
     * Builds the first consent dialog, whose message mixes plain text with two tappable, colored
     * agreement titles. Each span covers its whole string, so a tap anywhere on the title opens
     * WebViewActivity: webStyle 2 for the privacy policy and 1 for the service agreement.
     */
    private void showAgreeDialog() {
        // 文本 富化处理
        String msg2 = "《隐私保护政策》";
        // The leading space is part of the spanned text, so the color and click span start one
        // character before the title.
        SpannableStringBuilder spannable1 = new SpannableStringBuilder(" " + msg2);
        spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_speed_text)), 0, spannable1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable1.setSpan(new TextClick1(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_xieyi = new Intent(LoginActivity.this, WebViewActivity.class);
                intent_xieyi.putExtra("webStyle", 2);
                startActivity(intent_xieyi);
            }
        }), 0, spannable1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String msg3 = "《软件服务协议》";
        SpannableStringBuilder spannable2 = new SpannableStringBuilder(msg3);
        spannable2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_speed_text)), 0, spannable2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new TextClick1(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_xieyi = new Intent(LoginActivity.this, WebViewActivity.class);
                intent_xieyi.putExtra("webStyle", 1);
                startActivity(intent_xieyi);
            }
        }), 0, spannable2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String msg4 = ",并充分了解我们对于权限申请以及您个人信息的使用情况。我们将严格按照以上文件为您提供专业服务。\n"
                + "\n"
                + "若您同意，请选择【同意】开始使用软件。";
        SpannableStringBuilder spannable3 = new SpannableStringBuilder(msg4);
        // Each setMessageSpanner call pairs a plain string with the styled builder made from it.
        agreementDialog = new AgreementDialog.Builder(this)
                .setTitle("欢迎使用CarAuto")
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("LoginAgree",">>>>>>>>>>>>>>>>agree1 ");
                        agreementDialog.dismiss();
                        // Consent is saved before MyApplication init runs, so the next launch
                        // skips the dialog.
                        MSharePreferenceUtil.getInstance().putBoolean(LoginActivity.this, "isAgree", true);
                        // 初始化
                        MyApplication.getInstance().init();
                    }
                }).setNegativeButton("不同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining does not exit here; it replaces this dialog with the stricter
                        // second one.
                        agreementDialog.dismiss();
                        showAgainDialog();
                        MSharePreferenceUtil.getInstance().putBoolean(LoginActivity.this, "isAgree", false);
                    }
                })
                .setMessage("为保障您的权益，请在使用我们的服务前查阅")
                .setMessageSpanner(msg3, spannable2)
                .setMessageSpanner(msg2, spannable1)
                .setMessageSpanner(msg4, spannable3)
                .create();
        // Non-cancelable, so back presses and outside taps can't close the dialog without a
        // choice.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    /**
     * Second consent dialog, shown only after the first one is declined. It has the same links and
     * the same accept path, but declining here finishes WelcomeActivity, if it is still alive, and
     * this activity.
     */
    private void showAgainDialog() {
        // 文本 富化处理
        String msg2 = "《隐私保护政策》";
        SpannableStringBuilder spannable1 = new SpannableStringBuilder(" " + msg2);
        spannable1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_speed_text)), 0, spannable1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable1.setSpan(new TextClick1(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_xieyi = new Intent(LoginActivity.this, WebViewActivity.class);
                intent_xieyi.putExtra("webStyle", 2);
                startActivity(intent_xieyi);
            }
        }), 0, spannable1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String msg3 = "《软件服务协议》";
        SpannableStringBuilder spannable2 = new SpannableStringBuilder(msg3);
        spannable2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_speed_text)), 0, spannable2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new TextClick1(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_xieyi = new Intent(LoginActivity.this, WebViewActivity.class);
                intent_xieyi.putExtra("webStyle", 1);
                startActivity(intent_xieyi);
            }
        }), 0, spannable2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String msg4 = "后，我们才能为您提供相关服务。";
        SpannableStringBuilder spannable3 = new SpannableStringBuilder(msg4);
        agreementDialog = new AgreementDialog.Builder(this)
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("LoginAgree",">>>>>>>>>>>>>>>>agree ");
                        agreementDialog.dismiss();
                        MSharePreferenceUtil.getInstance().putBoolean(LoginActivity.this, "isAgree", true);
                        // 初始化
                        MyApplication.getInstance().init();
                    }
                }).setNegativeButton("不同意并退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MSharePreferenceUtil.getInstance().putBoolean(LoginActivity.this, "isAgree", false);
                        // WelcomeActivity.instance is a static reference that may already be
                        // cleared, hence the null check before finishing it.
                        if (WelcomeActivity.instance!=null) {
                            WelcomeActivity.instance.finish();
                        }
                        finish();
                    }
                })
                .setMessage("根据政策要求，您只有同意")
                .setMessageSpanner(msg3, spannable2)
                .setMessageSpanner(msg2, spannable1)
                .setMessageSpanner(msg4, spannable3)
                .create();
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }


    /**
     * Switches to phone-number layout and clears isWxLogin. The title text and the btnWeixin icon
     * then offer the other login method, and focus plus the soft keyboard go to the phone field.
     */
    private void setPhoneView(){
        isWxLogin = false;
        rlLogin.setVisibility(View.VISIBLE);
        rlGetChecknum.setVisibility(View.VISIBLE);
        rl_xieyi.setVisibility(View.VISIBLE);
        rlWxlogin.setVisibility(View.GONE);
        //设置标题
        tv_tt.setText("第三方登录");
        btnWeixin.setBackgroundResource(R.mipmap.icon_weixin_n);
        rlBack.setVisibility(View.VISIBLE);
        // Focus is re-enabled before requestFocus, because a view that is not focusable in touch
        // mode would ignore the request and showSoftInput would have no target.
        editPhone.setFocusable(true);
        editPhone.setFocusableInTouchMode(true);
        editPhone.requestFocus();

        InputMethodManager inputManager = (InputMethodManager)
                editPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editPhone, 0);
    }

    /**
     * Restores the default WeChat layout and sets isWxLogin. It also re-shows cl_bottom and
     * btnWeixin, which updateWxLogin hides when forcing phone binding.
     */
    private void setWxShow(){
        isWxLogin = true;
        rlLogin.setVisibility(View.GONE);
        rlGetChecknum.setVisibility(View.GONE);
        rl_xieyi.setVisibility(View.VISIBLE);
        rlWxlogin.setVisibility(View.VISIBLE);
        tv_tt.setText("手机号登录");
        btnWeixin.setBackgroundResource(R.mipmap.icon_phone_n);
        rlBack.setVisibility(View.GONE);
        cl_bottom.setVisibility(View.VISIBLE);
        btnWeixin.setVisibility(View.VISIBLE);
    }

    /**
     * Attaches the watcher that keeps the phone field in the form "xxx xxxx xxxx" and keeps the
     * code button state matched to whether the number is valid.
     */
    private void setEditText(){

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int after) {
                // Rebuilds the text with spaces only at positions 3 and 8, then rewrites the field
                // if the result differs. The equality check ends the recursion: setText fires this
                // watcher again, and that second pass finds nothing to change.
                if (charSequence != null && charSequence.length() != 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < charSequence.length(); i++) {
                        // Spaces at input indexes 3 and 8 are kept as separators; stray spaces
                        // anywhere else are dropped.
                        if (i != 3 && i != 8 && charSequence.charAt(i) == ' ') {
                            continue;
                        } else {
                            stringBuilder.append(charSequence.charAt(i));
                            // When the builder reaches 4 or 9 characters and the last one is a
                            // digit, a space is slipped in before it. Typing "1381" thus becomes
                            // "138 1".
                            if ((stringBuilder.length() == 4 || stringBuilder.length() == 9)
                                    && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                                stringBuilder.insert(stringBuilder.length() - 1, ' ');
                            }
                        }
                    }
                    if (!stringBuilder.toString().equals(charSequence.toString())) {
                        // The cursor is placed one past the edited position, then shifted across a
                        // separator. Typing "1381" gives start 3 and before 0; charAt(3) is a
                        // space, so the index becomes 5, the end of "138 1". Deleting the space in
                        // "138 1234" gives start 3 and before 1; the space is reinserted and the
                        // index drops to 3, so the cursor only steps left.
                        int index = start + 1;
                        if (start < stringBuilder.length() && stringBuilder.charAt(start) == ' ') {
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

                        editPhone.setText(stringBuilder.toString());
                        editPhone.setSelection(Math.min(index, stringBuilder.length()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including the reformatting pass, so validation always
                // sees the final text. Spaces are stripped before checking.
                if (TextUtils.isEmpty(editable.toString())) {
                    rlDeletePhonenum.setVisibility(View.INVISIBLE);
                    isPhoneReady = false;
                    setCheckButtonUse(false);
                } else {
                    rlDeletePhonenum.setVisibility(View.VISIBLE);
                    if (PhoneUtils.isChinaPhoneLegal(editable.toString().replace(" ", ""))) {
                        phoneNum = editable.toString().replace(" ", "");
                        // The encoded form is recomputed only for a valid number; after an edit
                        // makes the number invalid, phoneNum and secretPhoneNum keep their last
                        // valid values and only isPhoneReady guards their use.
                        secretPhoneNum = AesUtil.encode(phoneNum);
                        isPhoneReady = true;
                        setCheckButtonUse(true);
                        bgGetcheck.setEnabled(true);
                    } else {
                        // The invalid-number toast appears only once 11 digits are present, so a
                        // partly typed number stays silent.
                        if (editable.toString().replace(" ", "").length() == 11) {
                            Toast.makeText(LoginActivity.this, "手机号无效", Toast.LENGTH_SHORT).show();
                        }

                        isPhoneReady = false;
                        setCheckButtonUse(false);
                    }

                }
            }
        });

    }

    /**
     * Sets only the look and enabled state of the get-code button; callers decide whether both a
     * valid number and consent are present.
     */
    private void setCheckButtonUse(boolean isUse) {
        if (isUse) {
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
     * One handler for all bound clicks, dispatched by view id. Every path that leads to login
     * checks the isAgree field first.
     */
    @OnClick({R.id.rl_back, R.id.bg_getcheck, R.id.rl_agree, R.id.tv_xieyi, R.id.tv_yinsi, R.id.btn_weixin,R.id.rl_delete_phonenum,R.id.rl_wxlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                if (!isWxLogin) {
                    setWxShow();
                }
                break;
            // The click is ignored unless the number is valid, and it asks for consent before
            // calling getCheck.
            case R.id.bg_getcheck:
                if (isPhoneReady) {
                    if (!isAgree) {
                        ToastUtil.toast(this,"请先同意软件许可与服务协议");
                    } else {
                        Log.e("DTQ", "请求获取验证码");
                        getCheck();
                    }
                }
                break;
            case R.id.rl_agree:
                // Toggling the checkbox also recomputes the button: it is enabled only if consent
                // and a valid number are both present.
                iv_xieyi.setSelected(!iv_xieyi.isSelected());
                isAgree = iv_xieyi.isSelected();
                if (isAgree && isPhoneReady) {
                    setCheckButtonUse(true);
                } else {
                    setCheckButtonUse(false);
                }
                break;
            case R.id.tv_xieyi:
                Intent intent_xieyi = new Intent(this, WebViewActivity.class);
                intent_xieyi.putExtra("webStyle", 1);
                startActivity(intent_xieyi);
                break;
            case R.id.tv_yinsi:
                Intent intent_yinsi = new Intent(this, WebViewActivity.class);
                intent_yinsi.putExtra("webStyle", 2);
                startActivity(intent_yinsi);
                break;
            case R.id.btn_weixin:
                // In WeChat layout this button switches to phone layout. In phone layout it starts
                // WeChat login, after checking that WeChat is installed, that consent is given and
                // that the "isLogin" preference is not already set.
                if (isWxLogin) { // 切换手机号
                    if (!isAgree) {
                        Toast.makeText(LoginActivity.this, "请先同意软件许可与服务协议", Toast.LENGTH_SHORT).show();
                    } else {
                        // 取消勾选
                        iv_xieyi.setSelected(false);
                        isAgree = false;
                        setPhoneView();
                    }
                }else {// 微信登录
                    if (!MyApplication.getInstance().wxapi.isWXAppInstalled()) {
                        Toast.makeText(LoginActivity.this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!isAgree) {
                            Toast.makeText(LoginActivity.this, "请先同意软件许可与服务协议", Toast.LENGTH_SHORT).show();
                        } else {
                            //微信登录
                            boolean isLogin = MSharePreferenceUtil.getInstance().getBoolean(this, "isLogin", false);
                            if (!isLogin) {// 未登录时发起微信授权登录
                                WXEntryActivity.loginWeixin(this, MyApplication.getInstance().wxapi, false);
                            }
                        }
                    }
                }
                break;
            case R.id.rl_delete_phonenum:
                // Clearing the text also runs afterTextChanged, which resets isPhoneReady and
                // disables the button.
                editPhone.setText("");
                rlDeletePhonenum.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_wxlogin:
                if (!MyApplication.getInstance().wxapi.isWXAppInstalled()) {
                    Toast.makeText(LoginActivity.this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                } else {
                    if (!isAgree) {
                        Toast.makeText(LoginActivity.this, "请先同意软件许可与服务协议", Toast.LENGTH_SHORT).show();
                    } else {
                        //微信登录
                        boolean isLogin = MSharePreferenceUtil.getInstance().getBoolean(this, "isLogin", false);
                        if (!isLogin) {// 未登录时发起微信授权登录
                            WXEntryActivity.loginWeixin(this, MyApplication.getInstance().wxapi, false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Requests an SMS code or reuses the last one. MineConstants.SENDEDPHONE and ISCANGETCHECKNUM
     * are static and shared across screens, and CountDownHandler's "login" timer is reset whenever
     * a new request becomes allowed.
     */
    private void getCheck() {
        // A number different from the last one sent always clears the block, so switching numbers
        // never reuses the earlier number's code.
        if (!phoneNum.equals(MineConstants.SENDEDPHONE)) {
            //手机号与已发送验证码的手机号不同，重置定时器并允许重新获取
            CountDownHandler.getInstance().reSetTimer("login");
            MineConstants.ISCANGETCHECKNUM = true;
        }

        // Declared final so the anonymous callback below can pass it on. It tells CheckNumActivity
        // whether a code was sent for this visit (true) or an earlier one is being reused (false).
        final boolean isGetCheck;
        if (!MineConstants.ISCANGETCHECKNUM) {
            Log.e("DTQ", "已经获取了验证码");
            isGetCheck = false;
            editPhone.clearFocus();
            Intent intent = new Intent(this, CheckNumActivity.class);
            intent.putExtra("secretPhoneNum", secretPhoneNum);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("isWxBandPhone", isWxBandPhone);
            intent.putExtra("tempCode", tempCode);
            intent.putExtra("isGetCheck", isGetCheck);
            startActivity(intent);
        } else {
            isGetCheck = true;
            // The flag is cleared before the request is sent, so a second tap while the request is
            // pending takes the reuse path.
            MineConstants.ISCANGETCHECKNUM = false;
            editPhone.clearFocus();
            bgGetcheck.setEnabled(false);
            progrssbarGetchecknum.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(secretPhoneNum)) {
                IMAction.getInstance(this).getCheckNumber(secretPhoneNum, new BaseAction.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoginActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                            }
                        });
                        Log.e("DTQ", "获取验证码 success = " + s);
                        bgGetcheck.setEnabled(true);
                        progrssbarGetchecknum.setVisibility(View.GONE);
                        Intent intent = new Intent(LoginActivity.this, CheckNumActivity.class);
                        intent.putExtra("secretPhoneNum", secretPhoneNum);
                        intent.putExtra("phoneNum", phoneNum);
                        // SENDEDPHONE is recorded only on success, so a failed request does not
                        // block a retry for that number.
                        MineConstants.SENDEDPHONE = phoneNum;
                        intent.putExtra("isWxBandPhone", isWxBandPhone);
                        intent.putExtra("tempCode", tempCode);
                        intent.putExtra("isGetCheck", isGetCheck);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String s) {
                        Log.e("DTQ", "获取验证码 error = " + s);
                        Toast.makeText(LoginActivity.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
                        progrssbarGetchecknum.setVisibility(View.GONE);
                        // On failure the timer is reset and the button re-enabled so the user can
                        // try again at once.
                        CountDownHandler.getInstance().reSetTimer("login");
                        MineConstants.ISCANGETCHECKNUM = true;
                        setCheckButtonUse(true);
                    }
                });
            }

        }
    }

    /**
     * Handles the WeChat authorization result on the main thread. There are two success paths: an
     * account with a bound phone and no temp code completes login; any other success keeps
     * tempCode and forces phone binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWxLogin(WXLoginEvent wxLoginEvent) {
        // 微信登陆
        if (wxLoginEvent.isWxLoginSuccess()) {
            isWxBandPhone = wxLoginEvent.isBandPhone();
            String phoneNum = wxLoginEvent.getPhoneNum();
            // 微信登陆成功 并且绑定了手机号
            if(wxLoginEvent.isBandPhone()&&TextUtils.isEmpty(wxLoginEvent.getTempCode())){
                String nickName = "";
                // An empty WeChat nickname falls back to the user id for the stored display name.
                if(TextUtils.isEmpty(wxLoginEvent.getNickName())){
                    nickName = wxLoginEvent.getUserID();
                }else {
                    nickName = wxLoginEvent.getNickName();
                }
                MSharePreferenceUtil.getInstance().putString(this, "myNickName", nickName);
                MSharePreferenceUtil.getInstance().putString(this, "myURL", wxLoginEvent.getUrl());
                MSharePreferenceUtil.getInstance().putString(this, "userId", wxLoginEvent.getUserID());
                MSharePreferenceUtil.getInstance().putString(this, "mytoken", wxLoginEvent.getToken());
                // Marks the user as logged in, so later WeChat buttons skip starting authorization
                // again.
                MSharePreferenceUtil.getInstance().putBoolean(this, "isLogin", true);
                if (!TextUtils.isEmpty(phoneNum)){
                    MSharePreferenceUtil.getInstance().putString(this, "phoneNum", phoneNum);
                }
                // Posting LoginEvent hands control to updateLogin, which finishes the sign-in.
                EventBus.getDefault().post(new LoginEvent(wxLoginEvent.getUrl(), wxLoginEvent.getUserID(), wxLoginEvent.getNickName(), wxLoginEvent.getToken(),phoneNum));
            }else {
                tempCode = wxLoginEvent.getTempCode();
                Toast.makeText(this, "微信登录成功，请绑定手机号", Toast.LENGTH_SHORT).show();
                // In binding mode the bottom bar, the WeChat button and back are hidden, leaving
                // phone entry as the only path. Consent is cleared as on a manual switch.
                cl_bottom.setVisibility(View.GONE);
                btnWeixin.setVisibility(View.GONE);
                iv_xieyi.setSelected(false);
                isAgree = false;
                setPhoneView();
                rlBack.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "微信登录失败，请重新登录", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns from phone layout to WeChat layout only when no binding is pending.
        // Otherwise two presses within 2000 ms send the user to the launcher: a first press at
        // time t shows the hint, and a second at t+1500 counts as a double press.
        if (isWxBandPhone && rlLogin.getVisibility() == View.VISIBLE) {
            editPhone.setText("");
            setWxShow();
        } else {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次返回到桌面", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                //表明在 2 秒之内点击了两下。
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory("android.intent.category.HOME");
                startActivity(intent);
            }
        }
    }

    /**
     * Final step of every successful login. It does nothing while WelcomeActivity.instance is set;
     * otherwise it copies the profile into UserManager, starts the home and company sync, updates
     * Constants, notifies any open presentations and replaces this screen with MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(LoginEvent loginEvent) {
        if (WelcomeActivity.instance!=null){
            return;
        }
        //登录成功  调整到首页
        Log.e("DTQ", "登录成功");
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setNickName(loginEvent.getNickName());
        UserManager.getInstance().setUrl(loginEvent.getUrl());
        UserManager.getInstance().setToken(loginEvent.getToken());
        UserManager.getInstance().setUserID(loginEvent.getUserID());
        UserManager.getInstance().setPhoneNum(loginEvent.getPhoneNum());

        // The collect list arrives through a callback. Entries with poiType 1 fill HomeManager and
        // entries with poiType 2 fill CompanyManager, each from the poiList of the first
        // poiTypeList item. Other types are ignored, and an empty or null list skips saving and
        // the refresh.
        CollectManager.getInstance().getCollectList(5, new CollectManager.GetCollectCallback() {
            @Override
            public void getCollectList(CollectBean collectBean) {
                List<CollectBean.DataBean> collectBeanData = collectBean.getData();
                if (collectBeanData == null || collectBeanData.size() == 0)
                    return;
                for (int i = 0; i < collectBeanData.size(); i++) {
                    int poiType = collectBeanData.get(i).getPoiType();
                    if (poiType == 1) {
                        if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                            List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                            HomeManager.getInstance().setHomeList(homeList);
                        }
                    } else if (poiType == 2) {
                        if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                            List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                            CompanyManager.getInstance().setCompanyList(companyList);
                        }
                    }
                }
                // Saving must follow the loop, because getServerHomeAndCompany reads the lists
                // that the loop just set.
                getServerHomeAndCompany();
                if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)!=null) {
                    ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).getHomeOrCompany(false,0);
                }
            }
        });

        String userID = loginEvent.getUserID();
        Constants.HEADURL = loginEvent.getUrl();
        Constants.ISLOGIN = true;
        Constants.token = loginEvent.getToken();
        Constants.userID = loginEvent.getUserID();
        // The top presentation is matched by simple class name before the cast, so onLoginSuccess
        // runs only when the WeChat login presentation is showing.
        if (PresentationManager.getInstance().getTopPresentation()!=null&&PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName().equals("WechatLoginPresentation")) {
            ((WechatLoginPresentation) PresentationManager.getInstance().getTopPresentation()).onLoginSuccess();
        }
        if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)!=null) {
            ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).startQueryHistory();
        }
        // Activities stacked above this one are cleared before MainActivity starts. The
        // "isFromLogin" extra tells the next screen where it came from, and finish removes the
        // login screen from the back stack.
        ActivityManager.getInstance().finishActivityAboveThis("LoginActivity");
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        //通过Bundle传递参数
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromLogin",true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Saves only the first home entry and the first company entry, each when its list is non-null
     * and non-empty. Coordinates are turned into strings by concatenation, so a latitude of 39.9
     * is saved as "39.9".
     */
    private void getServerHomeAndCompany() {
        // 保存从服务器获取到的家和公司数据
        if (HomeManager.getInstance().getHomeList() != null && HomeManager.getInstance().getHomeList().size() > 0) {
            String homeName = HomeManager.getInstance().getHomeList().get(0).getName();
            String homeAddress = HomeManager.getInstance().getHomeList().get(0).getAddress();
            double latitude = HomeManager.getInstance().getHomeList().get(0).getLatitude();
            double longitude = HomeManager.getInstance().getHomeList().get(0).getLongitude();
            String homePOIId = HomeManager.getInstance().getHomeList().get(0).getPoiId();
            String homeProvince = HomeManager.getInstance().getHomeList().get(0).getProvince();
            String homeCity = HomeManager.getInstance().getHomeList().get(0).getCity();
            String homeDistrict = HomeManager.getInstance().getHomeList().get(0).getDistrict();

            HomeAndCompanySave.save_home(this,homeName,homeAddress,latitude+"",longitude+"",homePOIId,homeProvince,homeCity,homeDistrict);
        }
        if (CompanyManager.getInstance().getCompanyList() != null && CompanyManager.getInstance().getCompanyList().size() > 0) {
            String companyName = CompanyManager.getInstance().getCompanyList().get(0).getName();
            String companyAddress = CompanyManager.getInstance().getCompanyList().get(0).getAddress();
            double latitude = CompanyManager.getInstance().getCompanyList().get(0).getLatitude();
            double longitude = CompanyManager.getInstance().getCompanyList().get(0).getLongitude();
            String companyPOIId = CompanyManager.getInstance().getCompanyList().get(0).getPoiId();
            String companyProvince = CompanyManager.getInstance().getCompanyList().get(0).getProvince();
            String companyCity = CompanyManager.getInstance().getCompanyList().get(0).getCity();
            String companyDistrict = CompanyManager.getInstance().getCompanyList().get(0).getDistrict();

            HomeAndCompanySave.save_company(this,companyName,companyAddress,latitude+"",longitude+"",companyPOIId,companyProvince,companyCity,companyDistrict);
        }
    }

}
