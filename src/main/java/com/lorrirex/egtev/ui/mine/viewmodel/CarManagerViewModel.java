/*
 * Backs the car management screen, which shows the user's cars from data and lets the user switch
 * the current car. Each onResume reloads the car list into data for the bound view.
 * requestChangeCar switches the car on the server, then copies the new car info, api prefix and
 * verify and impower statuses into the shared login cache and saves it. Only after that does it
 * post the vin to changeVin, so observers of changeVin always read an updated cache.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.CarManagerApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.CarListResponse;
import com.lorrirex.egtev.model.response.ChangeCurrCarResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;

public class CarManagerViewModel extends BaseViewModel {

    public ObservableArrayList<CarListResponse.RowsBean> data = new ObservableArrayList<>();

    public MutableLiveData<String> changeVin = new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a car bound in BindCarActivity shows up on returning.
        requestCarList();
    }

    private void requestCarList() {
        request(CarManagerApi.getCaIfList(), new DialogObserver<CarListResponse>() {
            @Override
            protected void onSuccess(CarListResponse result) {
                // Cleared before refilling so repeated resumes do not duplicate entries.
                data.clear();
                data.addAll(result.getRows());
            }
        });
    }

    public void requestChangeCar(String vin) {
        request(CarManagerApi.changeCurrCar(vin), new DialogObserver<ChangeCurrCarResponse>() {
            @Override
            protected void onSuccess(ChangeCurrCarResponse result) {
                Constants.cache.loginResponse.carInfo = result.getRows().getCurrCarInfo();
                Constants.cache.loginResponse.apiPre = result.getRows().getVerifyApipreInfo().getApiPre();
                // verifyStatus arrives as a string and is parsed by Integer.valueOf, which throws
                // NumberFormatException on non-numeric text.
                Constants.cache.loginResponse.user.verifyStatus = Integer.valueOf(result.getRows().getVerifyApipreInfo().getVerifyStatus());
                Constants.cache.loginResponse.user.impowerStatus = result.getRows().getVerifyApipreInfo().getImpowerStatus();
                Constants.cache.saveCache();
                // Posted last, after saveCache, so listeners react to a cache that is already
                // saved.
                changeVin.setValue(vin);
            }
        });
    }

    /* ==================================== OnClick ==================================== */

    public void onClickAddCar() {
        startActivity(BindCarActivity.class);
    }
}
