/*
 * Fetches one UserDefaultVehicle from the backend and exposes it through infoLiveData to an
 * observing screen. getUserDefaultVehicle turns the sorted parameter map into a JSON body and
 * calls the model. It passes the call through RxUtils' result-handling and scheduler transformers
 * and registers the subscription via addCompositeDisposable. The outcome reaches observers only
 * through postValue, on infoLiveData or on the inherited errorMsg.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.UserDefaultVehicle;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class SDKFragmentViewModel extends BaseViewModel {

    /**
     * Receives the fetched vehicle on success and null on failure, so observers must handle a null
     * value.
     */
    private MutableLiveData<UserDefaultVehicle> infoLiveData = new MutableLiveData<>();

    public SDKFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserDefaultVehicle> getInfoLiveData() {
        return infoLiveData;
    }

    @Intercept(2)
    public void getUserDefaultVehicle(SortedMap<String, Object> params) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.getUserDefaultVehicle(ParameterUtils.getJsonBody(params))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<UserDefaultVehicle>() {
                            @Override
                            public void onSuccess(UserDefaultVehicle result) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                infoLiveData.postValue(result);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // Posting null here lets observers of infoLiveData react to a
                                // failure too, independently of whoever watches errorMsg.
                                infoLiveData.postValue(null);
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }

}
