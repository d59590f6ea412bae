/*
 * Drives the settings screen: most rows open other screens or the dialer, while password change
 * and logout go through SettingViewModel. Password change is a chain: showSms shows a bottom
 * dialog with the masked phone, getSms requests a code and runs a countdown on the button, and the
 * entered code is checked through validSmsCode. Any value on validSmsLiveData then closes that
 * dialog through the shared mdialog field and opens showUpdataPassword, which checks the new
 * password locally and sends it hashed. Logout is confirmed in a dialog, calls loginExit, and
 * clears the session only when logoffLiveData carries a non-null value.
 */
package com.callania.module.main.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivitySettingBinding;
import com.example.verificationcodejavademo.widget.BlockPuzzleDialog;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.garlador.commonlib.utils.SHA256Util;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.annotation.SingleClick;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import rx.Observable;

/**
 * Registered with ARouter under this path, so other modules can open it by path instead of by
 * class.
 */
@Route(path = "/main/setting/SettingActivity")
public class SettingActivity extends BaseMVVMActivity<ActivitySettingBinding> {

    private BlockPuzzleDialog blockPuzzleDialog;

    /**
     * Assigned in onCreate before initView, which uses it in every listener and observer.
     */
    SettingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and the view model lookup must come before initView, since initView subscribes
        // to the view model's LiveData and its click handlers call into it.
        ARouter.getInstance().inject(this);
        viewModel = modelProvider.get(SettingViewModel.class);
        initView();
        setmTitle(getResources().getString(R.string.text_sz));
        setmHead_layout_color(R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    private void initView() {
        //密码修改
        dataBinding.xgmmLayout.setOnClickListener(view -> {
            showSms();
        });
        dataBinding.gyLayout.setOnSuperTextViewClickListener(superTextView -> ARouter.getInstance().
                build("/main/setting/AboutActivity").navigation());
        dataBinding.lxkfLayout.setOnSuperTextViewClickListener(superTextView -> {
            // ACTION_DIAL only opens the dialer with the number from the row's right-hand text
            // filled in; it places no call.
            Intent intent1 = new Intent("android.intent.action.DIAL");
            Uri data = Uri.parse("tel:" + superTextView.getRightString());
            intent1.setData(data);
            startActivity(intent1);
        });
        dataBinding.yjfkLayout.setOnClickListener(view -> ARouter.getInstance().build("/main/feedback/FeedbackActivity").navigation());
        dataBinding.zhzxLayout.setOnSuperTextViewClickListener(superTextView -> startActivity(new Intent(mcontext, LogOffActivity.class)));
        // Logout is confirmed first; setOutCancel(false) keeps a tap outside from closing the
        // dialog, so only its two buttons act.
        dataBinding.loginoff.setOnClickListener(view -> {
            //退出登录
            NiceDialog.init().setLayoutId(R.layout.layout_updatepassword_dialog).setConvertListener(new ViewConvertListener() {
                @Override
                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                    holder.setText(R.id.title,"退出登录");
                    holder.setText(R.id.content_text,"您确定要退出当前账户？");
                    // loginExit takes an empty map; the session is cleared later by the
                    // logoffLiveData observer, not by this click.
                    holder.setOnClickListener(R.id.submit_bt, v -> viewModel.loginExit(new TreeMap<>()));
                    holder.setOnClickListener(R.id.quit_bt, view -> dialog.dismiss());
                }
            }).setDimAmount(0.3f).setWidth(240).setGravity(Gravity.CENTER).setOutCancel(false).show(getSupportFragmentManager());
        });

        // Runs after validSmsCode succeeds and ignores the value itself; if showSms never built
        // its dialog, mdialog is null and nothing happens.
        viewModel.getValidSmsLiveData().observe(mcontext, o -> {
            LogUtil.i("test","getValidSmsLiveData");
            if (mdialog==null){
                return;
            }
            mdialog.dismiss();
            showUpdataPassword();
        });
        viewModel.getLogoffLiveData().observe(mcontext, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // loginExit posts null on failure, so this check keeps a failed request from
                // clearing the session; finish closes this screen only after
                // BaseApplication.logoff.
                if (o != null) {
                    //清空数据
                    BaseApplication.getInstance().logoff();
                    finish();//关闭设置页面
                }

            }
        });
    }

    /**
     * Holds the SMS dialog built by showSms so the validSmsLiveData observer, which runs outside
     * that dialog's callbacks, can dismiss it.
     */
    private BaseNiceDialog mdialog;

    /**
     * True only between a code request and its result, so a value already held by smsLiveData is
     * not taken as the answer to a new request.
     */
    private boolean smsPending;

    /**
     * The running countdown on the code button, cancelled when this screen is destroyed.
     */
    private Subscription smsSubscription;

    @Intercept(1)
    public void showSms() {
        NiceDialog.init().setLayoutId(R.layout.layout_sms_next).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // Reassigned on every view conversion, so the field points at the dialog currently
                // shown.
                SettingActivity.this.mdialog = dialog;
                // An 11-character phone string keeps its first three and last four digits, e.g.
                // 12345678901 becomes 123****8901; other lengths are shown unchanged. If getPhone
                // returns null, the concatenation yields the text null.
                holder.setText(R.id.phone,
                        ((BaseApplication.getInstance().getUser_2().getPhone() + "").length() == 11) ?
                                (BaseApplication.getInstance().getUser_2().getPhone() + "")
                                        .replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") :
                                BaseApplication.getInstance().getUser_2().getPhone() + "");
                holder.setOnClickListener(R.id.iv_close, view -> dialog.dismiss());
                holder.setOnClickListener(R.id.btn_get_verify, view -> {
                    // The same TextView is handed to getSms so the countdown can disable and
                    // relabel it.
                    TextView view1 = holder.getView(R.id.btn_get_verify);
                    getSms(view1);
                });
                holder.setOnClickListener(R.id.btn_login, view -> {
                    EditText et_verify = holder.getView(R.id.et_verify);
                    // Stops before any request when Tools.isNull rejects the code field.
                    if (Tools.isNull(et_verify)) {
                        MyToast.INSTANCE.showToast("请输入验证码");
                        return;
                    }
                    String sms = Tools.getText(et_verify);
                    // The code is sent under key smsCode; the result arrives on validSmsLiveData,
                    // whose observer opens the password dialog.
                    SortedMap<String, Object> sortedMap = new TreeMap<>();
                    sortedMap.put("smsCode", "" + sms);
                    viewModel.validSmsCode(sortedMap);
                });
            }
        }).setDimAmount(0.3f).setGravity(Gravity.BOTTOM).show(getSupportFragmentManager());
    }

    // 请求短信验证码，成功后按钮进入60秒倒计时
    final void getSms(TextView tv) {
        // Without a phone there is nothing to send the code to, so no observer is added and no
        // request is made.
        if (Tools.isNull(BaseApplication.getInstance().getUser_2().getPhone())){
            showToastMsg("手机号有误");
            return;
        }
        // Registered before the request so its result is seen: null means sending failed and the
        // button is reset, any other value starts the countdown.
        viewModel.getSmsLiveData().removeObservers(mcontext);
        smsPending = false;
        viewModel.getSmsLiveData().observe(mcontext, o -> {
            if (!smsPending) {
                return;
            }
            smsPending = false;
            if (o==null){
                tv.setEnabled(true);
                tv.setTextColor(getResources().getColor(R.color.home_title_text));
                tv.setText("获取验证码");
            }else {
                long TIME = 60;
                // interval emits 0, 1, 2 and so on each second starting at once; take(61) keeps 0
                // to 60 and TIME - aLong turns them into 60 down to 0, so the label runs from 60s
                // to 0s and then completes.
                Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .take(TIME + 1)
                        .map(aLong -> TIME - aLong)
                        .map(aLong -> String.valueOf(aLong) + "s")
                        .doOnSubscribe(subscription -> {
                            // Blocks repeat taps from the moment of subscription, before the first
                            // tick reaches the main thread.
                            tv.setClickable(false);
                        }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onSubscribe(Subscription s) {
                                // Requests everything up front, since interval signals an error
                                // when it ticks with no outstanding demand.
                                if (smsSubscription != null) {
                                    smsSubscription.cancel();
                                }
                                smsSubscription = s;
                                s.request(Long.MAX_VALUE);
                            }

                            @Override
                            public void onNext(String aLong) {
                                Log.i("test", "onNext: " + aLong);
                                // observeOn delivers ticks on the main thread, so the TextView is
                                // updated on the UI thread.
                                tv.setEnabled(false);
                                tv.setTextColor(Color.WHITE);
                                tv.setText("剩余 " + aLong);
                            }

                            @Override
                            public void onError(Throwable t) {
                                tv.setEnabled(true);
                                tv.setTextColor(getResources().getColor(R.color.home_title_text));
                                tv.setText("获取验证码");
                                // The listener is replaced so later taps call getSms directly with
                                // this same view.
                                tv.setOnClickListener(view -> getSms(tv));
                            }

                            @Override
                            public void onComplete() {
                                Log.i("test", "onComplete: ");
                                tv.setEnabled(true);
                                tv.setTextColor(getResources().getColor(R.color.home_title_text));
                                tv.setText("获取验证码");
                                // Same reset as onError, so a finished countdown also lets the
                                // user ask for a new code.
                                tv.setOnClickListener(view -> getSms(tv));
                            }
                        });
            }
        });

        // The phone is sent as text under key phone; the response comes back through smsLiveData
        // to the observer above.
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.put("phone", "" + BaseApplication.getInstance().getUser_2().getPhone());

        smsPending = true;
        viewModel.modifyPasswordSendSmsCode(sortedMap);
    }

    @Intercept(1)
    @SingleClick
    public void showUpdataPassword() {
        // Returns before building anything when Tools.isDoubleClick returns true, so no second
        // dialog is shown.
        if (Tools.isDoubleClick())
            return;

        NiceDialog.init().setLayoutId(R.layout.layout_updatapassword).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                TextView btn_login = holder.getView(R.id.btn_login);
                EditText et_srmm = holder.getView(R.id.et_srmm);
                ImageView iv_ck = holder.getView(R.id.iv_ck);
                EditText et_qrmm = holder.getView(R.id.et_qrmm);
                ImageView iv_qrck = holder.getView(R.id.iv_qrck);
                iv_ck.setOnClickListener(view -> {
                    // Comparing against the shared PasswordTransformationMethod instance tells
                    // whether the text is masked; HideReturnsTransformationMethod shows it plainly
                    // and the icon is swapped to match.
                    if (et_srmm.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        et_srmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        iv_ck.setImageResource(R.mipmap.ic_ck);
                    } else {
                        et_srmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        iv_ck.setImageResource(R.mipmap.ic_unck);
                    }
                    // Moves the cursor to the end of the text after the switch, or to 0 when the
                    // field is empty.
                    et_srmm.setSelection(Tools.isNull(et_srmm) ? 0 : Tools.getText(et_srmm).length());
                });
                // Same toggle for the confirmation field.
                iv_qrck.setOnClickListener(view -> {
                    if (et_qrmm.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                        et_qrmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        iv_qrck.setImageResource(R.mipmap.ic_ck);
                    } else {
                        et_qrmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        iv_qrck.setImageResource(R.mipmap.ic_unck);
                    }
                    et_qrmm.setSelection(Tools.isNull(et_qrmm) ? 0 : Tools.getText(et_qrmm).length());
                });
                // textChanges emits the current text on subscribe, so combineLatest yields a value
                // as soon as the dialog is built and sets the button state at once, then again on
                // every edit of either field.
                Observable.combineLatest(RxTextView.textChanges(et_srmm), RxTextView.textChanges(et_qrmm), (o, o2) -> {
                    return !Tools.isNull(o.toString(), o2.toString());
                }).subscribe(o -> {
                    btn_login.setEnabled((Boolean) o);
                });
                holder.setOnClickListener(R.id.iv_close, view -> dialog.dismiss());
                holder.setOnClickListener(R.id.btn_login, view -> {
                    // On success: shows the re-login message, closes the dialog, clears the
                    // session through logoff and ends this screen.
                    viewModel.getModifyLiveData().observe(mcontext, o -> {
                        MyToast.INSTANCE.showToast("登录信息已失效，请重新登录！");
                        dialog.dismiss();
                        BaseApplication.getInstance().logoff();
                        SettingActivity.this.finish();
                    });
                    // Checks run in order and stop at the first failure: length 8 to 16,
                    // confirmation present, both equal, then Tools.isPassword; e.g. abc1234 has 7
                    // characters and fails the first check.
                    if (Tools.isNull(et_srmm) || Tools.getText(et_srmm).length() < 8 || Tools.getText(et_srmm).length() > 16) {
                        showToastMsg("请输入8-16位密码");
                    } else if (Tools.isNull(et_qrmm)) {
                        showToastMsg("请再次输入密码");
                    } else if (!Tools.getText(et_qrmm).equals(Tools.getText(et_srmm))) {
                        showToastMsg("两次输入的密码不一样");
                    } else if (!Tools.isPassword(Tools.getText(et_srmm))) {
                        showToastMsg("请输入8-16位数字、符号或字母至少两种类型组合的密码");
                    } else {
                        SortedMap<String, Object> sortedMap = new TreeMap<>();
                        // The value sent is what SHA256Util.getSHA256String returns for the
                        // entered text, not the raw text.
                        sortedMap.put("password", SHA256Util.getSHA256String("" + Tools.getText(et_srmm)));
                        viewModel.modifyPassword(sortedMap);
                    }
                });
            }
        }).setDimAmount(0.3f).setGravity(Gravity.BOTTOM).show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        if (smsSubscription != null) {
            smsSubscription.cancel();
        }
        super.onDestroy();
    }

    /**
     * 设置需要获取隐藏软键盘的id数组
     */
    @Override
    public int[] hideSoftByEditViewIds() {
        // Both ids belong to the fields of the change-password dialog.
        return new int[]{R.id.et_qrmm, R.id.et_srmm};
    }
}
