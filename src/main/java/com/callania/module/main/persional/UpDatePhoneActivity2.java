/*
 * Second step of the phone change: enter a new number, get an SMS code for it, and submit both.
 * Tapping the request button first asks PersonalViewModel whether the new number is already
 * registered. Only the string "success" sends the code directly; any other reply shows a dialog
 * with that reply, whose confirm button still sends the code. The send result drives the same
 * 60-second countdown as the first step. A successful update writes the new number into the cached
 * user, saves it as JSON, logs the user off and closes the screen.
 */
package com.callania.module.main.persional;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityUpdatephone2Binding;
import com.google.gson.Gson;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

@Route(path = "/main/persional/UpDatePhoneActivity2")
public class UpDatePhoneActivity2 extends BaseMVVMActivity<ActivityUpdatephone2Binding> {
    PersonalViewModel personalViewModel;
    private Subscription timerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        StatusBarUtil.StatusBarLightMode(this);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setmTitle(getResources().getString(R.string.text_xgsjh));
        personalViewModel = modelProvider.get(PersonalViewModel.class);
        initView();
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
        return R.layout.activity_updatephone2;
    }

    private void initView() {
        dataBinding.btnGetVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The existence check runs before any SMS is sent; the code is only requested from
                // the observer below.
                personalViewModel.validPhoneExist(dataBinding.newPhone.getText().toString());
            }
        });

        // ob is compared with "success" through equals, so a null value here would throw.
        personalViewModel.getValidPhoneExistCodeLiveData().observe(this, (ob) -> {
            if (ob.equals("success")) {//手机号无用户
                personalViewModel.updatePhoneSendSmsCode(dataBinding.newPhone.getText().toString());
            } else {
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_updatepassword_dialog)     // 设置dialog布局文件
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                // Confirming sends the code for the number still in the field when
                                // the button is tapped, not the one that was checked.
                                holder.setOnClickListener(R.id.submit_bt, v -> {
                                    personalViewModel.updatePhoneSendSmsCode(dataBinding.newPhone.getText().toString());
                                    dialog.dismiss();
                                });
                                holder.setOnClickListener(R.id.quit_bt, (view) -> dialog.dismiss());
                                TextView content_text = holder.getView(R.id.content_text);
                                // The dialog body shows the raw reply from the existence check.
                                content_text.setText(ob.toString());
                            }
                        })
                        .setDimAmount(0.3f)      // 弹窗背景透明度
                        .setHeight(260)         // dialog布局高度
                        .setWidth(240)       // dialog布局宽度
                        .setGravity(Gravity.CENTER)// dialog布局位置
                        .show(getSupportFragmentManager());
            }
        });

        // Same contract as in the first step: null restores the button, any other value starts the
        // countdown.
        personalViewModel.getUpdatePhoneSendSmsCodeLiveData().observe(this, (ob) -> {
            if (ob == null) {
                resetSms();
            } else {
                restartTimer();
            }
        });

        dataBinding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-string test runs first, so the phone field is checked before the code
                // field; an empty phone shows only the phone prompt.
                if (dataBinding.newPhone.getText().toString().equals("") || dataBinding.newPhone.getText().toString() == null) {
                    MyToast.INSTANCE.showToast(getResources().getString(R.string.input_phone_num));
                } else if (dataBinding.editName.getText().toString().equals("") || dataBinding.editName.getText().toString() == null) {
                    MyToast.INSTANCE.showToast(getResources().getString(R.string.input_verify_code));
                } else {
                    // Both values are passed unvalidated beyond emptiness; length and format
                    // checks are left to the view model's request.
                    personalViewModel.updatePhone(dataBinding.newPhone.getText().toString(), dataBinding.editName.getText().toString());
                }
            }
        });

        // Only this exact message is treated as a rejection; any other value, including other
        // error texts, follows the success path.
        personalViewModel.getUpdatePhoneLiveData().observe(this, (ob) -> {
            if (ob.toString().equals("新手机号不能为当前手机号")) {
                showToastMsg(ob.toString());
            } else {
                // Reads the number again from the field, so editing it after submitting would
                // store whatever the field holds now.
                BaseApplication.getInstance().getUser_2().setPhone(dataBinding.newPhone.getText().toString());
                // Persists the updated user under the "user" key so the new number survives
                // restarts; this has to happen after setPhone or the old number is saved.
                MMKVManager.getInstance().put("user", new Gson().toJson(BaseApplication.getInstance().getUser_2()));
                // The session ends after a number change, and the user object is saved first,
                // before logoff.
                BaseApplication.getInstance().logoff();
                Toast.makeText(mcontext, "修改成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    public void resetSms() {
        dataBinding.btnGetVerifyText.setVisibility(View.GONE);
        dataBinding.btnGetVerify.setVisibility(View.VISIBLE);
        dataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.home_title_text));
        dataBinding.btnGetVerify.setText("获取验证码");
    }

    /**
     * Same countdown as the first step: 61 ticks shown as 60s down to 0s, then the request button
     * returns.
     */
    private void restartTimer() {
        long TIME = 60;
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take((TIME + 1))
                .map((aLong) -> TIME - aLong)
                .map((aLong) -> String.valueOf(aLong) + "s")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        if (timerSubscription != null) {
                            timerSubscription.cancel();
                        }
                        timerSubscription = s;
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("test", "onNext: " + s);
                        dataBinding.btnGetVerify.setVisibility(View.GONE);
                        dataBinding.btnGetVerifyText.setVisibility(View.VISIBLE);
                        dataBinding.btnGetVerifyText.setTextColor(getColor(R.color.color_F39800));
                        dataBinding.btnGetVerifyText.setText("剩余 " + s);
                    }

                    @Override
                    public void onError(Throwable t) {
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
