/*
 * Screen for logging into the car machine by entering its identification code; the class only
 * provides its layout id, and the rest comes from its view model and binding types.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityLoginCarMachineByInputCodeBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.LoginCarMachineByinputCodeViewModel;

/**
 *绑定车 扫码登录车机-识别码
 */
public class LoginCarMachineByInputCodeActivity extends BaseActivity<LoginCarMachineByinputCodeViewModel, LyActivityLoginCarMachineByInputCodeBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_login_car_machine_by_input_code;
    }
}
