/*
 * Login page that keeps the password field, the eye icon and the captcha state in step with
 * observable fields on the view model. Editing the user name or the password hides the captcha.
 * Hiding it clears the code, resets the countdown to 61 and disposes any running timer. The eye
 * toggle saves and restores both the cursor and the captcha flag around the input-type switch.
 */
package com.lorrirex.egtev.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.databinding.Observable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityLoginBinding;
import com.lorrirex.egtev.dialog.SelectCarExperienceDialog;
import com.lorrirex.egtev.ui.login.viewmodel.LoginViewModel;

/**
 * 登陆
 */
public class LoginActivity extends BaseActivity<LoginViewModel, LyActivityLoginBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.isPWVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
//            眼睛
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The cursor and the captcha flag are captured before setInputType, because
                // switching the input type can reset the selection and, through the password
                // callback, clear isShowCaptcha.
                int select = binding.edittextPw.getSelectionStart();
                boolean isShowCaptcha = viewModel.isShowCaptcha.get();
                if (viewModel.isPWVisible.get()) {
                    binding.imageviewEye.setImageResource(R.drawable.ly_ic_login_eye);
                    binding.edittextPw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);    //设置密码显示
                } else {
                    binding.imageviewEye.setImageResource(R.drawable.ly_ic_login_eye_grey);
                    binding.edittextPw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);    //设置密码不显示
                }
                // Puts the cursor back where it was, so showing or hiding the password doesn't
                // move it.
                binding.edittextPw.setSelection(select);
                // Writes back the captured flag, so toggling visibility alone never hides a
                // captcha that was showing.
                viewModel.isShowCaptcha.set(isShowCaptcha);

            }
        });

//        侦听监听事件
        viewModel.userName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Per-callback counter of user-name changes, used only to detect the second change.
            private int numChangedTime = 0;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

//                 计数为 1 且账号为11位时，光标移到末尾
                if ((numChangedTime++ == 1) && (viewModel.userName.get().length() == 11))
                    binding.edittextUsername.setSelection(binding.edittextUsername.getText().toString().length());
                viewModel.isShowCaptcha.set(false);
            }
        });
        viewModel.passWord.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
//                修改密码的时候同时也修改了 isShowCaptcha
                viewModel.isShowCaptcha.set(false);
            }
        });

//        监听数据变化 刷新验证码状态
        viewModel.isShowCaptcha.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isShowCaptcha.get()) {
                    viewModel.captchaText.set("获取验证码");       //isShowCaptcha 为 true时 待获取验证码
                } else {                    //清空验证码，重置倒计时并销毁计时器
                    viewModel.captcha.set("");
                    // Reset to 61 so the next countdown starts fresh. The timer is disposed so an
                    // old countdown stops updating the fields.
                    viewModel.countDown = 61;
                    if (viewModel.countdownDisposable != null) {       //若计时器存在，销毁计时器
                        viewModel.countdownDisposable.dispose();
                    }
                }

            }
        });

//        标题栏右侧按钮   结束当前页面
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The listener is set but does nothing on success.
        viewModel.onLoginSuccessListener = new LoginViewModel.OnLoginSuccessListener() {
            @Override
            public void onSuccess() {
            }
        };
    }



    /**
     * 体验车
     */
    public void onclickExperience(View view){
        new SelectCarExperienceDialog(this).show();

    }
}
