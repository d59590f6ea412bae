/*
 * Interprets a scanned code string for the car unit and routes the user accordingly. scanResult
 * splits the string on underscores and reads the last token as the action. A token of "1" passes
 * the first four tokens to the login confirmation screen. A token of "2" queries vehicle info by
 * those tokens and then calls requestBindCar, which binds the vehicle, writes the results into the
 * shared Constants.cache login data and saves it. It then opens either the bind-success screen or
 * the VIN screen. Any other input shows a toast and closes the screen.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BindCarApi;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CarInfoBean;
import com.lorrirex.egtev.model.response.BindCarResponse;
import com.lorrirex.egtev.model.response.CarInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.BindCarSuccessActivity;
import com.lorrirex.egtev.ui.bindcar.LoginCarMachineAffirmActivity;
import com.lorrirex.egtev.ui.bindcar.LoginCarMachineByInputCodeActivity;
import com.lorrirex.egtev.ui.bindcar.ScanFailActivity;
import com.lorrirex.egtev.ui.bindcar.ShowVinActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class ScanViewModel extends BaseViewModel {
    //是否已绑定车
    public ObservableBoolean isBindCar = new ObservableBoolean(false);

    @Override
    protected void onCreate() {
        super.onCreate();
        // isBindCar reflects only whether the cached login already holds car info when the view
        // model is created.
        if (Constants.cache.loginResponse.carInfo != null)
            isBindCar.set(true);
    }

    public void onclickLoginCarMachine() {
        startActivity(LoginCarMachineByInputCodeActivity.class);
    }

    public void scanResult(String scanResult) {
        // For example, "A_B_C_D_2" splits into five tokens: results[0] to results[3] are the IDs,
        // token and hash, and the last token "2" selects binding.
        String[] results = scanResult.split("_");
        // Fewer than four tokens means the indexes 0 to 3 used below would not exist, so such
        // strings are rejected before any branch reads them.
        if (results.length < 4) {
            ToastUtil.show("扫描功能仅用于车机的绑定和登录");
            finish();
            return;
        }
        // The action is read from the last token, not from a fixed index, so with exactly four
        // tokens results[3] serves as both the hash and the action.
        if (results[results.length - 1].equals("1")) {
            //车机登录，进入 确定车机信息界面
            Bundle mBundle = new Bundle();
            mBundle.putString("**da_id**", results[0]);
            mBundle.putString("**DAtempToken**", results[1]);
            mBundle.putString("**DAclientId**", results[2]);
            mBundle.putString("**expecialCodeMd5**", results[3]);
            startActivity(LoginCarMachineAffirmActivity.class, mBundle);
            finish();
        } else if (results[results.length - 1].equals("2")) {
            //车机绑定、换绑：先查询车辆信息，再绑定
            request(HomeApi.getVehInfoByDAId(results[0], results[1], results[3]), new DialogObserver<CarInfoResponse>() {
                @Override
                protected void onSuccess(CarInfoResponse result) {
                    requestBindCar(results[0], results[1], results[2], results[3], result.carInfo);
                }

                @Override
                protected void onFailure(CarInfoResponse result, JsonObject value) {
                    // Result codes "2" and "5" open the scan-failure screen, "4" still proceeds to
                    // binding with whatever carInfo the failed response holds, and any other code
                    // shows the server message.
                    if ("2".equals(result.result) || "5".equals(result.result)) {
                        startActivity(ScanFailActivity.class);
                    } else if ("4".equals(result.result)) {
                        requestBindCar(results[0], results[1], results[2], results[3], result.carInfo);
                    } else {
                        ToastUtil.show(result.msg);
                    }
                    // Every failure branch closes the scan screen afterwards, including the "4"
                    // branch, whose bind request continues after the finish call.
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // The superclass handles the error first; finishing afterwards keeps the scan
                    // screen from staying open on a network failure.
                    super.onError(e);
                    finish();
                }
            });
        } else {
            ToastUtil.show("扫描功能仅用于车机的绑定和登录");
            finish();
        }
    }

    /**
     * carInfoBean comes from the preceding vehicle lookup and is stored in the cache or forwarded
     * to the VIN screen, depending on the branch.
     */
    private void requestBindCar(String da_id, String da_temp_token, String da_client_id, String expecial_code_md5
            , CarInfoBean carInfoBean) {

        request(BindCarApi.userBindVeh(da_id, da_temp_token, da_client_id, expecial_code_md5),
                new DialogObserver<BindCarResponse>() {
                    @Override
                    protected void onSuccess(BindCarResponse result) {
                        // The cache is updated only if the user had no bound vehicle, so a rebind
                        // leaves the cached carInfo and statuses as they were; saveCache persists
                        // the change.
                        if (!Constants.cache.loginResponse.user.bindVehicle) {
                            //如果绑定车时。未绑定。则更新车信息，和绑定车标志
                            Constants.cache.loginResponse.carInfo = carInfoBean;
                            Constants.cache.loginResponse.user.bindVehicle = true;
                            Constants.cache.loginResponse.user.verifyStatus = result.getVerifyStatus();
                            Constants.cache.loginResponse.user.impowerStatus = result.getImpowerStatus();
                            Constants.cache.loginResponse.user.verifyFailedReason = result.getVerifyFailedReason();
                            Constants.cache.loginResponse.apiPre = result.getApiPre();
                            Constants.cache.saveCache();
                        }
                        int verifyStatus = result.getVerifyStatus();
                        // Verify status 0 or 1 goes straight to the success screen; any other
                        // value opens the VIN screen with the car info as JSON and the apiPre
                        // value.
                        if (verifyStatus == 0 || verifyStatus == 1) {
                            startActivity(BindCarSuccessActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("**carInfo**", new Gson().toJson(carInfoBean));
                            bundle.putString("**apiPre**", result.getApiPre());
                            startActivity(ShowVinActivity.class, bundle);
                        }
                    }
                });
    }
}
