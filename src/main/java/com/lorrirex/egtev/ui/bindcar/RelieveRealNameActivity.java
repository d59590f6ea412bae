/*
 * Removes a real-name verification after a password is entered. The grid password view feeds the
 * typed digits into the view model and enables the button only once input is complete. A change to
 * the view model's tips text drives the next step: either sending the release request or clearing
 * the entry.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityRelieveRealNameBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel;
import com.lorrirex.egtev.utils.KeyBoardUtils;

/**
 * 解除实名
 */
public class RelieveRealNameActivity extends BaseActivity<RelieveRealNameViewModel, LyActivityRelieveRealNameBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_relieve_real_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        viewModel.tips.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Any tips change other than the success text resets the entry, clearing the
                // password and disabling the button until the password is typed again.
                if ("验证成功".equals(viewModel.tips.get())) {
                    viewModel.requestRelieveRealName();
                } else {
                    binding.etPassword.clearPassword();
                    viewModel.button_enable.set(false);
                }
            }
        });

        binding.etPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                viewModel.passWord.setValue(psw);
                // Every edit disables the button again, so it is enabled only between
                // onInputFinish and the next change.
                if (viewModel.button_enable.get())
                    viewModel.button_enable.set(false);
            }

            @Override
            public void onInputFinish(String psw) {
                viewModel.button_enable.set(true);
                KeyBoardUtils.hideSoftInput(binding.etPassword);
            }
        });
    }
}
