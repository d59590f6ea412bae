/*
 * Backs an information screen with six server calls: a hot-special fetch, an information fetch,
 * and like, unlike, favourite and unfavourite actions. Every call follows the same path. It shows
 * a progress dialog and turns the sorted parameter map into a request body for the shared model.
 * It then unwraps and schedules the reply through the two RxUtils transformers and posts the
 * payload to its own LiveData for the view. Failures from all six calls go to the one errorMsg
 * LiveData from BaseViewModel, so an observer of errorMsg alone cannot tell which request failed.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.Information;
import com.garlador.commonlib.bean.Special;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class InformationViewModel extends BaseViewModel {


    /**
     * Latest hot-special payload. postValue is used, so if two replies land before the main thread
     * dispatches, observers see only the later one.
     */
    private MutableLiveData<Special> hotspecialliveData = new MutableLiveData<Special>();


    private MutableLiveData<Information> infoliveData = new MutableLiveData<Information>();
    /**
     * There is one LiveData per action (like, favourite, unlike, unfavourite), so an observer can
     * tell which of the four finished; each carries the server's String reply on success.
     */
    private MutableLiveData<String> dzliveData = new MutableLiveData<String>();
    private MutableLiveData<String> scliveData = new MutableLiveData<String>();
    private MutableLiveData<String> undzliveData = new MutableLiveData<String>();
    private MutableLiveData<String> unscliveData = new MutableLiveData<String>();


    public InformationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returned as MutableLiveData, so callers can push values into it as well as observe it.
     */
    public MutableLiveData<Special> getHotSpecialLiveData() {
        return hotspecialliveData;
    }

    public MutableLiveData<Information> getInfoLiveData() {
        return infoliveData;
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
     * 热门专题
     */
    @Intercept(2)
    public void hotSpecial(SortedMap<String, Object> params) {
        // The @Intercept(2) annotation routes the call through the XAOP interceptor, which can
        // stop it before this line runs. The dialog is shown before the request is built, so it
        // covers the whole round trip.
        CustomDialogUtils.startCustomProgressDialog();
        // params is a SortedMap, so any walk over it yields keys in ascending order (id before
        // page) whatever order they were put in. handleResult unwraps the reply into Special
        // before the subscriber sees it.
        addCompositeDisposable(model.hotSpecial(ParameterUtils.getJsonBody(params))
            .compose(RxUtils.handleResult())
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseSubscriber<Special>() {
                @Override
                public void onSuccess(Special special) {
                    // Dismissal is requested before the value is posted, so the dialog close is
                    // already under way when the observer is scheduled.
                    CustomDialogUtils.stopCustomProgressDialog();
                    hotspecialliveData.postValue(special);
                }

                @Override
                public void onError(BaseResponse baseResponse) {
                    // Only the shared errorMsg is updated on failure; hotspecialliveData keeps its
                    // last good value.
                    errorMsg.postValue(baseResponse);
                }
            }));
    }

    /**
     * 资讯
     */
    @Intercept(2)
    public void information(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Same flow as hotSpecial, with the unwrapped Information posted to infoliveData.
        addCompositeDisposable(model.information(ParameterUtils.getJsonBody(params))
            .compose(RxUtils.handleResult())
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseSubscriber<Information>() {
                @Override
                public void onSuccess(Information information) {
                    CustomDialogUtils.stopCustomProgressDialog();
                    infoliveData.postValue(information);
                }

                @Override
                public void onError(BaseResponse baseResponse) {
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
                    // The toast confirms the like before the reply is posted, so the view need not
                    // show its own message.
                    MyToast.INSTANCE.showToast("点赞成功");
                    dzliveData.postValue(o);
                }

                @Override
                public void onError(BaseResponse baseResponse) {
                    errorMsg.postValue(baseResponse);
                }
            }));
    }
    /**
     * 取消点赞
     */
    @Intercept(2)
    public void undz(SortedMap<String, Object> params) {

        CustomDialogUtils.startCustomProgressDialog();
        // Mirrors dz for removing a like. The reply goes to undzliveData, not dzliveData, so a
        // view tracking like state must observe both.
        addCompositeDisposable(model.undz(ParameterUtils.getJsonBody(params))
            .compose(RxUtils.handleResult())
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseSubscriber<String>() {
                @Override
                public void onSuccess(String o) {
                    CustomDialogUtils.stopCustomProgressDialog();
                    MyToast.INSTANCE.showToast("取消点赞成功");
                    undzliveData.postValue(o);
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
        // Favourite request. It follows the same dialog, toast and post order as dz, with the
        // reply sent to scliveData.
        addCompositeDisposable(model.sc(ParameterUtils.getJsonBody(params))
            .compose(RxUtils.handleResult())
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseSubscriber<String>() {
                @Override
                public void onSuccess(String o) {
                    CustomDialogUtils.stopCustomProgressDialog();
                    MyToast.INSTANCE.showToast("收藏成功");
                    scliveData.postValue(o);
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
        // Mirrors sc for removing a favourite. The reply goes to unscliveData.
        addCompositeDisposable(model.unsc(ParameterUtils.getJsonBody(params))
            .compose(RxUtils.handleResult())
            .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new BaseSubscriber<String>() {
                @Override
                public void onSuccess(String o) {
                    CustomDialogUtils.stopCustomProgressDialog();
                    MyToast.INSTANCE.showToast("取消收藏成功");
                    unscliveData.postValue(o);
                }

                @Override
                public void onError(BaseResponse baseResponse) {
                    errorMsg.postValue(baseResponse);
                }
            }));
    }



}
