/*
 * Sends vehicle-list, add, delete, set-default and plate-update requests and exposes each result
 * through its own MutableLiveData. Every request has the same shape: parameters go into a TreeMap,
 * ParameterUtils turns the map into a JSON body, and the model's observable is passed through
 * RxUtils.handleResult and RxUtils.rxSchedulerHelper. A BaseSubscriber then posts the outcome, and
 * the subscription is registered with addCompositeDisposable. Failures from the list, delete,
 * set-default and plate-update calls go to the shared errorMsg, while add failures go to the add
 * LiveData itself.
 */
package com.callania.module.main.myvehicle.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.VehicleBean;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class MyVehicleViewModel extends BaseViewModel {

    /**
     * Carries each vehicle list response; the activity's observer decides whether to replace or
     * append rows.
     */
    private MutableLiveData<List<VehicleBean>> myVehicleBeanLiveData = new MutableLiveData<>();
    /**
     * Receives either the server's success object or, on failure, the error message String. An
     * observer must therefore handle both types.
     */
    private MutableLiveData<Object> addmyVehicleBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> delmyVehicleBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> setDefaultVehicleBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> updatePlateNumberLiveData = new MutableLiveData<>();

    public MyVehicleViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Object> getUpdatePlateNumberLiveData() {
        return updatePlateNumberLiveData;
    }

    /**
     * These setters swap out the whole LiveData instance. Observers attached to the old instance
     * receive nothing posted to the new one, so any swap must happen before observers register.
     */
    public void setUpdatePlateNumberLiveData(MutableLiveData<Object> updatePlateNumberLiveData) {
        this.updatePlateNumberLiveData = updatePlateNumberLiveData;
    }

    public MutableLiveData<Object> getSetDefaultVehicleBeanLiveData() {
        return setDefaultVehicleBeanLiveData;
    }

    public void setSetDefaultVehicleBeanLiveData(MutableLiveData<Object> setDefaultVehicleBeanLiveData) {
        this.setDefaultVehicleBeanLiveData = setDefaultVehicleBeanLiveData;
    }


    public MutableLiveData<Object> getDelmyVehicleBeanLiveData() {
        return delmyVehicleBeanLiveData;
    }

    public void setDelmyVehicleBeanLiveData(MutableLiveData<Object> delmyVehicleBeanLiveData) {
        this.delmyVehicleBeanLiveData = delmyVehicleBeanLiveData;
    }

    public MutableLiveData<List<VehicleBean>> getMyVehicleBeanLiveData() {
        return myVehicleBeanLiveData;
    }

    public void setMyVehicleBeanLiveData(MutableLiveData<List<VehicleBean>> myVehicleBeanLiveData) {
        this.myVehicleBeanLiveData = myVehicleBeanLiveData;
    }

    public MutableLiveData<Object> getAddmyVehicleBeanLiveData() {
        return addmyVehicleBeanLiveData;
    }

    public void setAddmyVehicleBeanLiveData(MutableLiveData<Object> addmyVehicleBeanLiveData) {
        this.addmyVehicleBeanLiveData = addmyVehicleBeanLiveData;
    }

    /**
     * The request body is built from a map with no keys, and a successful result is posted whole
     * to myVehicleBeanLiveData.
     */
    public void getMyVehicle(String pageNum) {
        SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();
        // handleResult turns the wrapped server response into either a success value or a
        // BaseResponse error. The scheduler helper sets the threads, and adding the disposable
        // lets the base class cancel the call when it is cleared.
        addCompositeDisposable(model.getMyVehicle(ParameterUtils.getJsonBody(sortedMap)).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<VehicleBean>>() {
                    @Override
                    public void onSuccess(List<VehicleBean> vehicleList) {
                        // postValue is used because it may be called from any thread, and it
                        // delivers the value on the main thread.
                        myVehicleBeanLiveData.postValue(vehicleList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // setValue, unlike postValue, must run on the main thread, so this relies
                        // on the scheduler helper to deliver callbacks there.
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public void addMyVehicle(String vin) {
        SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();
        // The server identifies the vehicle only by its VIN.
        sortedMap.put("vin", vin);
        addCompositeDisposable(model.addMyVehicle(ParameterUtils.getJsonBody(sortedMap)).compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object addMyVehicle) {
                        addmyVehicleBeanLiveData.postValue(addMyVehicle);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Only the message text is kept from a failed add, not the full
                        // BaseResponse.
                        addmyVehicleBeanLiveData.postValue(baseResponse.getMessage());
                    }
                }));
    }

    public void delMyVehicle(String vin) {
        SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();
        sortedMap.put("vin", vin);
        addCompositeDisposable(model.delMyVehicle(ParameterUtils.getJsonBody(sortedMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object delMyVehicle) {
                        // The success object is passed through unchanged, and the activity uses
                        // its arrival only as a signal to fetch the list again.
                        delmyVehicleBeanLiveData.postValue(delMyVehicle);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public void setDefaultVehicle(String vin) {
        SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();
        sortedMap.put("vin", vin);
        addCompositeDisposable(model.setDefaultVehicle(ParameterUtils.getJsonBody(sortedMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object delMyVehicle) {
                        // Arrival of this value is what triggers the SDK car switch in the
                        // activity.
                        setDefaultVehicleBeanLiveData.postValue(delMyVehicle);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public void updatePlateNumber(String vin, String plateNumber) {
        SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();
        sortedMap.put("vin", vin);
        // TreeMap orders keys by String order, so "plateNumber" comes before "vin" when the map is
        // turned into the JSON body.
        sortedMap.put("plateNumber", plateNumber);
        addCompositeDisposable(model.updatePlateNumber(ParameterUtils.getJsonBody(sortedMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object myVehicle) {
                        updatePlateNumberLiveData.postValue(myVehicle);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Failures share errorMsg with the other requests, so any observer of
                        // errorMsg cannot tell which call failed.
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }
}
