/*
 * Static confirmation screen using a plain BaseViewModel; its single button leads to MainActivity.
 */
package com.lorrirex.egtev.ui.home;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.databinding.LyActivityOwnerAuthorizationSucessBinding;
import com.lorrirex.egtev.ui.MainActivity;

/**
 * 车主授权成功页面
 */
public class OwnerAuthorizationSuccessActivity extends BaseActivity<BaseViewModel, LyActivityOwnerAuthorizationSucessBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_owner_authorization_sucess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity through the BaseActivity startActivity helper; finish is not
                // called here, so this screen is not closed by this code.
                startActivity(MainActivity.class);
            }
        });
    }
}
