/*
 * Runs the two ways of binding a car to the logged-in account and sends the user to a result
 * screen. onClickBind checks the code in et_text with judgeDACode and, on success or on result
 * code "4", calls requestBindCar; onClickVinBind binds directly with the VIN in et_vin_text. Both
 * bind responses go through the same steps. If the cached login says no vehicle is bound yet, the
 * car info, bind flags and apiPre are written into Constants.cache and saved. The response's
 * verify status then picks either BindCarSuccessActivity or ShowVinActivity, and the screen is
 * finished.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BindCarApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CarInfoBean;
import com.lorrirex.egtev.model.response.BindCarResponse;
import com.lorrirex.egtev.model.response.JudgeVinResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.BindCarSuccessActivity;
import com.lorrirex.egtev.ui.bindcar.ScanFailActivity;
import com.lorrirex.egtev.ui.bindcar.ShowVinActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class BindCarViewModel extends BaseViewModel {

    public ObservableField<Integer> checkType = new ObservableField<>(1);
    /**
     * Code typed for the code-based bind; it is sent to judgeDACode with the second argument 2.
     */
    public ObservableField<String> et_text = new ObservableField<>();
    /**
     * VIN typed for the direct bind. Both bind success handlers also use it as the vin whenever
     * the response has no car info or a car info with a null vin.
     */
    public ObservableField<String> et_vin_text = new ObservableField<>();

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Checks the typed code first and binds only after that check resolves, so two requests run in
     * sequence behind the dialog observer.
     */
    public void onClickBind() {
        request(BindCarApi.judgeDACode(et_text.get(), 2), new DialogObserver<JudgeVinResponse>() {
            @Override
            protected void onSuccess(JudgeVinResponse result) {
                requestBindCar(result.getDAId(), "", result.getDAclientId(), "", result.getCarInfo());
            }

            @Override
            protected void onFailure(JudgeVinResponse result, JsonObject value) {
                // Result codes "2" and "5" open the scan-failure screen instead of binding. Any
                // code other than "2", "4" or "5" only shows the server message.
                if ("2".equals(result.result) || "5".equals(result.result)) {
                    startActivity(ScanFailActivity.class);
                } else if ("4".equals(result.result)) {
                    // Code "4" still goes on to bind, using the ids carried in the failed
                    // response, exactly as the success path does.
                    requestBindCar(result.getDAId(), "", result.getDAclientId(), "", result.getCarInfo());
                } else {
                    ToastUtil.show(result.msg);
                }
            }
        });
    }

    public void onClickVinBind() {
        request(BindCarApi.userVinBindVeh(et_vin_text.get()), new DialogObserver<BindCarResponse>() {
            @Override
            protected void onSuccess(BindCarResponse result) {
                // The cache is only seeded when it says no vehicle is bound. For an account that
                // is already bound, this block is skipped and only the routing below runs.
                if (!Constants.cache.loginResponse.user.bindVehicle) {
                    if (result.getCarInfo() == null) {
                        CarInfoBean carInfoBean = new CarInfoBean();
                        carInfoBean.vin = et_vin_text.get();
                        Constants.cache.loginResponse.carInfo = carInfoBean;
                    } else {
                        if (result.getCarInfo().vin == null) {
                            result.getCarInfo().vin = et_vin_text.get();
                        }
                        Constants.cache.loginResponse.carInfo = result.getCarInfo();
                    }
                    // The cached verifyStatus is set to 1 here whatever the server returned. The
                    // routing below reads the response's own status instead.
                    Constants.cache.loginResponse.user.bindVehicle = true;
                    Constants.cache.loginResponse.user.verifyStatus = 1;
                    Constants.cache.loginResponse.user.verifyFailedReason=result.getVerifyFailedReason();
                    Constants.cache.loginResponse.apiPre=result.getApiPre();
                    Constants.cache.saveCache();
                }
                // Status 0 or 1 counts as done. For example, status 2 goes to the else branch,
                // which opens ShowVinActivity with the car details so the user can continue.
                int status = result.getVerifyStatus();
                if (status == 0 || status == 1) {
                    startActivity(BindCarSuccessActivity.class);
                    finish();
                } else {
                    // Car info is written to the cache again here, even for already-bound users,
                    // so that the cache always holds the car that is serialized below.
                    if (result.getCarInfo() == null) {
                        CarInfoBean carInfoBean = new CarInfoBean();
                        carInfoBean.vin = et_vin_text.get();
                        Constants.cache.loginResponse.carInfo = carInfoBean;
                    } else {
                        if (result.getCarInfo().vin == null) {
                            result.getCarInfo().vin = et_vin_text.get();
                        }
                        Constants.cache.loginResponse.carInfo = result.getCarInfo();
                    }
                    Bundle bundle = new Bundle();
                    // The car info is sent as JSON text and ShowVinViewModel.setData parses it
                    // back into a CarInfoBean. The apiPre comes from the response, not from the
                    // cache.
                    bundle.putString("**carInfo**", new Gson().toJson(Constants.cache.loginResponse.carInfo));
                    bundle.putString("**apiPre**", result.getApiPre());
                    startActivity(ShowVinActivity.class, bundle);
                    finish();
                }
            }
        });
    }

    /**
     * Binds using the ids from judgeDACode, then runs the same cache update and routing as
     * onClickVinBind. The carInfoBean argument is not read: car info comes only from the bind
     * response.
     */
    private void requestBindCar(String da_id, String da_temp_token, String da_client_id, String expecial_code_md5, CarInfoBean carInfoBean) {
        request(BindCarApi.userBindVeh(da_id, da_temp_token, da_client_id, expecial_code_md5), new DialogObserver<BindCarResponse>() {
            @Override
            protected void onSuccess(BindCarResponse result) {
                if (!Constants.cache.loginResponse.user.bindVehicle) {
                    if (result.getCarInfo() == null) {
                        CarInfoBean carInfoBean = new CarInfoBean();
                        carInfoBean.vin = et_vin_text.get();
                        Constants.cache.loginResponse.carInfo = carInfoBean;
                    } else {
                        if (result.getCarInfo().vin == null) {
                            result.getCarInfo().vin = et_vin_text.get();
                        }
                        Constants.cache.loginResponse.carInfo = result.getCarInfo();
                    }
                    Constants.cache.loginResponse.user.bindVehicle = true;
                    Constants.cache.loginResponse.user.verifyStatus = 1;
                    // impowerStatus is stored only on this path; the VIN bind does not write it.
                    Constants.cache.loginResponse.user.impowerStatus = result.getImpowerStatus();
                    Constants.cache.loginResponse.user.verifyFailedReason=result.getVerifyFailedReason();
                    Constants.cache.loginResponse.apiPre=result.getApiPre();
                    Constants.cache.saveCache();
                }
                int status = result.getVerifyStatus();
                if (status == 0 || status == 1) {
                    startActivity(BindCarSuccessActivity.class);
                    finish();
                } else {
                    if (result.getCarInfo() == null) {
                        CarInfoBean carInfoBean = new CarInfoBean();
                        carInfoBean.vin = et_vin_text.get();
                        Constants.cache.loginResponse.carInfo = carInfoBean;
                    } else {
                        if (result.getCarInfo().vin == null) {
                            result.getCarInfo().vin = et_vin_text.get();
                        }
                        Constants.cache.loginResponse.carInfo = result.getCarInfo();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("**carInfo**", new Gson().toJson(Constants.cache.loginResponse.carInfo));
                    bundle.putString("**apiPre**", result.getApiPre());
                    startActivity(ShowVinActivity.class, bundle);
                    finish();
                }
            }
        });
    }
}
