/*
 * Drives a like-list screen. It fetches a LikeList and performs like, unlike, favourite and
 * unfavourite requests. Each call shows a progress dialog, turns the sorted parameter map into a
 * request body for the shared model, and unwraps the reply with RxUtils.handleResult. It then
 * hands the outcome to a LiveData of its own, so the view observes each outcome separately: the
 * list its payload, each of the four actions the topic id it was sent (objectId), so the view
 * knows which row the reply is for.
 * Failures from every call go to the single errorMsg from BaseViewModel. The four action methods
 * match the ones in the information view model call for call, including the toast texts.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.LikeList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class LikeListViewModel extends BaseViewModel {

    /**
     * Holds the latest LikeList. A new fetch replaces it, so the view gets the whole result and
     * merging pages is up to the view.
     */
    private MutableLiveData<LikeList> likeliveData = new MutableLiveData<LikeList>();
    /**
     * There is one String LiveData per action, so observers can tell whether a like, favourite,
     * unlike or unfavourite finished.
     */
    private MutableLiveData<String> dzliveData = new MutableLiveData<String>();
    private MutableLiveData<String> scliveData = new MutableLiveData<String>();
    private MutableLiveData<String> undzliveData = new MutableLiveData<String>();
    private MutableLiveData<String> unscliveData = new MutableLiveData<String>();

    public LikeListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned as MutableLiveData, so the view can set or reset the value itself as well as
     * observe it.
     */
    public MutableLiveData<LikeList> getLikeLiveData() {
        return likeliveData;
    }

    public MutableLiveData<String> getDzLiveData() {
        return dzliveData;
    }

    public MutableLiveData<String> getScLiveData() {
        return scliveData;
    }

    public MutableLiveData<String> getUndzLiveData() {
        return undzliveData;
    }

    public MutableLiveData<String> getUnscLiveData() {
        return unscliveData;
    }

    /**
     * 列表
     */
    @Intercept(2)
    public void like(SortedMap<String, Object> params) {

        // The @Intercept(2) annotation routes each call through the XAOP interceptor, which can
        // stop it before the dialog appears. The dialog is shown before the body is built, so it
        // spans the whole request.
        CustomDialogUtils.startCustomProgressDialog();
        // params is a SortedMap, so iterating it yields keys in ascending order (id before page)
        // regardless of insertion order.
        addCompositeDisposable(model.like(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<LikeList>() {
                    @Override
                    public void onSuccess(LikeList likeList) {
                        // Dismissal is requested before postValue, so the dialog is closing by the
                        // time the observer gets the list.
                        CustomDialogUtils.stopCustomProgressDialog();
                        likeliveData.postValue(likeList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // On failure only errorMsg changes; likeliveData keeps its previous list.
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 点赞
     */
    @Intercept(2)
    public void dz(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.dz(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        // A toast confirms the like before the topic id is passed to
                        // dzliveData, set at once so that a second reply cannot replace it.
                        MyToast.INSTANCE.showToast("点赞成功");
                        dzliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
/**
    * 取消点赞*/
    @Intercept(2)
    public void undz(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Counterpart of dz. The reply lands in undzliveData rather than dzliveData, so a view
        // tracking like state must observe both.
        addCompositeDisposable(model.undz(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        MyToast.INSTANCE.showToast("取消点赞成功");
                        undzliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }

    /**
     * 收藏
     */
    @Intercept(2)
    public void sc(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Favourite request, with the same dialog, toast and post order as dz.
        addCompositeDisposable(model.sc(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        MyToast.INSTANCE.showToast("收藏成功");
                        scliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
    /**
     * 取消收藏
     */
    @Intercept(2)
    public void unsc(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Counterpart of sc. The reply goes to unscliveData.
        addCompositeDisposable(model.unsc(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String o) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        MyToast.INSTANCE.showToast("取消收藏成功");
                        unscliveData.setValue((String) params.get("objectId"));
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
}
