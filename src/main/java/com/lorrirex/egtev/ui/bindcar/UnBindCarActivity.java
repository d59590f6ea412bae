/*
 * Screen for unbinding a car; the class supplies its layout id and overrides onCreate only to call
 * the superclass, so it adds no behavior of its own beyond the layout.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.os.Bundle;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityUnbindCarBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.UnBindCarViewModel;

/**
 *绑定车 - 解绑
 */
public class UnBindCarActivity extends BaseActivity<UnBindCarViewModel, LyActivityUnbindCarBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_unbind_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
