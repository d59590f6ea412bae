/*
 * Edit screen for an insurance company's name and phone. It pre-fills both fields from the
 * launching intent's "name" and "phone" extras. The title bar's right button sends whatever the
 * two fields hold at that moment to viewModel.onClickSvae.
 */
package com.lorrirex.egtev.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCustomCarInsuranceBinding;
import com.lorrirex.egtev.ui.service.viewmodel.CustomCarInsuranceCompanyViewModel;

/**
 * 自定义保险单位
 */
public class CustomCarInsuranceCompanyActivity extends BaseActivity<CustomCarInsuranceCompanyViewModel, LyActivityCustomCarInsuranceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_custom_car_insurance;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();

        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onClickSvae(binding.etCompanyName.getText().toString(), binding.etCompanyPhone.getText().toString());
            }
        });
    }

    private void initData(){
        Intent intent = getIntent();
        if (intent != null){
            // getStringExtra returns null when an extra is absent, so a caller that omits "name"
            // or "phone" sends null to setText.
            binding.etCompanyName.setText(intent.getStringExtra("name"));
            binding.etCompanyPhone.setText(intent.getStringExtra("phone"));
            // Moves the cursor to the end of the pre-filled name so typing continues after it.
            binding.etCompanyName.setSelection(binding.etCompanyName.getText().length());
        }
    }

}
