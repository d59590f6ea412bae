/*
 * Screen for unbinding a car: the command password typed in is checked with the server, and the
 * unbind button is enabled once it has passed.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityUnbindCarBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel;

/**
 *绑定车 - 解绑
 */
public class UnBindCarActivity extends BaseActivity<UnBindCarViewModel, LyActivityUnbindCarBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_unbind_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The six digits of the command password are checked as soon as they are typed; the unbind
        // button is enabled only while the check has passed.
        viewModel.tips.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                viewModel.button_enable.set("验证成功".equals(viewModel.tips.get()));
            }
        });
        binding.etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                viewModel.passWord.setValue(psw);
                viewModel.button_enable.set(false);
            }

            @Override
            public void onInputFinish(String psw) {
                viewModel.requestCheckSecurityCode(psw);
            }
        });
    }
}
