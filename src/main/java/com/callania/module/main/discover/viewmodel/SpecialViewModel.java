/*
 * Runs five backend actions for a detail screen: loading a SpecialDetail plus the dz, undz, sc and
 * unsc operations. Every action repeats one pipeline: open the progress dialog, convert the sorted
 * parameter map to a JSON body, and call the model method of the same name. The call then passes
 * through RxUtils.handleResult and rxSchedulerHelper, and the subscription is registered through
 * addCompositeDisposable. On success the dialog closes, the four String actions also show a toast,
 * and the result goes to that action's own LiveData; on failure the BaseResponse goes to the
 * shared errorMsg. Because each action has a separate LiveData, a screen can tell which call
 * finished.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.SpecialDetail;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

public class SpecialViewModel extends BaseViewModel {

    /**
     * Holds the latest SpecialDetail; it is written only on success, so a failed reload leaves the
     * previous value in place for observers.
     */
    private MutableLiveData<SpecialDetail> hotSpecialLiveData = new MutableLiveData<>();
    /**
     * Each of these four carries the String result of the method with the matching name; none is
     * written on failure, so errors surface only through errorMsg.
     */
    private MutableLiveData<String> dzLiveData = new MutableLiveData<>();
    private MutableLiveData<String> scLiveData = new MutableLiveData<>();
    private MutableLiveData<String> undzLiveData = new MutableLiveData<>();
    private MutableLiveData<String> unscLiveData = new MutableLiveData<>();


    public SpecialViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SpecialDetail> getHotSpecialLiveData() {
        return hotSpecialLiveData;
    }

    public MutableLiveData<String> getDzLiveData() {
        return dzLiveData;
    }

    public MutableLiveData<String> getScLiveData() {
        return scLiveData;
    }

    public MutableLiveData<String> getUndzLiveData() {
        return undzLiveData;
    }

    public MutableLiveData<String> getUnscLiveData() {
        return unscLiveData;
    }

    @Intercept(2)
    public void specialDetail(SortedMap<String, Object> params) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.specialDetail(ParameterUtils.getJsonBody(params))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<SpecialDetail>() {
                            @Override
                            public void onSuccess(SpecialDetail result) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                // postValue hands the value to the main thread; if two results are
                                // posted before it runs, observers see only the last one.
                                hotSpecialLiveData.postValue(result);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                // Every action in this class reports failures on the same
                                // errorMsg, so that channel alone does not say which call failed.
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }

    @Intercept(2)
    public void dz(SortedMap<String, Object> params) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.dz(ParameterUtils.getJsonBody(params))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onSuccess(String result) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                MyToast.INSTANCE.showToast("点赞成功");
                                dzLiveData.postValue(result);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.postValue(baseResponse);

                            }
                        })
        );
    }

    @Intercept(2)
    public void undz(SortedMap<String, Object> params) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.undz(ParameterUtils.getJsonBody(params))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onSuccess(String result) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                MyToast.INSTANCE.showToast("取消点赞成功");
                                undzLiveData.postValue(result);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.postValue(baseResponse);

                            }
                        })
        );
    }


    @Intercept(2)
    public void sc(SortedMap<String, Object> params) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.sc(ParameterUtils.getJsonBody(params))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onSuccess(String result) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                MyToast.INSTANCE.showToast("收藏成功");
                                scLiveData.postValue(result);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }


    @Intercept(2)
    public void unsc(SortedMap<String, Object> params) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(
                model.unsc(ParameterUtils.getJsonBody(params))
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            public void onSuccess(String result) {
                                CustomDialogUtils.stopCustomProgressDialog();
                                MyToast.INSTANCE.showToast("取消收藏成功");
                                unscLiveData.postValue(result);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse) {
                                errorMsg.postValue(baseResponse);
                            }
                        })
        );
    }

}
