/*
 * Loads one topic's detail and sends share and like-toggle requests for it. Each request turns a
 * sorted parameter map into a request body for the shared model and schedules the reply through
 * RxUtils. None of these calls shows a progress dialog. Only the detail call reports failures to
 * errorMsg from BaseViewModel; share and like-toggle failures reach no observer.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.TopicDetail;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class InformationdetailViewModel extends BaseViewModel {

    private MutableLiveData<TopicDetail> infoliveData = new MutableLiveData<TopicDetail>();

    /**
     * Receives the String reply of thumb, the only like-related call in this view model, whether
     * the call liked or unliked.
     */
    private MutableLiveData<String> thumbliveData = new MutableLiveData<String>();

    public InformationdetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TopicDetail> getInfoLiveData() {
        return infoliveData;
    }

    public MutableLiveData<String> getThumbLiveData() {
        return thumbliveData;
    }

    /**
     * 话题详情
     */
    @Intercept(2)
    public void topicDetail(SortedMap<String, Object> params) {

        // The @Intercept(2) annotation routes the call through the XAOP interceptor first.
        // handleResult unwraps the reply into TopicDetail, which is posted without a dialog.
        addCompositeDisposable(model.topicDetail(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<TopicDetail>() {
                    @Override
                    public void onSuccess(TopicDetail topicDetail) {
                        infoliveData.postValue(topicDetail);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 分享
     *
     */
    @Intercept(2)
    public void shareAdd(SortedMap<String, Object> params) {

        // handleNullResult is used here in place of handleResult. Both callbacks are empty, so the
        // share request is sent but neither its success nor its failure reaches any LiveData.
        addCompositeDisposable(model.shareAdd(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {

                    }
                }));
    }

    /**
     * 博文点赞取消点赞
     */
    @Intercept(2)
    public void thumb(SortedMap<String, Object> params) {

        // This call also uses handleNullResult. A reply is posted to thumbliveData. An error
        // leaves thumbliveData unchanged and is not forwarded to errorMsg.
        addCompositeDisposable(model.thumb(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        thumbliveData.postValue(o);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                    }
                }));
    }

}
