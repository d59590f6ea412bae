/*
 * Forgot-password page that prefills the phone field and wires focus handling for the phone and
 * code inputs to the view model. The field is first filled from the cached login response. An
 * intent extra "username" that is not blank then overrides it, because it is written second.
 */
package com.lorrirex.egtev.ui.login;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityForgetPswBinding;
import com.lorrirex.egtev.ui.login.viewmodel.ForgetPswViewModel;
import com.lorrirex.egtev.utils.StringUtil;

/**
 * 忘记密码
 */
public class ForgetPswActivity extends BaseActivity<ForgetPswViewModel, LyActivityForgetPswBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_forget_psw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 填入登录成功后的手机号
        if (Constants.cache.loginResponse != null) {
            String phone = Constants.cache.loginResponse.user.userPhone;
            if (phone != null && phone.length() > 0) {
                viewModel.userName.set(phone);
                viewModel.showPhoneTextClear.set(View.VISIBLE);
            }
        }


        // Runs after the cache step, so a non-blank "username" extra wins over the cached phone.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String username = bundle.getString("username", "");
            if (StringUtil.isNotBlank(username)) {
                viewModel.userName.set(username);
            }
        }

        //  手机号获取焦点
        binding.etForgetPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The view model is told about every gain and loss of focus, then the cursor is
                // moved to the end of the current text.
                viewModel.handlerPhoneFocus(hasFocus);
                if (binding.etForgetPhone.getText().toString() != null)
                    binding.etForgetPhone.setSelection(binding.etForgetPhone.getText().toString().length());       //光标位置
            }
        });
        //   验证码获取焦点
        binding.etForgetPswCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                viewModel.handlerCodeFocus(hasFocus);
            }
        });

    }
}
