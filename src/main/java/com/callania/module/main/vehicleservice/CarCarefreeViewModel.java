/*
 * Loads one page of the list for CarCarefreeActivity and publishes it through a LiveData.
 * getCarCarefree shows a progress dialog and sends the sorted parameters as a JSON body through
 * the model. On success it hides the dialog and posts the page; failures go to errorMsg instead.
 */
package com.callania.module.main.vehicleservice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.CarCarefreeList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class CarCarefreeViewModel extends BaseViewModel {

    private MutableLiveData<CarCarefreeList> carCarefreeLiveData = new MutableLiveData<>();

    public MutableLiveData<CarCarefreeList> getCarCarefreeLiveData() {
        return carCarefreeLiveData;
    }

    /**
     * Replacing the LiveData after the activity has observed the old one cuts that observer off
     * from later results.
     */
    public void setCarCarefreeLiveData(MutableLiveData<CarCarefreeList> carCarefreeLiveData) {
        this.carCarefreeLiveData = carCarefreeLiveData;
    }

    public CarCarefreeViewModel(@NonNull Application application) {
        super(application);
    }

    @Intercept(2)
    public void getCarCarefree(SortedMap<String, Object> parameterMap) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.getCarCarefree(ParameterUtils.getJsonBody(parameterMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<CarCarefreeList>() {
                    @Override
                    public void onSuccess(CarCarefreeList bean) {

                        CustomDialogUtils.stopCustomProgressDialog();
                        // postValue, unlike setValue, may be called from any thread; observers
                        // receive the value on the main thread.
                        carCarefreeLiveData.postValue(bean);

                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Only errorMsg is posted, so the list observer in the activity is not
                        // called when a request fails.
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
}
