/*
 * Fetches the vehicle-service data for the fragment and publishes it. getServiceInfo sends the
 * cached location, if any, as a JSON body. Success is posted to vehicleServiceLiveData, and errors
 * go to the inherited errorMsg.
 */
package com.callania.module.main.vehicleservice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.VehicleServiceBean;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

public class VehicleServiceViewModel extends BaseViewModel {

    /**
     * Observed by the fragment; each successful request posts a new bean here.
     */
    private MutableLiveData<VehicleServiceBean> vehicleServiceLiveData = new MutableLiveData<>();

    public VehicleServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<VehicleServiceBean> getVehicleServiceLiveData() {
        return vehicleServiceLiveData;
    }

    /**
     * Replacing the instance detaches anything already observing the old one, so observers must
     * subscribe again.
     */
    public void setVehicleServiceLiveData(MutableLiveData<VehicleServiceBean> vehicleServiceLiveData) {
        this.vehicleServiceLiveData = vehicleServiceLiveData;
    }

    /**
     * Without a cached location the map stays empty and the request goes out with no lat, lng or
     * cityCode. The coordinates are sent as strings.
     */
    public void getServiceInfo() {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        if (BaseApplication.getInstance().getLocalInfoEvent() != null) {
            sortedMap.put("lat", BaseApplication.getInstance().getLocalInfoEvent().getLatitude() + "");
            sortedMap.put("lng", BaseApplication.getInstance().getLocalInfoEvent().getLongitude() + "");
            sortedMap.put("cityCode", BaseApplication.getInstance().getLocalInfoEvent().getCityCode());
        }
        // The subscription is added to the base class's composite along with the model's other
        // requests.
        addCompositeDisposable(model.getServiceInfo(ParameterUtils.getJsonBody(sortedMap))
                .compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<VehicleServiceBean>() {

                    @Override
                    public void onSuccess(VehicleServiceBean vehicleServiceBean) {
                        // postValue hands the bean over to the main thread, so it works on
                        // whichever thread the subscriber runs.
                        vehicleServiceLiveData.postValue(vehicleServiceBean);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                })
        );
    }
}
