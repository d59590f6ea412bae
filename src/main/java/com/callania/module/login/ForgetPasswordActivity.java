/*
 * Drives the password-reset screen: the user enters a phone number, solves a block-puzzle dialog
 * to request an SMS code, then submits the code with a new password entered twice. resetSms wires
 * the SMS button, and the ViewModel's SMS LiveData decides what happens next: a non-null value
 * starts the 60-second countdown, and null restores the button. Text watchers on all four fields
 * keep the submit button enabled only while checkCannotLogin passes. The submit handler validates
 * again and then sends a SHA-256 hash of the password. Any value on the reset LiveData shows a
 * toast and closes the screen.
 */
package com.callania.module.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;

import androidx.annotation.Nullable;

import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.callania.module.login.databinding.ActivityForgetpasswordBinding;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.garlador.commonlib.utils.SHA256Util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ForgetPasswordActivity extends MVVMActivity<ActivityForgetpasswordBinding> {
    /**
     * Recreated on every tap of the SMS button, so it always refers to the most recently shown
     * puzzle dialog.
     */
    private BlockPuzzleDialog blockPuzzleDialog;

    private ForgetPasswordViewModel viewModel;

    private Subscription timerSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);

        // modelProvider comes from MVVMActivity; the ViewModel must exist before initView runs,
        // because initView observes its LiveData.
        viewModel = modelProvider.get(ForgetPasswordViewModel.class);
        initView();
    }

    private void initView() {
        dataBinding.back.setOnClickListener(view -> {
            finish();
        });

        // Runs before the observer is attached, so the SMS button already has its label, colour
        // and click listener before any request is made.
        resetSms();
        // The ViewModel posts null from its error path, so null restores the button; any other
        // value means the code was sent and the countdown begins.
        viewModel.getForgerSmsLiveData().observe(mcontext, s -> {
            if (s == null) {
                resetSms();
            } else {
                restartTimer();
            }
        });
        dataBinding.ivCk.setOnClickListener(view -> {
            // Masked state is detected by comparing identity with the shared
            // PasswordTransformationMethod instance, and the eye icon is switched to match the new
            // state.
            if (dataBinding.etSrmm.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                dataBinding.etSrmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                dataBinding.ivCk.setImageResource(R.mipmap.ic_ck);
            } else {
                dataBinding.etSrmm.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                dataBinding.ivCk.setImageResource(R.mipmap.ic_unck);
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text, or at 0 when the field is empty.
            dataBinding.etSrmm.setSelection((Tools.isNull(dataBinding.etSrmm) ? 0 : Tools.getText(dataBinding.etSrmm).length()));
        });

        dataBinding.ivCk1.setOnClickListener(view -> {
            if (dataBinding.etQrmm.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                dataBinding.etQrmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                dataBinding.ivCk1.setImageResource(R.mipmap.ic_ck);
            } else {
                dataBinding.etQrmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                dataBinding.ivCk1.setImageResource(R.mipmap.ic_unck);
            }
            dataBinding.etQrmm.setSelection((Tools.isNull(dataBinding.etQrmm) ? 0 : Tools.getText(dataBinding.etQrmm).length()));
        });

        dataBinding.btnLogin.setOnClickListener(view -> {
            // Every failure here, including a bad phone or a missing code, shows the same length
            // message; the new password must be 8 to 16 characters, so 7 or 17 characters are
            // rejected.
            if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum)) ||
                    Tools.isNull(dataBinding.etVerify) || Tools.getText(dataBinding.etSrmm).length() < 8 || Tools.getText(dataBinding.etSrmm).length() > 16 ||
                    Tools.isNull(dataBinding.etSrmm) || Tools.isNull(dataBinding.etQrmm)) {
                showToastMsg("请输入8-16位密码");
                return;
            }

            // The confirmation must match exactly before the character-type rule is checked on it.
            if (!Tools.getText(dataBinding.etSrmm).equals(Tools.getText(dataBinding.etQrmm))) {
                showToastMsg("两次输入的密码不一样");
                return;
            }

            if (!Tools.isPassword(Tools.getText(dataBinding.etQrmm))) {
                showToastMsg("请输入8-16位数字、符号或字母至少两种类型组合的密码");
                return;
            }


            // The TreeMap keeps its keys sorted (password, phone, smsCode), which satisfies the
            // SortedMap parameter of the ViewModel.
            SortedMap<String, Object> map = new TreeMap<>();
            map.put("phone", "" + Tools.getText(dataBinding.etPnum));
            map.put("smsCode", "" + Tools.getText(dataBinding.etVerify));
            // Only the SHA-256 digest is put in the request; the typed password text is not.
            map.put("password", SHA256Util.getSHA256String("" + Tools.getText(dataBinding.etQrmm)));

            viewModel.updataPassword(map);
        });

        // A value arrives here only from the ViewModel's success callback.
        viewModel.getForgerLiveData().observe(mcontext, o -> {
            MyToast.INSTANCE.showToast("设置成功");
            finish();
        });

        // Each of the four watchers reruns checkCannotLogin on every edit, so the button state
        // always follows the current text.
        dataBinding.etPnum.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkCannotLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dataBinding.etVerify.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkCannotLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dataBinding.etSrmm.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkCannotLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dataBinding.etQrmm.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkCannotLogin();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Submit is enabled only when every field is non-empty and the code has exactly 6 characters,
     * so a 5-character code keeps it disabled; password length and format are checked only on
     * click.
     */
    private void checkCannotLogin() {
        if (!Tools.isNull(dataBinding.etPnum) && !Tools.isNull(dataBinding.etVerify) && Tools.getText(dataBinding.etVerify).length() == 6 && !Tools
                .isNull(dataBinding.etSrmm) && !Tools.isNull(dataBinding.etQrmm)) {
            dataBinding.btnLogin.setEnabled(true);
        } else {
            dataBinding.btnLogin.setEnabled(false);
        }
    }

    private void restartTimer() {
        long TIME = 60;
        // interval emits 0, 1, 2, … once a second starting immediately; take(61) with TIME minus n
        // gives "60s" down to "0s", then the stream completes.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(TIME + 1)
                .map(aLong -> TIME - aLong)
                .map(aLong -> String.valueOf(aLong) + "s")
                .doOnSubscribe(subscription -> dataBinding.btnGetVerify.setClickable(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Long.MAX_VALUE accepts every tick without backpressure
                        // limits.
                        timerSubscription = s;
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("test", "onNext: " + s);
                        dataBinding.btnGetVerify.setEnabled(false);
                        dataBinding.btnGetVerify.setTextColor(Color.WHITE);
                        dataBinding.btnGetVerify.setText("剩余 " + s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        resetSms();
                    }

                    @Override
                    public void onComplete() {
                        Log.i("test", "onComplete: ");
                        // After "0s" the button label, colour and listener go back to their idle
                        // state.
                        resetSms();
                    }
                });
    }

    /**
     * Returns the SMS button to idle and attaches its listener; it is called at start-up, on a
     * failed SMS request, and when the countdown completes or errors.
     */
    public void resetSms() {
        dataBinding.btnGetVerify.setEnabled(true);
        dataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.home_title_text));
        dataBinding.btnGetVerify.setText("获取验证码");
        // The phone is checked before the puzzle is shown and again in its result callback,
        // because the field can be edited while the dialog is open.
        dataBinding.btnGetVerify.setOnClickListener(view -> {
            if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                showToastMsg(R.string.phone_format_error);
                return;
            }

            blockPuzzleDialog = new BlockPuzzleDialog(ForgetPasswordActivity.this);
            blockPuzzleDialog.setOnResultsListener(result -> {
                LogUtil.i("test", "result: " + result);
                if (Tools.isNull(dataBinding.etPnum) || !Tools.validatePhone(Tools.getText(dataBinding.etPnum))) {
                    showToastMsg(R.string.phone_format_error);
                    return;
                }
                SortedMap<String, Object> map = new TreeMap<>();
                map.put("phone", "" + Tools.getText(dataBinding.etPnum));
                // The puzzle dialog's result is sent as captchaVerification along with the phone
                // number.
                map.put("captchaVerification", "" + result);
                viewModel.forgotPwdSmsCode(map);
            });
            blockPuzzleDialog.show();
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
        return R.layout.activity_forgetpassword;
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_pnum, R.id.et_verify, R.id.et_srmm, R.id.et_qrmm,};
    }
}
