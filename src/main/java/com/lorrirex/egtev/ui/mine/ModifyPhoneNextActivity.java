/*
 * Second step of changing the phone number: the title bar's right button tells
 * ModifyPhoneNextViewModel to submit the new number, and the view model holds the entered values
 * and does the request.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityModifyPhoneNextBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.ModifyPhoneNextViewModel;

/**
 * 修改手机，输入新手机号
 */
public class ModifyPhoneNextActivity extends BaseActivity<ModifyPhoneNextViewModel,LyActivityModifyPhoneNextBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_modify_phone_next;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.updatePhone();
            }
        });
    }
}
