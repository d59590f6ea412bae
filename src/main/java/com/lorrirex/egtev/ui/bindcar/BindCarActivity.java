/*
 * Screen for choosing how to bind a car; it records the checked RadioGroup option in the view
 * model's checkType. When the screen is opened with the page extra RegisterSuccess, both the title
 * bar's back button and the hardware back key open MainActivity. That sends a user who has just
 * registered to the home screen rather than the previous screen.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityBindCarBinding;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel;

/**
 * 绑定车
 */
public class BindCarActivity extends BaseActivity<BindCarViewModel, LyActivityBindCarBinding> {

    /**
     * Page extra, read once in init; it stays null when the intent carries no extras.
     */
    private String mPage;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_bind_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            mPage = getIntent().getExtras().getString("page");
            // The left button is overridden only for this page value, and it both opens
            // MainActivity and finishes this screen.
            if (mPage != null && "RegisterSuccess".equals(mPage)) {//注册成功添加车辆，点返回跳转首页
                binding.titlebar.setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(MainActivity.class);
                        finish();
                    }
                });
            }
        }
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // rb_scan maps to 1, rb_input to 2 and any other checked id to 3, so a new radio
                // button falls into 3 unless it gets its own branch.
                if (checkedId == R.id.rb_scan) {
                    viewModel.checkType.set(1);
                } else if (checkedId == R.id.rb_input) {
                    viewModel.checkType.set(2);
                } else {
                    viewModel.checkType.set(3);
                }
            }
        });
    }

    public void onClickScan(View view) {
        if (isFastClick()) return;

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mPage != null && "RegisterSuccess".equals(mPage)) {
                startActivity(MainActivity.class);
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
