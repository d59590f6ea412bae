/*
 * Wraps four network calls for the settings screen and reports each outcome through its own
 * LiveData. Every call follows the same pattern: show the progress dialog, turn the sorted
 * parameter map into a JSON body, run the model request through RxUtils result handling and
 * scheduling, register the subscription with addCompositeDisposable, and post the result.
 * SettingActivity treats null on smsLiveData and logoffLiveData as failure, and failures of all
 * four calls also post to errorMsg.
 */
package com.callania.module.main.setting;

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

public class SettingViewModel extends BaseViewModel {


    /**
     * Non-null after a code was sent, null after sending failed; the activity starts or resets its
     * countdown accordingly.
     */
    private MutableLiveData<Object> smsLiveData = new MutableLiveData<>();
    /**
     * Set only on success; the activity opens the password dialog on any value.
     */
    private MutableLiveData<Object> validSmsLiveData = new MutableLiveData<>();
    /**
     * Set only on success; the activity logs out on any value.
     */
    private MutableLiveData<Object> modifyLiveData = new MutableLiveData<>();
    /**
     * Carries null on failure, so the activity's null check skips logout.
     */
    private MutableLiveData<Object> logoffLiveData = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Object> getSmsLiveData() {
        return smsLiveData;
    }

    public MutableLiveData<Object> getValidSmsLiveData() {
        return validSmsLiveData;
    }


    public MutableLiveData<Object> getModifyLiveData() {
        return modifyLiveData;
    }

    public MutableLiveData<Object> getLogoffLiveData() {
        return logoffLiveData;
    }

    /**
     * 验证码-修改密码获取短信验证码
     */
    @Intercept(2)
    public void modifyPasswordSendSmsCode(SortedMap<String, Object> sortedMap) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.modifyPasswordSendSmsCode(ParameterUtils.getJsonBody(sortedMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object str) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        // postValue hands the value to the main thread; if several posts land
                        // before delivery, observers see only the last.
                        smsLiveData.postValue(str);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                        // This null post is what re-enables the get-code button in the activity.
                        smsLiveData.postValue(null);
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 修改密码校验验证码
     */
    @Intercept(2)
    public void validSmsCode(SortedMap<String, Object> sortedMap) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.validSmsCode(ParameterUtils.getJsonBody(sortedMap))
                        .compose(RxUtils.handleNullResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<Object>() {
                            @Override
                            public void onSuccess(Object str) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                validSmsLiveData.postValue(str);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // Only errorMsg is posted here, so validSmsLiveData keeps its old
                                // value and the password dialog is not opened.
                                errorMsg.postValue(baseResponse);
                            }
                        }));
    }

    /**
     * 修改密码接口
     */
    @Intercept(2)
    public void modifyPassword(SortedMap<String, Object> sortedMap) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.modifyPassword(ParameterUtils.getJsonBody(sortedMap))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<Object>() {
                            @Override
                            public void onSuccess(Object str) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                modifyLiveData.postValue(str);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // Only errorMsg is posted here, so the activity's
                                // logout-on-success path does not run.
                                errorMsg.postValue(baseResponse);
                            }
                        }));
    }

    /**
     * 退出登录接口
     */
    @Intercept(2)
    public void loginExit(SortedMap<String, Object> sortedMap) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.loginExit(ParameterUtils.getJsonBody(sortedMap))
                        .compose(RxUtils.handleNullResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<Object>() {
                            @Override
                            public void onSuccess(Object str) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                // Any non-null value here makes the activity clear the session and
                                // close.
                                logoffLiveData.postValue(str);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                logoffLiveData.postValue(null);
                                errorMsg.postValue(baseResponse);
                            }
                        }));
    }
}
