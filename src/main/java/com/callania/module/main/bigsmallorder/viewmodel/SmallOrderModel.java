/*
 * Queries a small order and starts its payment, exposing each result through its own LiveData.
 * Both methods send a JSON body built from a sorted parameter map through the inherited model,
 * apply RxUtils.handleResult and rxSchedulerHelper, and register the subscription with
 * addCompositeDisposable. Failures are logged and set on the inherited errorMsg. Observers should
 * be attached to the getters before the requests are sent.
 */
package com.callania.module.main.bigsmallorder.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.BigOrderPays;
import com.garlador.commonlib.bean.SmallOrderBean;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

public class SmallOrderModel extends BaseViewModel {
    /**
     * Holds a list even though smallOrder receives a single bean; the list has one element on
     * success and is null after a failure.
     */
    private MutableLiveData<List<SmallOrderBean>> queryPublishLiveData = new MutableLiveData<>();
    /**
     * Payment result of smallOrderPay, read through getSmallOrderPay.
     */
    private MutableLiveData<BigOrderPays> mBigOrderPays= new MutableLiveData<>();
    public SmallOrderModel(@NonNull Application application) {
        super(application);
    }



    public MutableLiveData<List<SmallOrderBean>> getQueryPublishLiveData() {
        return queryPublishLiveData;
    }

    public MutableLiveData<BigOrderPays> getSmallOrderPay() {
        return mBigOrderPays;
    }

    /**
     * Shows no progress dialog, unlike smallOrderPay.
     */
    public void smallOrder(SortedMap<String, Object> data) {
        addCompositeDisposable(model.smallOrder(ParameterUtils.getJsonBody(data))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<SmallOrderBean>() {

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        Log.i("test","onError");
                        // Setting null before errorMsg lets list observers clear their state on a
                        // failed query.
                        queryPublishLiveData.setValue(null);
                        errorMsg.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(SmallOrderBean dataBean) {
                        // A fresh single-element list is built on each success, so observers
                        // always receive a new list instance.
                        List<SmallOrderBean> dataBeen = new ArrayList<>();
                        dataBeen.add(dataBean);
                        queryPublishLiveData.setValue(dataBeen);
                    }

                }));
    }
    public void smallOrderPay(SortedMap<String, Object> data) {
        // Opens the progress dialog; only onSuccess closes it again.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.smallOrderPay(ParameterUtils.getJsonBody(data))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BigOrderPays>() {
                    @Override
                    public void onError(BaseResponse baseResponse) {
                        Log.i("test","onError");
                        // A failed payment leaves mBigOrderPays unchanged and reports only through
                        // errorMsg.
                        errorMsg.setValue(baseResponse);
                    }

                    @Override
                    public void onSuccess(BigOrderPays bigOrderPays) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        mBigOrderPays.setValue(bigOrderPays);
                    }

                }));
    }
}
