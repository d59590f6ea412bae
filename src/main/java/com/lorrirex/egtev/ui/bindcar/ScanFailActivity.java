/*
 * Shows the page reached when scanning to bind a car fails; the class only supplies its layout id
 * to BaseActivity.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityScanFailBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.ScanFailViewModel;

/**
 *绑定车 扫码失败
 */
public class ScanFailActivity extends BaseActivity<ScanFailViewModel, LyActivityScanFailBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_scan_fail;
    }
}
