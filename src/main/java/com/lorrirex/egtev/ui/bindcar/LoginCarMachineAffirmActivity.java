/*
 * Confirms a car-machine login. On creation it reads four string extras from the launching intent
 * and passes them to the view model's setData in a fixed order.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.os.Bundle;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityLoginCarMachineByScanBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByScanViewModel;

/**
 *绑定车 确认登录信息
 */
public class LoginCarMachineAffirmActivity extends BaseActivity<LoginCarMachineByScanViewModel, LyActivityLoginCarMachineByScanBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_login_car_machine_by_scan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, setData is never called; if just one key is absent, that
        // value arrives as null.
        if (extras != null) {
            String da_id = extras.getString("**da_id**");
            String da_client_id = extras.getString("**DAclientId**");
            String da_temp_token = extras.getString("**DAtempToken**");
            String expecial_code_md5 = extras.getString("**expecialCodeMd5**");
            viewModel.setData(da_id, da_client_id, da_temp_token,expecial_code_md5);
        }
    }
}
