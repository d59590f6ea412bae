/*
 * Shows the saved home or company location chosen by the "type" extra (1 for home, 2 for company)
 * and mirrors the view model's live address string into the detail text. The setting button picks
 * the address on the map screen, whose returned "addressName" result refreshes the detail text; the
 * delete button sends that same type to the view model.
 */
package com.lorrirex.egtev.ui.location.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityHomeAndCompanyBinding;
import com.lorrirex.egtev.ui.location.viewmodel.HomeAndCompanySettingViewModel;

public class HomeAndCompanyActivity extends BaseActivity<HomeAndCompanySettingViewModel, LyActivityHomeAndCompanyBinding> {
    private Intent intent;
    /**
     * Only results that come back with this code refresh the address text in onActivityResult.
     */
    private final int REQUEST_CODE=101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent()!=null){
            intent=getIntent();
            // The launching Intent must carry extras, since getExtras() is dereferenced directly;
            // any type other than 1 or 2 leaves the title and label as the layout sets them.
            int type=intent.getExtras().getInt("type");
            switch (type){
                case 1:
                    binding.titleBar.setCenterText("家的位置");
                    binding.tvHome.setText("家");
                    binding.tvHome.setSelected(false);
                    break;
                case 2:
                    binding.titleBar.setCenterText("公司位置");
                    binding.tvHome.setText("公司");
                    binding.tvHome.setSelected(true);
                    break;
            }
            viewModel.mutableLiveData.observe(this, aBoolean -> binding.tvDetailAddress.setText(aBoolean));

        }

        // The address is picked on the map screen (with this screen's type and update extras).
        binding.tvSetting.setOnClickListener(v -> startActivityForResult(SelectMapAddressActivity.class, intent.getExtras(), REQUEST_CODE));
        binding.tvDelete.setOnClickListener(v -> {
            // An empty address means nothing is saved, so no delete request is sent; otherwise the
            // type goes out as a string, e.g. 2 becomes "2".
            if (TextUtils.isEmpty(binding.tvDetailAddress.getText().toString()))
                return;
            viewModel.delete(intent.getExtras().getInt("type")+"");

        });

    }
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_home_and_company;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null)
            if (requestCode==REQUEST_CODE){
                binding.tvDetailAddress.setText(data.getStringExtra("addressName"));
            }
    }
}
