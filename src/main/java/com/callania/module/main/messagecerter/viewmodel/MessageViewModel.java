package com.callania.module.main.messagecerter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.MessageNumber;
import com.garlador.commonlib.bean.OfficialNotice;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

public class MessageViewModel extends BaseViewModel {
    public MessageViewModel(@NonNull Application application) {
        super(application);

    }

    private MutableLiveData<OfficialNotice.Message> messageDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice.Message> getMessageDetailLiveData() {
        return messageDetailLiveData;
    }

    public void setMessageDetailLiveData(MutableLiveData<OfficialNotice.Message> messageDetailLiveData) {
        this.messageDetailLiveData = messageDetailLiveData;
    }

    private MutableLiveData<Object> readMegLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getReadMegLiveData() {
        return readMegLiveData;
    }

    public void setReadMegLiveData(MutableLiveData<Object> readMegLiveData) {
        this.readMegLiveData = readMegLiveData;
    }


    // 消息数量
    private MutableLiveData<MessageNumber> messageNumberLiveData = new MutableLiveData<>();

    public MutableLiveData<MessageNumber> getMessageNumberLiveData() {
        return messageNumberLiveData;
    }

    public void setMessageNumberLiveData(MutableLiveData<MessageNumber> messageNumberLiveData) {
        this.messageNumberLiveData = messageNumberLiveData;
    }

    // 官方公告
    private MutableLiveData<OfficialNotice> officialNoticeLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice> getOfficialNoticeLiveData() {
        return officialNoticeLiveData;
    }

    public void setOfficialNoticeLiveData(MutableLiveData<OfficialNotice> officialNoticeLiveData) {
        this.officialNoticeLiveData = officialNoticeLiveData;
    }

    // 官方消息
    private MutableLiveData<OfficialNotice> officialMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice> getOfficialMessageLiveData() {
        return officialMessageLiveData;
    }

    public void setOfficialMessageLiveData(MutableLiveData<OfficialNotice> officialMessageLiveData) {
        this.officialMessageLiveData = officialMessageLiveData;
    }

    // 系统消息
    private MutableLiveData<OfficialNotice> systemMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice> getSystemMessageLiveData() {
        return systemMessageLiveData;
    }

    public void setSystemMessageLiveData(MutableLiveData<OfficialNotice> systemMessageLiveData) {
        this.systemMessageLiveData = systemMessageLiveData;
    }

    // 车辆消息
    private MutableLiveData<OfficialNotice> vehicleMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice> getVehicleMessageLiveData() {
        return vehicleMessageLiveData;
    }

    public void setVehicleMessageLiveData(MutableLiveData<OfficialNotice> vehicleMessageLiveData) {
        this.vehicleMessageLiveData = vehicleMessageLiveData;
    }

    // 点赞消息
    private MutableLiveData<OfficialNotice> agreeMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice> getAgreeMessageLiveData() {
        return agreeMessageLiveData;
    }

    public void setAgreeMessageLiveData(MutableLiveData<OfficialNotice> agreeMessageLiveData) {
        this.agreeMessageLiveData = agreeMessageLiveData;
    }

    // 收藏消息
    private MutableLiveData<OfficialNotice> collectionMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<OfficialNotice> getCollectionMessageLiveData() {
        return collectionMessageLiveData;
    }

    public void setCollectionMessageLiveData(MutableLiveData<OfficialNotice> collectionMessageLiveData) {
        this.collectionMessageLiveData = collectionMessageLiveData;
    }


    /**
     * 官方公告
     */
    public void getOfficialNotice(String pageNum) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", "10");
        paramsMap.put("templateModule", "TEMPLATE_MODULE_SYSTEM");
        paramsMap.put("templateType", "TEMPLATE_TYPE_OFFICIAL_NOTICE");
        addCompositeDisposable(model.getOfficialNotice(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice>() {
                    @Override
                    public void onSuccess(OfficialNotice officialNotice) {
                        officialNoticeLiveData.postValue(officialNotice);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 官方消息
     */
    public void getOfficialMessage(String pageNum) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", "10");
        paramsMap.put("templateModule", "TEMPLATE_MODULE_SYSTEM");
        paramsMap.put("templateType", "TEMPLATE_TYPE_SYSTEM");
        addCompositeDisposable(model.getOfficialNotice(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice>() {
                    @Override
                    public void onSuccess(OfficialNotice officialNotice) {
                        officialMessageLiveData.postValue(officialNotice);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 系统消息
     */
    public void getSystemMessage(String pageNum) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", "10");
        paramsMap.put("templateModule", "TEMPLATE_MODULE_SERVISE");
        addCompositeDisposable(model.getOfficialNotice(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice>() {
                    @Override
                    public void onSuccess(OfficialNotice officialNotice) {
                        systemMessageLiveData.postValue(officialNotice);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 车辆消息
     */
    public void getVehicleMessage(String pageNum) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", "10");
        paramsMap.put("templateModule", "TEMPLATE_MODULE_VEHICLE");
        addCompositeDisposable(model.getOfficialNotice(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice>() {
                    @Override
                    public void onSuccess(OfficialNotice officialNotice) {
                        vehicleMessageLiveData.postValue(officialNotice);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 点赞消息
     */
    public void getAgreeMessage(String pageNum) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", "10");
        paramsMap.put("templateModule", "TEMPLATE_MODULE_COMMUNITY");
        paramsMap.put("templateType", "TEMPLATE_TYPE_LIKE");
        addCompositeDisposable(model.getOfficialNotice(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice>() {
                    @Override
                    public void onSuccess(OfficialNotice agree) {
                        agreeMessageLiveData.postValue(agree);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 收藏消息
     */
    public void getCollectionMessage(String pageNum) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", "10");
        paramsMap.put("templateModule", "TEMPLATE_MODULE_COMMUNITY");
        paramsMap.put("templateType", "TEMPLATE_TYPE_FAVORITE");
        addCompositeDisposable(model.getOfficialNotice(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice>() {
                    @Override
                    public void onSuccess(OfficialNotice collection) {
                        collectionMessageLiveData.postValue(collection);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 消息数量统计
     * {}
     */
    public void countUserMessageNum() {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        addCompositeDisposable(model.countUserMessageNum(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<MessageNumber>() {
                    @Override
                    public void onSuccess(MessageNumber messageNumber) {
                        messageNumberLiveData.postValue(messageNumber);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }


    /**
     * 消息读一条
     * {"id":""}
     */
    public void messageRead(String messageId) {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("id", messageId);
        addCompositeDisposable(model.messageRead(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object messageNumber) {
                        readMegLiveData.postValue(messageNumber);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 消息读全部
     * {"templateModule":""}
     */
    public void messageReadAll() {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("templateModule", "");
        addCompositeDisposable(model.messageReadAll(ParameterUtils.getJsonBody(paramsMap))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object messageNumber) {
                        readMegLiveData.postValue(messageNumber);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

    /**
     * 消息详情
     */
    public void getMessageDetail(String id) {
        addCompositeDisposable(model.getMessageDetail(id)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<OfficialNotice.Message>() {
                    @Override
                    public void onSuccess(OfficialNotice.Message message) {
                        messageDetailLiveData.postValue(message);
                    }

                    @Override
                    public void onError(BaseResponse t) {
                        errorMsg.setValue(t);
                    }

                }));
    }

}
