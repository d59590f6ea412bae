/*
 * Checks a control password and unbinds the cached car from the account. After a successful unbind
 * it updates the cached login from the response, saves it, and opens UnBindCarSuccessActivity. The
 * unbind request expects Constants.cache.loginResponse.carInfo to be non-null.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BindCarApi;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.UnBindCarResponse;
import com.lorrirex.egtev.model.response.ValiCmdPswResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.UnBindCarSuccessActivity;
import com.lorrirex.egtev.utils.LogUtils;

public class UnBindCarViewModel extends BaseViewModel {
    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public ObservableField<String> tips = new ObservableField<>();
    public ObservableBoolean button_enable = new ObservableBoolean(false);

    /**
     * Shows the result in tips: a fixed verified message on success, the server's msg on failure.
     * It does not gate onClickUnBindCar.
     */
    public void requestCheckSecurityCode(String psw) {
        request(HomeApi.valiCmdPsw(psw), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse result) {
                tips.set("验证成功");
            }

            @Override
            protected void onFailure(ValiCmdPswResponse result, JsonObject value) {
                tips.set(result.msg);
            }
        });
    }

    public void onClickUnBindCar() {
        // Sends the cached car's vin, so a car must be bound when this is called.
        request(BindCarApi.userUnBindVeh(Constants.cache.loginResponse.carInfo.vin), new DialogObserver<UnBindCarResponse>() {
            @Override
            protected void onSuccess(UnBindCarResponse result) {
                if (result.getCarInfo() != null) {
                    // The response may name another car still bound to the account; when it does,
                    // that car replaces the cached one below.
                    LogUtils.d("plus", result.getCarInfo().vin);
                }
                // No remaining vehicle (or a placeholder vin) clears the cached car
                if (result.getCarInfo() == null || TextUtils.isEmpty(result.getCarInfo().vin) || result.getCarInfo().vin.contains("null")) {
                    Constants.cache.loginResponse.carInfo = null;
                    Constants.cache.loginResponse.user.verifyStatus = 0;
                } else {
                    Constants.cache.loginResponse.carInfo = result.getCarInfo();
                    Constants.cache.loginResponse.user.verifyStatus = result.getVerifyStatus();
                }
                // apiPre is overwritten whichever branch ran.
                Constants.cache.loginResponse.apiPre=result.getApiPre();
                // bindVehicle is cleared only when no car is left. If the response names another
                // car, the account stays marked as bound.
                if (Constants.cache.loginResponse.carInfo == null) {
                    Constants.cache.loginResponse.user.bindVehicle = false;
                }
                // Saving before opening the success screen means later screens see the updated
                // binding.
                Constants.cache.saveCache();
                startActivity(UnBindCarSuccessActivity.class);
            }
        });
    }
}
