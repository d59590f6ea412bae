/*
 * First step of changing the phone number: the title bar's right button asks the view model to
 * check the password against the existing phone number, and all input and request handling lives
 * in ModifyPhoneViewModel.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityModifyPhoneBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneViewModel;

/**
 * 修改手机，验证已有手机
 */
public class ModifyPhoneActivity extends BaseActivity<ModifyPhoneViewModel,LyActivityModifyPhoneBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_modify_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.valiPswByPhone();
            }
        });

    }
}
