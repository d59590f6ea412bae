/*
 * Shown after a new account was registered: the user can bind a car now (the bind-car screen
 * opened as "RegisterSuccess", whose back goes to the main screen) or go to the main screen.
 */
package com.lorrirex.egtev.ui.login;

import android.os.Bundle;
import android.view.KeyEvent;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.databinding.LyActivityRegisterSuccessBinding;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;

public class RegisterSuccessActivity extends BaseActivity<BaseViewModel, LyActivityRegisterSuccessBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_register_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnBindCar.setOnClickListener(v -> {
            if (isFastClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("page", "RegisterSuccess");
            startActivity(BindCarActivity.class, bundle);
            finish();
        });
        binding.tvGoHome.setOnClickListener(v -> goHome());
        binding.titlebar.setLeftOnClickListener(v -> goHome());
    }

    private void goHome() {
        if (isFastClick()) return;
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(MainActivity.class);
        }
        return super.onKeyUp(keyCode, event);
    }
}
