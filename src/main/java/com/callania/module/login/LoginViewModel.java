/*
 * Issues the login-related requests (SMS code, login, client-id binding and third-party login) and
 * exposes each result on its own LiveData. Every method takes the same path: it shows the progress
 * dialog, sends the sorted map as a JSON body through the base model, composes the RxUtils
 * transformers, and registers the subscription with addCompositeDisposable. The SMS, login and
 * client-id calls also set their LiveData to null on failure, so an observer can tell a failed
 * attempt from a result, while thirdPartLogin reports errors only through errorMsg. The SMS and
 * client-id requests compose handleNullResult, and the others compose handleResult.
 */
package com.callania.module.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.ThirdPartLogin;
import com.garlador.commonlib.bean.User;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class LoginViewModel extends BaseViewModel {

    /**
     * Holds the User returned by loginToMain, or null after a failed attempt.
     */
    private MutableLiveData<User> userLiveData = new MutableLiveData<>();
    /**
     * Holds the result of bindClientId, or null after a failure.
     */
    private MutableLiveData<Object> cIdData = new MutableLiveData<>();
    /**
     * Holds the result of loginSmsCode, or null after a failure.
     */
    private MutableLiveData<Object> loginSmsLiveData = new MutableLiveData<>();
    /**
     * Holds the third-party login result; this class never sets it to null.
     */
    private MutableLiveData<ThirdPartLogin> thirdPartLoginData = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public MutableLiveData<Object> getcIdData() {
        return cIdData;
    }

    public MutableLiveData<Object> getLoginSmsLiveData() {
        return loginSmsLiveData;
    }

    public MutableLiveData<ThirdPartLogin> getThirdPartLoginData() {
        return thirdPartLoginData;
    }

    /**
     * 登录获取验证码
     */
    @Intercept(2)
    public void loginSmsCode(SortedMap<String, Object> map) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.loginSmsCode(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        loginSmsLiveData.postValue(s);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        // setValue, unlike postValue, updates at once and must run on the main
                        // thread; the null marks the request as failed for observers.
                        loginSmsLiveData.setValue(null);
                        errorMsg.postValue(baseResponse);
                    }

                })
        );
    }

    @Intercept(2)
    public void loginToMain(SortedMap<String, Object> map) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.login(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<User>() {
                    @Override
                    public void onSuccess(User userBaseResponse) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        userLiveData.postValue(userBaseResponse);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // A null User tells observers that the login failed.
                        userLiveData.setValue(null);
                        errorMsg.postValue(baseResponse);
                    }

                })
        );
    }

    @Intercept(2)
    public void bindClientId(SortedMap<String, Object> map) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.bindClientId(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object userBaseResponse) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        cIdData.postValue(userBaseResponse);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Null marks a failed binding for observers of cIdData.
                        cIdData.setValue(null);
                        errorMsg.postValue(baseResponse);
                    }

                })
        );
    }

    @Intercept(2)
    public void thirdPartLogin(SortedMap<String, Object> map) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.thirdPartLogin(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<ThirdPartLogin>() {
                    @Override
                    public void onSuccess(ThirdPartLogin userBaseResponse) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        thirdPartLoginData.postValue(userBaseResponse);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // Only errorMsg is posted; thirdPartLoginData keeps whatever value it held
                        // before.
                        errorMsg.postValue(baseResponse);
                    }

                })
        );
    }
}
