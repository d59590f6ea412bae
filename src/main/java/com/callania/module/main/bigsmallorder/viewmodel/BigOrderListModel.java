/*
 * Loads the big order list and the order types for a given state. Each request method sends its
 * call through the inherited model, applies RxUtils.handleResult and rxSchedulerHelper, and
 * registers the subscription with addCompositeDisposable. Results are delivered with postValue to
 * the matching LiveData, and failures go to the inherited errorMsg. A caller observes a getter and
 * then calls the matching request method.
 */
package com.callania.module.main.bigsmallorder.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.BigOrderList;
import com.garlador.commonlib.bean.BigOrderType;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.List;

public class BigOrderListModel extends BaseViewModel {
    /**
     * Receives the full order list from bigOrderList.
     */
    private MutableLiveData<List<BigOrderList>> recordLiveData = new MutableLiveData<>();
    /**
     * Receives the order types for the state passed to bigOrderType.
     */
    private MutableLiveData<List<BigOrderType>> recordTypeData = new MutableLiveData<>();

    public BigOrderListModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<BigOrderList>> getRecordLiveData() {
        return recordLiveData;
    }

    @Intercept(2)
    public void bigOrderList() {
        // The dialog opened here is closed only in onSuccess.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.bigOrderList()
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<List<BigOrderList>>() {

                            @Override
                            public void onSuccess(List<BigOrderList> list) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                // Replaces the whole list on each call; nothing is appended.
                                recordLiveData.postValue(list);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // The failure goes only to errorMsg, and recordLiveData keeps its
                                // last list.
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }

    public MutableLiveData<List<BigOrderType>> getRecordTypeData() {
        return recordTypeData;
    }

    @Intercept(2)
    public void bigOrderType(String state) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.bigOrderType(state)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<List<BigOrderType>>() {
                            @Override
                            public void onSuccess(List<BigOrderType> bigOrderBean) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                recordTypeData.postValue(bigOrderBean);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }
}
