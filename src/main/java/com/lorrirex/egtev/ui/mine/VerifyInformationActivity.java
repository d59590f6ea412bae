/*
 * Shows the verify-information form with dark status-bar text and sends the title bar's right-hand
 * button to the view model's submit handling, where validation and sending take place.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityVerifyInformationBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.VerifyInformationViewModel;

public class VerifyInformationActivity extends BaseActivity<VerifyInformationViewModel, LyActivityVerifyInformationBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_verify_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBarUtil.initBlackFontImmersionBar();
        // The title bar's right action is the only submit trigger wired here.
        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.handleSubmit();
            }
        });

    }
}
