/*
 * Shows the page confirming a car was bound; the class only names its layout, and its view model
 * and binding types come through the BaseActivity generics.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityBindSuccessBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarSuccessViewModel;

/**
 *绑定成功
 */
public class BindCarSuccessActivity extends BaseActivity<BindCarSuccessViewModel, LyActivityBindSuccessBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_bind_success;
    }
}
