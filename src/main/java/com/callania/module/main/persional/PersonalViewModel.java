/*
 * Holds the profile-related server calls for the personal screens and exposes each result through
 * its own LiveData. Every request method builds its parameters in a TreeMap, turns them into a
 * body with ParameterUtils, passes the model's stream through RxUtils result and scheduler
 * transformers, and registers the subscription with addCompositeDisposable. Successes are posted
 * to the matching LiveData; failures go to the shared errorMsg from BaseViewModel. Screens
 * therefore watch one field per result plus errorMsg for errors. The getters hand out these
 * LiveData fields, and the setters replace them.
 */
package com.callania.module.main.persional;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.LabelTreeBean;
import com.garlador.commonlib.bean.PersinalBean;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.io.File;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class PersonalViewModel extends BaseViewModel {

    /**
     * Filled by getUserInfo and observed by PersonalFragment to draw its header.
     */
    private MutableLiveData<PersinalBean> personalLiveData = new MutableLiveData<>();
    /**
     * Filled only by updateUserInfo. A save therefore does not push into the fragment's
     * personalLiveData observer; that screen refreshes through getUserInfo instead.
     */
    private MutableLiveData<PersinalBean> UpdatePersonalLiveData = new MutableLiveData<>();
    /**
     * Receives the URL string returned after uploadUserImg succeeds.
     */
    private MutableLiveData<String> imageLiveData = new MutableLiveData<>();
    /**
     * Receives the job list from getUserJob.
     */
    private MutableLiveData<List<String>> userJobLiveData = new MutableLiveData<>();
    private MutableLiveData<List<LabelTreeBean>> labelTreeLiveData = new MutableLiveData<>();
    /**
     * These four hold the raw Object results of the phone-change requests.
     * updatePhoneSendSmsCodeLiveData also receives null on failure.
     */
    private MutableLiveData<Object> updatePhoneSendSmsCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> updatePhoneValidSmsCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> validPhoneExistCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> updatePhoneLiveData = new MutableLiveData<>();

    public PersonalViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<LabelTreeBean>> getLabelTreeLiveData() {
        return labelTreeLiveData;
    }

    /**
     * Replacing a LiveData field leaves existing observers on the old instance, so they stop
     * getting results. The request callbacks read the field when they fire, so later results go to
     * the new instance.
     */
    public void setLabelTreeLiveData(MutableLiveData<List<LabelTreeBean>> labelTreeLiveData) {
        this.labelTreeLiveData = labelTreeLiveData;
    }

    public MutableLiveData<List<String>> getUserJobLiveData() {
        return userJobLiveData;
    }

    public void setUserJobLiveData(MutableLiveData<List<String>> userJobLiveData) {
        this.userJobLiveData = userJobLiveData;
    }

    public MutableLiveData<PersinalBean> getUpdatePersonalLiveData() {
        return UpdatePersonalLiveData;
    }

    public void setUpdatePersonalLiveData(MutableLiveData<PersinalBean> updatePersonalLiveData) {
        UpdatePersonalLiveData = updatePersonalLiveData;
    }

    public MutableLiveData<PersinalBean> getPersonalLiveData() {
        return personalLiveData;
    }

    public void setPersonalLiveData(MutableLiveData<PersinalBean> personalLiveData) {
        this.personalLiveData = personalLiveData;
    }

    public MutableLiveData<String> getImageLiveData() {
        return imageLiveData;
    }

    public void setImageLiveData(MutableLiveData<String> imageLiveData) {
        this.imageLiveData = imageLiveData;
    }

    public MutableLiveData<Object> getUpdatePhoneSendSmsCodeLiveData() {
        return updatePhoneSendSmsCodeLiveData;
    }

    public void setUpdatePhoneSendSmsCodeLiveData(MutableLiveData<Object> updatePhoneSendSmsCodeLiveData) {
        this.updatePhoneSendSmsCodeLiveData = updatePhoneSendSmsCodeLiveData;
    }

    public MutableLiveData<Object> getUpdatePhoneValidSmsCodeLiveData() {
        return updatePhoneValidSmsCodeLiveData;
    }

    public void setUpdatePhoneValidSmsCodeLiveData(MutableLiveData<Object> updatePhoneValidSmsCodeLiveData) {
        this.updatePhoneValidSmsCodeLiveData = updatePhoneValidSmsCodeLiveData;
    }

    public MutableLiveData<Object> getValidPhoneExistCodeLiveData() {
        return validPhoneExistCodeLiveData;
    }

    public void setValidPhoneExistCodeLiveData(MutableLiveData<Object> validPhoneExistCodeLiveData) {
        this.validPhoneExistCodeLiveData = validPhoneExistCodeLiveData;
    }

    public MutableLiveData<Object> getUpdatePhoneLiveData() {
        return updatePhoneLiveData;
    }

    public void setUpdatePhoneLiveData(MutableLiveData<Object> updatePhoneLiveData) {
        this.updatePhoneLiveData = updatePhoneLiveData;
    }

    /**
     * Sends a body built from an empty map, because the request carries no parameters.
     */
    public void getUserInfo() {
        SortedMap<String, Object> params = new TreeMap<>();
        addCompositeDisposable(model.getUserInfo(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PersinalBean>() {
                    @Override
                    public void onSuccess(PersinalBean user) {
                        // postValue lets the result be delivered from whatever thread the callback
                        // runs on; observers receive it on the main thread.
                        personalLiveData.postValue(user);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        // setValue, unlike postValue, is only allowed on the main thread by
                        // LiveData. Every error callback here uses it.
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * Maps the edited bean onto request fields. Four text fields are compared with equals against
     * their picker placeholder text, so getBirthday, getUseVehicleCityName, getJob and
     * getAutograph must not return null. For example, a job still equal to the "choose a job"
     * placeholder is sent as an empty string rather than as that text.
     */
    public void updateUserInfo(PersinalBean persinalBean) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("nickName", persinalBean.getNickName());
        params.put("picUrl", persinalBean.getPicUrl());
        params.put("birthday", persinalBean.getBirthday().equals("请选择生日") ? "" : persinalBean.getBirthday());
        params.put("sex", persinalBean.getSex());
        params.put("useVehicleCityName", persinalBean.getUseVehicleCityName().equals("请选择用车城市") ? "" : persinalBean.getUseVehicleCityName());
        // The city code is always sent empty; only the city name comes from the bean.
        params.put("useVehicleCityCode", "");
        params.put("eduBackground", persinalBean.getEduBackground());
        params.put("married", persinalBean.getMarried());
        params.put("job", persinalBean.getJob().equals("请选择职业") ? "" : persinalBean.getJob());
        // Labels are taken from getLabelids, the selected label ids, not from label names.
        params.put("label", persinalBean.getLabelids());
        params.put("autograph", persinalBean.getAutograph().equals("用一句话简单介绍你自己") ? "" : persinalBean.getAutograph());
        addCompositeDisposable(model.updateUserInfo(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<PersinalBean>() {
                    @Override
                    public void onSuccess(PersinalBean user) {
                        // The saved profile returned by the server goes to UpdatePersonalLiveData,
                        // not personalLiveData.
                        UpdatePersonalLiveData.postValue(user);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * Wraps the given path in a File and sends it as a single-file body. The path is not checked
     * here, so a wrong path surfaces only through whatever the upload call does.
     */
    public void uploadUserImg(String filePath) {
        addCompositeDisposable(model.uploadImage(ParameterUtils.getSingelFileBody(new File(filePath)))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String url) {
                        imageLiveData.postValue(url);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * Takes no parameters; the list is posted to userJobLiveData as received.
     */
    public void getUserJob() {
        addCompositeDisposable(model.getUserJob()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> joblist) {
                        userJobLiveData.postValue(joblist);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * Like getUserJob, this sends no parameters and posts the list unchanged, here to
     * labelTreeLiveData.
     */
    public void getUserLabelTree() {
        addCompositeDisposable(model.getUserLabelTree()
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<LabelTreeBean>>() {
                    @Override
                    public void onSuccess(List<LabelTreeBean> joblist) {
                        labelTreeLiveData.postValue(joblist);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * 获取手机号修改验证码
     *
     * @param newPhone
     */
    public void updatePhoneSendSmsCode(String newPhone) {
        // Only the new phone number is sent; the code is requested for that number.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("newPhone", newPhone);
        addCompositeDisposable(model.updatePhoneSendSmsCode(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object ob) {
                        updatePhoneSendSmsCodeLiveData.postValue(ob);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        // Posts null before reporting the error, so an observer of this LiveData
                        // gets a value on both success and failure. It can treat null as failure,
                        // for example to re-enable a send button.
                        updatePhoneSendSmsCodeLiveData.postValue(null);
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * 验证修改手机号的验证码是否正确
     *
     * @param smsCode
     */
    public void updatePhoneValidSmsCode(String smsCode) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("smsCode", smsCode);
        // Only the code is sent, with no phone number. This call and the next two compose
        // handleNullResult, while the earlier requests use handleResult.
        addCompositeDisposable(model.updatePhoneValidSmsCode(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object ob) {
                        updatePhoneValidSmsCodeLiveData.postValue(ob);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * 验证新手机号是否重复
     *
     * @param newPhone
     */
    public void validPhoneExist(String newPhone) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("newPhone", newPhone);
        // Sends the new number alone; the server's answer, or an error, decides whether it can be
        // used.
        addCompositeDisposable(model.validPhoneExist(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object ob) {
                        validPhoneExistCodeLiveData.postValue(ob);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * 更新新手机号
     *
     * @param newPhone
     * @param smsCode
     */
    public void updatePhone(String newPhone, String smsCode) {
        // Sends the new number together with the code in one request. Success is posted to
        // updatePhoneLiveData, and any failure goes only to errorMsg.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("newPhone", newPhone);
        params.put("smsCode", smsCode);
        addCompositeDisposable(model.updatePhone(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object ob) {
                        updatePhoneLiveData.postValue(ob);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }
}
