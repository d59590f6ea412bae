/*
 * Holds the two network requests of the account-closing screen and publishes their results through
 * LiveData. Each request shows the progress dialog, passes through RxUtils result handling and
 * scheduling, and is registered with addCompositeDisposable. Either outcome hides the dialog, and
 * failures go to the inherited errorMsg.
 */
package com.callania.module.main.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.ReasonList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.List;
import java.util.SortedMap;

public class LogOffViewModel extends BaseViewModel {
    /**
     * Receives the reason list fetched by getReasonList; the activity builds its radio buttons
     * from it.
     */
    private MutableLiveData<List<ReasonList>> reasonLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ReasonList>> getReasonLiveData() {
        return reasonLiveData;
    }

    public MutableLiveData<Object> getLogoffLiveData() {
        return logoffLiveData;
    }

    /**
     * Receives whatever the logoff request returns; observers treat any emission as success.
     */
    private MutableLiveData<Object> logoffLiveData = new MutableLiveData<>();

    public LogOffViewModel(@NonNull Application application) {
        super(application);
    }

    @Intercept(2)
    public void getReasonList() {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.getReasonList()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<ReasonList>>() {
                    @Override
                    public void onSuccess(List<ReasonList> reasonLists) {
                        // The dialog is stopped in both callbacks, so it closes whichever way the
                        // request ends.
                        CustomDialogUtils.stopCustomProgressDialog();
                        reasonLiveData.postValue(reasonLists);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 账户注销
     */
    @Intercept(2)
    public void Logoff(SortedMap<String, Object> sortedMap) {
        CustomDialogUtils.startCustomProgressDialog();
        // The sorted map gives its keys a fixed alphabetical order, reason before reasonType,
        // before ParameterUtils turns it into the request body. Unlike getReasonList, the result
        // goes through handleNullResult rather than handleResult.
        addCompositeDisposable(model.Logoff(ParameterUtils.getJsonBody(sortedMap))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object logoffResult) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        logoffLiveData.postValue(logoffResult);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
}
