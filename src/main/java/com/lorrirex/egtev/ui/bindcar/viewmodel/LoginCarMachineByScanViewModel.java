/*
 * Logs the user into the car head unit with ids handed over by its screen, then returns to
 * MainActivity. setData must be called before onClickLogin, or null ids are sent.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import com.lorrirex.egtev.api.BindCarApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class LoginCarMachineByScanViewModel extends BaseViewModel {

    private String da_id;
    private String da_client_id;
    private String da_temp_token;
    private String expecial_code_md5;

    /**
     * On success, shows a login-success toast and opens MainActivity. Failures are left to
     * DialogObserver's default handling.
     */
    public void onClickLogin() {
        request(BindCarApi.loginCarMachine(da_id, da_client_id, da_temp_token, expecial_code_md5), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                ToastUtil.show("登录成功");
                startActivity(MainActivity.class);
            }
        });
    }

    /**
     * Cancelling sends no request and simply opens MainActivity.
     */
    public void onClickCancel() {
        startActivity(MainActivity.class);
    }

    public void setData(String da_id, String da_client_id, String da_temp_token, String expecial_code_md5) {
        this.da_id = da_id;
        this.da_client_id = da_client_id;
        this.da_temp_token = da_temp_token;
        this.expecial_code_md5 = expecial_code_md5;
    }
}
