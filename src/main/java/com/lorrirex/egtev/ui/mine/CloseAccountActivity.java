/*
 * Two-step account-closing page. Tapping tv_goOn hides the ll_step1 block and reveals ll_step2.
 * This class never switches back to step one.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCloseAccountBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.CloseAccountViewModel;

/**
 * 注销账号页面
 */
public class CloseAccountActivity extends BaseActivity<CloseAccountViewModel, LyActivityCloseAccountBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_close_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up with findViewById rather than through the binding, and the click
        // only swaps visibility without calling the view model.
        findViewById(R.id.tv_goOn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.ll_step1).setVisibility(View.GONE);
                findViewById(R.id.ll_step2).setVisibility(View.VISIBLE);
            }
        });
    }

}
