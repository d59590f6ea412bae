/*
 * Two-step security code entry: status 1 takes the code, and status 2 asks for it again to
 * confirm. A status change relabels the button, updates the tips, clears the grid and the stored
 * passWord, and disables the button. The button is enabled only once the grid reports a full
 * input. Back from step 2 returns to step 1 instead of closing the screen.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.Observable;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivitySecurityCodeSettingBinding;
import com.lorrirex.egtev.ui.home.viewmodel.SecurityCodeSettingViewModel;
import com.lorrirex.egtev.utils.KeyBoardUtils;

public class SecurityCodeSettingActivity extends BaseActivity<SecurityCodeSettingViewModel, LyActivitySecurityCodeSettingBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_security_code_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();
        init();
    }

    public void init() {
        binding.titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // Every status change empties the input, so moving between steps never carries a partial
        // or previous code over.
        viewModel.status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.status.get() == 1) {
                    binding.btn.setText("下一步");
                    viewModel.tips.set("请设置安全码");
                } else {
                    binding.btn.setText("确定");
                    viewModel.tips.set("请再次输入以确认");
                }
                binding.etPassword.setPassword("");
                viewModel.passWord.setValue("");
                viewModel.button_enable.set(false);
            }
        });

        ((LyActivitySecurityCodeSettingBinding)binding).etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Any edit after the grid was full disables the button again until it is full once
                // more.
                viewModel.passWord.setValue(psw);
                if (viewModel.button_enable.get()){
                    viewModel.button_enable.set(false);
                }
            }
            @Override
            public void onInputFinish(String psw) {
                // onInputFinish fires when all cells are filled; the keyboard is hidden at that
                // point.
                viewModel.button_enable.set(true);
                KeyBoardUtils.hideSoftInput(binding.etPassword);
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up and routed to onBack, the same as the title-bar left button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    private void onBack() {
        // Step 2 goes back to step 1, whose status callback clears the input; from step 1 the
        // screen closes.
        if (viewModel.status.get() == 2) {
            viewModel.status.set(1);
        } else {
            finish();
        }
    }
}
