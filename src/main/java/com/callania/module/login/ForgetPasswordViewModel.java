/*
 * Sends the two network requests of the password-reset flow and publishes their outcomes on
 * LiveData that ForgetPasswordActivity observes. Each method shows a progress dialog, turns the
 * sorted map into a JSON body for the base model's call, passes the result through the RxUtils
 * transformers, and registers the subscription through addCompositeDisposable from the base class.
 * On failure the SMS stream carries null so the screen can reset its button, and both requests
 * report errors through the inherited errorMsg.
 */
package com.callania.module.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class ForgetPasswordViewModel extends BaseViewModel {

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A non-null value means the code was sent; null means the request failed.
     */
    private MutableLiveData<String> forgerSmsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> getForgerSmsLiveData(){
        return forgerSmsLiveData;
    }
    /**
     * Carries the reset response; the screen treats any value posted here as success.
     */
    private MutableLiveData<Object> forgerLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> getForgerLiveData(){
        return forgerLiveData;
    }

    /**
     * 忘记密码获取验证码
     */
    @Intercept(2)
    public void forgotPwdSmsCode(SortedMap<String,Object> map){
        CustomDialogUtils.startCustomProgressDialog();
        // ParameterUtils builds the JSON request body from the sorted map, and the resulting
        // disposable is handed to the base class.
        addCompositeDisposable(model.forgotPwdSmsCode(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        // postValue is used so that the update works from whatever thread the
                        // callback runs on.
                        forgerSmsLiveData.postValue(s);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                        // Posting null after the error lets the activity call resetSms and
                        // re-enable the SMS button.
                        forgerSmsLiveData.postValue(null);
                    }

                })
        );
    }

    @Intercept(2)
    public void updataPassword(SortedMap<String,Object> map){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.updataPassword(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        forgerLiveData.postValue(s);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Only errorMsg is posted; forgerLiveData is left unchanged, so the screen
                        // stays open.
                        errorMsg.postValue(baseResponse);
                    }

                })
        );
    }
}
