/*
 * Drives the hot-search page. getHotData fetches the hot search terms and hotSearchResult fetches
 * results for the caller's parameters. dz, undz, sc and unsc send the toggles whose toasts report
 * liking, unliking, collecting and uncollecting. The two search loads run without a progress
 * dialog, while each toggle opens one and closes it on success together with a toast. Every
 * request goes through RxUtils' result and scheduler transformers and is registered with
 * addCompositeDisposable. It reports through its own LiveData on success or through the shared
 * errorMsg on failure.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.HotSearch;
import com.garlador.commonlib.bean.HotSearchData;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.List;
import java.util.SortedMap;

/**
 * 热门搜索
 */
public class HotSearchViewModel extends BaseViewModel {
    /**
     * This holds the latest hot search terms from getHotData. It has no value until the first
     * successful load.
     */
    private MutableLiveData<List<HotSearch>> hotLiveData=new MutableLiveData<>();
    /**
     * This holds the latest result from hotSearchResult. A failed search leaves the previous
     * result in place.
     */
    private MutableLiveData<HotSearchData> hotResultLiveData=new MutableLiveData<>();

    /**
     * Receives the server's string reply after a successful dz. Failures post nothing here.
     */
    private MutableLiveData<String> dzLiveData=new MutableLiveData<>();
    //收藏
    private MutableLiveData<String> scLiveData=new MutableLiveData<>();

    /**
     * Receives the string reply of a successful undz, separate from dzLiveData.
     */
    private MutableLiveData<String> undzLiveData=new MutableLiveData<>();


    /**
     * Receives the string reply of a successful unsc, separate from scLiveData.
     */
    private MutableLiveData<String> unscLiveData=new MutableLiveData<>();

    public HotSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * These return the MutableLiveData objects themselves. In this class only the success
     * callbacks write to them.
     */
    public MutableLiveData<List<HotSearch>> getHotLiveData() {
        return hotLiveData;
    }

    public MutableLiveData<HotSearchData> getHotResultLiveData() {
        return hotResultLiveData;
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

    /**
     * This takes no parameters and opens no dialog, so the terms load without blocking the screen.
     * A failure leaves hotLiveData untouched and reports only through errorMsg.
     */
    @Intercept(2)
    public void getHotData(){
        addCompositeDisposable(model.hotSearch()
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<List<HotSearch>>() {
            @Override
            public void onSuccess(List<HotSearch> data) {
                hotLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    /**
     * This also runs without a dialog. Each successful response replaces hotResultLiveData's
     * value, and if two searches finish before the main thread runs, observers see only the last
     * one posted.
     */
    @Intercept(2)
    public void hotSearchResult(SortedMap<String, Object> parameter){
        addCompositeDisposable(model.hotSearchResult(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<HotSearchData>() {
            @Override
            public void onSuccess(HotSearchData data) {
                hotResultLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    /**
     * The dialog opens before the request is built. On success the callback closes it and shows
     * the toast, then posts the reply.
     */
    @Intercept(2)
    public void dz(SortedMap<String, Object> parameter){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.dz(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                CustomDialogUtils.stopCustomProgressDialog();
                MyToast.INSTANCE.showToast("点赞成功");
                dzLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    //取消点赞
    @Intercept(2)
    public void undz(SortedMap<String, Object> parameter){
        // The dialog opens before the request is built, and only the success callback closes it.
        // The reply lands on undzLiveData, not dzLiveData.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.undz(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                CustomDialogUtils.stopCustomProgressDialog();
                MyToast.INSTANCE.showToast("取消点赞成功");
                undzLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    /**
     * This follows the same sequence as dz, with model.sc feeding scLiveData.
     */
    @Intercept(2)
    public void sc(SortedMap<String, Object> parameter){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.sc(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                CustomDialogUtils.stopCustomProgressDialog();
                MyToast.INSTANCE.showToast("收藏成功");
                scLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    //取消收藏
    @Intercept(2)
    public void unsc(SortedMap<String, Object> parameter){
        // The dialog opens here, and the success callback closes it before the toast and before
        // the reply is posted to unscLiveData.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.unsc(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                CustomDialogUtils.stopCustomProgressDialog();
                MyToast.INSTANCE.showToast("取消收藏成功");
                unscLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                // As in every request here, the raw BaseResponse goes to errorMsg without saying
                // which method produced it.
                errorMsg.postValue(response);
            }
        }));
    }
}
