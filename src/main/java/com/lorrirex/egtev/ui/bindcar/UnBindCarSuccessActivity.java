/*
 * Shows the page confirming a car was unbound; the class only supplies its layout id to
 * BaseActivity.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityUnbindSuccessBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarSuccessViewModel;

/**
 *解绑成功
 */
public class UnBindCarSuccessActivity extends BaseActivity<UnBindCarSuccessViewModel, LyActivityUnbindSuccessBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_unbind_success;
    }
}
