/*
 * Runs three independent requests and exposes each result through its own LiveData, while every
 * failure goes to the shared errorMsg LiveData. Each method turns its sorted parameter map into a
 * JSON body and calls the matching model method. It then passes the stream through RxUtils
 * composers and registers the subscription with addCompositeDisposable. Results are delivered with
 * setValue, which LiveData accepts only on the main thread.
 */
package com.callania.module.main.testdrive;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.QueryDriver;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;

public class TestDriveViewModel extends BaseViewModel {


    public TestDriveViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds a QueryDriver on success and null after a failure, so observers must handle null.
     */
    private MutableLiveData<QueryDriver> queryPublishLiveData = new MutableLiveData<>();

    private MutableLiveData<Object> addLiveData = new MutableLiveData<>();

    private MutableLiveData<QueryDriver.ListDTO> querySeriesByCodeLiveData = new MutableLiveData<>();

    public MutableLiveData<QueryDriver> getQueryPublishLiveData() {
        return queryPublishLiveData;
    }

    public MutableLiveData<Object> getAddLiveData() {
        return addLiveData;
    }


    public MutableLiveData<QueryDriver.ListDTO> getQuerySeriesByCode() {
        return querySeriesByCodeLiveData;
    }

    /**
     * Unlike the other two requests, this one opens no progress dialog.
     */
    public void queryPublish(SortedMap<String, Object> request) {
        addCompositeDisposable(model.querydriver(ParameterUtils.getJsonBody(request))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<QueryDriver>() {
                    @Override
                    public void onSuccess(QueryDriver queryDriver) {
                        queryPublishLiveData.setValue(queryDriver);
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        Log.i("test", "onError");
                        // Null is set before errorMsg, so an observer of the result sees the
                        // failure as an empty result as well as through the error.
                        queryPublishLiveData.setValue(null);
                        errorMsg.setValue(response);
                    }
                }));
    }

    public void add(SortedMap<String, Object> request) {
        // The dialog is closed in onSuccess; onError only forwards the response.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.add(ParameterUtils.getJsonBody(request))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object  queryDriver) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        addLiveData.setValue(queryDriver);
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        Log.i("test", "onError");
                        errorMsg.setValue(response);
                    }
                }));
    }

    public void querySeriesByCode(SortedMap<String, Object> request) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.querySeriesByCode(ParameterUtils.getJsonBody(request))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new BaseSubscriber<QueryDriver.ListDTO>() {
                    @Override
                    public void onSuccess(QueryDriver.ListDTO listDto) {
                        // Success yields a single QueryDriver.ListDTO, the same item type that
                        // QueryDriver carries in its list.
                        CustomDialogUtils.stopCustomProgressDialog();
                        querySeriesByCodeLiveData.setValue(listDto);
                    }

                    @Override
                    public void onError(BaseResponse response) {
                        Log.i("test", "onError");
                        errorMsg.setValue(response);
                    }
                }));
    }
}
