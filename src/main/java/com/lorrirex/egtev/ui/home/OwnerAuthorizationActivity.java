/*
 * Owner authorization screen. On creation it asks the view model for the DMS phone and forwards
 * the code field's focus changes to it; everything else is in the layout and view model.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityOwnerAuthorizationBinding;
import com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationViewModel;

/**
 * 车主授权
 */
public class OwnerAuthorizationActivity extends BaseActivity<OwnerAuthorizationViewModel, LyActivityOwnerAuthorizationBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_owner_authorization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getDmsPhone();

        // Both gaining and losing focus are passed on, so the view model sees every change.
        binding.etForgetPswCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                viewModel.handlerCodeFocus(hasFocus);
            }
        });
    }
}
