/*
 * Register page that supplies only its layout; its behaviour lives in RegisterViewModel and the
 * base activity.
 */
package com.lorrirex.egtev.ui.login;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityRegisterBinding;
import com.lorrirex.egtev.ui.login.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseActivity<RegisterViewModel, LyActivityRegisterBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_register;
    }
}
