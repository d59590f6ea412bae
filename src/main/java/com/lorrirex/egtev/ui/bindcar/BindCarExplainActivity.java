/*
 * Shows the page explaining personal versus owner binding; the class only supplies its layout id
 * to BaseActivity, which is typed with its view model and binding.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityBindCarExplainBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarExplainViewModel;

/**
 * 个人or机主说明
 */
public class BindCarExplainActivity extends BaseActivity<BindCarExplainViewModel, LyActivityBindCarExplainBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_bind_car_explain;
    }
}
