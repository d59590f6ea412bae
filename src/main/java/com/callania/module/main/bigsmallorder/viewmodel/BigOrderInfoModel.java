/*
 * Gives the big order screens one request method per backend call, each paired with its own
 * LiveData getter. Every method sends its request through the inherited model, applies
 * RxUtils.handleResult and rxSchedulerHelper, and registers the subscription with
 * addCompositeDisposable so it shares the view model's lifetime. A success goes into the method's
 * own LiveData and a failure goes into the inherited errorMsg. Callers observe the getter first
 * and then call the request method; the result screen calls bigOrderTips repeatedly to poll.
 */
package com.callania.module.main.bigsmallorder.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.BigOrderCoin;
import com.garlador.commonlib.bean.BigOrderInfo;
import com.garlador.commonlib.bean.BigOrderOlds;
import com.garlador.commonlib.bean.BigOrderPays;
import com.garlador.commonlib.bean.BigOrderTips;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class BigOrderInfoModel extends BaseViewModel {

    /**
     * Holds the result of bigOrderInfo even though the getter is named for record types.
     */
    private MutableLiveData<BigOrderInfo> recordTypeData = new MutableLiveData<>();
    private MutableLiveData<BigOrderCoin> addLiveData = new MutableLiveData<>();
    private MutableLiveData<BigOrderOlds> mBigOrderOlds = new MutableLiveData<>();
    private MutableLiveData<BigOrderPays> mBigOrderPays = new MutableLiveData<>();
    private MutableLiveData<BigOrderTips> mBigOrderTips = new MutableLiveData<>();

    public BigOrderInfoModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BigOrderInfo> getRecordTypeData() {
        return recordTypeData;
    }

    /**
     * Unlike the other requests, this one passes the raw state string to the model instead of a
     * JSON body built from a map.
     */
    @Intercept(2)
    public void bigOrderInfo(String state) {
        CustomDialogUtils.startCustomProgressDialog();
        // Opens the progress dialog before subscribing; only the success path below closes it
        // again.
        addCompositeDisposable(model.bigOrderInfo(state)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<BigOrderInfo>() {

                            @Override
                            public void onSuccess(BigOrderInfo bigOrderBean) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                // Uses postValue, so the value reaches observers through the main
                                // thread even when the callback runs elsewhere; the map-based
                                // methods below use setValue instead.
                                recordTypeData.postValue(bigOrderBean);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }

    public MutableLiveData<BigOrderCoin> getAddLiveData() {
        return addLiveData;
    }

    @Intercept(2)
    public void bigOrderCoin(SortedMap<String, Object> data) {
        CustomDialogUtils.startCustomProgressDialog();
        // ParameterUtils.getJsonBody turns the sorted parameter map into the request body; a
        // SortedMap keeps the keys in a fixed order.
        addCompositeDisposable(model.bigOrderCoin(ParameterUtils.getJsonBody(data))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<BigOrderCoin>() {
                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // Only errorMsg is updated on failure; addLiveData keeps its
                                // previous value.
                                errorMsg.setValue(baseResponse);
                            }

                            @Override
                            public void onSuccess(BigOrderCoin bigOrderCoin) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                addLiveData.setValue(bigOrderCoin);
                            }
                        })
        );

    }

    public MutableLiveData<BigOrderOlds> getBigOrderOlds() {
        return mBigOrderOlds;
    }

    @Intercept(2)
    public void bigOrderOlds(SortedMap<String, Object> data) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.bigOrderOlds(ParameterUtils.getJsonBody(data))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<BigOrderOlds>() {


                            @Override
                            public void onSuccess(BigOrderOlds bigOrderOlds) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                mBigOrderOlds.setValue(bigOrderOlds);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                // Setting null on failure lets observers of getBigOrderOlds react
                                // to a failed call as well as to a successful one.
                                mBigOrderOlds.setValue(null);
                                errorMsg.setValue(baseResponse);
                            }
                        })
        );

    }

    public MutableLiveData<BigOrderPays> getBigOrderPays() {
        return mBigOrderPays;
    }

    @Intercept(2)
    public void bigOrderPays(SortedMap<String, Object> data) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.bigOrderPays(ParameterUtils.getJsonBody(data))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<BigOrderPays>() {
                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.setValue(baseResponse);
                            }

                            @Override
                            public void onSuccess(BigOrderPays bigOrderPays) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                mBigOrderPays.setValue(bigOrderPays);
                            }

                        })
        );

    }

    public MutableLiveData<BigOrderTips> getBigOrderTips() {
        return mBigOrderTips;
    }

    @Intercept(2)
    public void bigOrderTips(SortedMap<String, Object> data) {
        addCompositeDisposable(model.bigOrderTips(ParameterUtils.getJsonBody(data))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<BigOrderTips>() {
                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.setValue(baseResponse);

                            }

                            @Override
                            public void onSuccess(BigOrderTips bigOrderTips) {
                                // Each reply, paid or not, is delivered to the observer, which
                                // decides whether to poll again.
                                mBigOrderTips.setValue(bigOrderTips);
                            }

                        })
        );

    }

}
