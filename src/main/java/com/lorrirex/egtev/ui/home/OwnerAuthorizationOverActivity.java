/*
 * Its only work in code is asking the view model to request the owner authorization message once,
 * in onCreate; everything it shows comes through the layout binding.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityOwnerAuthorizationOverBinding;
import com.lorrirex.egtev.ui.home.viewmodel.OwnerAuthorizationOverViewModel;

public class OwnerAuthorizationOverActivity extends BaseActivity<OwnerAuthorizationOverViewModel, LyActivityOwnerAuthorizationOverBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_owner_authorization_over;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.requestOwnerAuthorizationMsg();
    }
}
