/*
 * Fetches one page of test-drive records and publishes it through recordLiveData for
 * RecordActivity; failures go to the inherited errorMsg LiveData instead.
 */
package com.callania.module.main.testdrive;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.RecordList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class RecordViewModel extends BaseViewModel {


    public RecordViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Observed by RecordActivity, which merges each posted page into its list; a failure posts
     * null.
     */
    private MutableLiveData<RecordList> recordLiveData = new MutableLiveData<>();

    public MutableLiveData<RecordList> getRecordLiveData() {
        return recordLiveData;
    }

    @Intercept(2)
    public void record(SortedMap<String, Object> request) {
        // The progress dialog opened here is closed in onSuccess, and on a failure by the errorMsg
        // observer of BaseViewModel.
        CustomDialogUtils.startCustomProgressDialog();
        // The sorted parameter map becomes a JSON body for model.record, the stream passes through
        // RxUtils.handleResult and rxSchedulerHelper, and the subscription is registered with
        // addCompositeDisposable.
        addCompositeDisposable(model.record(ParameterUtils.getJsonBody(request))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<RecordList>() {
                                   @Override
                                   public void onSuccess(RecordList bean) {
                                       CustomDialogUtils.stopCustomProgressDialog();
                                       // postValue hands the value to the main thread, so
                                       // observers receive it there whichever thread runs this
                                       // callback.
                                       recordLiveData.postValue(bean);
                                   }

                                   @Override
                                   public void onError(BaseResponse response) {
                                       recordLiveData.postValue(null);
                                       errorMsg.postValue(response);
                                   }
                               }
                ));
    }
}
