/*
 * Holds the car-guide screens' LiveData and sends their four requests: all guides, the guide list,
 * bind and unbind. Each request passes through RxUtils.handleResult and rxSchedulerHelper and is
 * registered with addCompositeDisposable. A success posts to the matching LiveData, and a failure
 * sets the base class's errorMsg. Bind and unbind both post to carguidebindLiveData, so an
 * observer of it cannot tell which one produced a value.
 */
package com.callania.module.main.carguide.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.CarguideBean;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class CarGuideViewModel extends BaseViewModel {
    /**
     * Fed only by getCarGuide; CarGuideFragment observes it.
     */
    private MutableLiveData<List<CarguideBean>> carguideLiveData = new MutableLiveData<>();
    /**
     * Fed only by getAllCarGuide; CarGuideAllFragment observes it.
     */
    private MutableLiveData<List<CarguideBean>> carguideAllLiveData = new MutableLiveData<>();
    /**
     * Receives whatever object a successful bind or unbind returns; observers here use it only as
     * a signal to reload.
     */
    private MutableLiveData<Object> carguidebindLiveData = new MutableLiveData<>();


    public CarGuideViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CarguideBean>> getCarguideAllLiveData() {
        return carguideAllLiveData;
    }

    /**
     * Replacing a LiveData cuts off observers already attached to the old instance, because
     * success callbacks post to the field's current value.
     */
    public void setCarguideAllLiveData(MutableLiveData<List<CarguideBean>> carguideAllLiveData) {
        this.carguideAllLiveData = carguideAllLiveData;
    }

    public MutableLiveData<Object> getCarguidebindLiveData() {
        return carguidebindLiveData;
    }

    public void setCarguidebindLiveData(MutableLiveData<Object> carguidebindLiveData) {
        this.carguidebindLiveData = carguidebindLiveData;
    }

    public MutableLiveData<List<CarguideBean>> getCarguideLiveData() {
        return carguideLiveData;
    }

    public void setCarguideLiveData(MutableLiveData<List<CarguideBean>> carguideLiveData) {
        this.carguideLiveData = carguideLiveData;
    }

    /**
     * 设置指南列表
     */
    public void getAllCarGuide() {

        TreeMap<String, Object> body = new TreeMap<>();
        // The TreeMap above is not passed on; this request takes no parameters.
        addCompositeDisposable(model.getAllCarGuide()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<CarguideBean>>() {
                    @Override
                    public void onSuccess(List<CarguideBean> carguideBeanList) {
                        // postValue hands the list to the main thread for observers, so it may be
                        // called from a background thread.
                        carguideAllLiveData.postValue(carguideBeanList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Errors go to the shared errorMsg and leave carguideAllLiveData
                        // unchanged.
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    /**
     * 指南列表
     */
    public void getCarGuide() {

        TreeMap<String, Object> body = new TreeMap<>();
        addCompositeDisposable(model.getCarGuide()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<CarguideBean>>() {
                    @Override
                    public void onSuccess(List<CarguideBean> carguideBeanList) {
                        // Posts to carguideLiveData, not carguideAllLiveData, so only observers of
                        // the guide list react.
                        carguideLiveData.postValue(carguideBeanList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    /**
     * 绑定指南
     */
    public void carGuideBind(String Id) {

        SortedMap<String, Object> body = new TreeMap<>();
        // The id is sent under the key "carGuideId" in the body that ParameterUtils.getJsonBody
        // builds.
        body.put("carGuideId", Id);
        addCompositeDisposable(model.carGuideBind(ParameterUtils.getJsonBody(body))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object carguideBack) {
                        // Subscribers of carguidebindLiveData receive this value whichever screen
                        // started the bind.
                        carguidebindLiveData.postValue(carguideBack);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    /**
     * 解除绑定指南
     */
    public void carGuideunBind(String Id) {

        SortedMap<String, Object> body = new TreeMap<>();
        // Unbind sends the same one-key body as bind and differs only in the model call.
        body.put("carGuideId", Id);
        addCompositeDisposable(model.carGuideunBind(ParameterUtils.getJsonBody(body))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object carguideBack) {
                        // Posts to the same LiveData as bind, so both actions share one reload
                        // path in the fragments.
                        carguidebindLiveData.postValue(carguideBack);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }
}
