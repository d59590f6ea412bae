/*
 * Hosts the ly_activity_account_safe layout with AccountSafeViewModel through BaseActivity and
 * adds no behaviour of its own.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityAccountSafeBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel;

/**
 * 账号和安全
 */

public class AccountSafeActivity extends BaseActivity<AccountSafeViewModel, LyActivityAccountSafeBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_account_safe;
    }

    /**
     * Only hands over to BaseActivity; any setup comes from the base class and the layout's
     * bindings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
