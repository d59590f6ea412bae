/*
 * Loads the information feed and sends like and collect toggles for its items. getListData calls
 * model.appBrandTopics. dz, undz, sc and unsc call the matching model methods and show toasts
 * reporting liking, unliking, collecting and uncollecting. Each method opens the progress dialog
 * first, sends the parameter map as a JSON body through RxUtils' result and scheduler
 * transformers, registers the subscription with addCompositeDisposable, and on success closes the
 * dialog before handing the item id it was sent (objectId) to its own LiveData, so the view knows
 * which row the reply is for. Failures go only to the inherited errorMsg.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.InformationTime;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

/**
 * 信息流
 */
public class InformationTimeViewModel extends BaseViewModel {

    /**
     * This holds the latest feed page. A failed load leaves the previous page in place.
     */
    private MutableLiveData<InformationTime> listLiveData=new MutableLiveData<>();

    /**
     * Receives the item id of a successful dz. Nothing is set here on failure.
     */
    private MutableLiveData<String> dzLiveData=new MutableLiveData<>();
    //收藏
    private MutableLiveData<String> scLiveData=new MutableLiveData<>();

    /**
     * Receives the item id of a successful undz, apart from dzLiveData.
     */
    private MutableLiveData<String> undzLiveData=new MutableLiveData<>();


    /**
     * Receives the item id of a successful unsc, apart from scLiveData.
     */
    private MutableLiveData<String> unscLiveData=new MutableLiveData<>();

    public InformationTimeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters expose the MutableLiveData objects directly. In this class only the success
     * callbacks write to them.
     */
    public MutableLiveData<InformationTime> getListLiveData() {
        return listLiveData;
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
     * The feed comes from model.appBrandTopics, not from a method named after this one. On success
     * the dialog closes first, then the whole InformationTime is posted as received.
     */
    @Intercept(2)
    public void getListData(SortedMap<String, Object> parameter){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.appBrandTopics(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<InformationTime>() {
            @Override
            public void onSuccess(InformationTime data) {
                CustomDialogUtils.stopCustomProgressDialog();
                listLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                // Only errorMsg reports a failed load, so listLiveData observers receive nothing
                // new.
                errorMsg.postValue(response);
            }
        }));
    }
    /**
     * Each success here shows its toast from the callback, then sets the item id it was sent, at
     * once so that a second reply cannot replace it.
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
                dzLiveData.setValue((String) parameter.get("objectId"));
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
        // The dialog opens before the request is built, and only a successful reply closes it and
        // reaches undzLiveData.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.undz(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                CustomDialogUtils.stopCustomProgressDialog();
                MyToast.INSTANCE.showToast("取消点赞成功");
                undzLiveData.setValue((String) parameter.get("objectId"));
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    /**
     * This follows the dz sequence but calls model.sc and feeds scLiveData.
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
                scLiveData.setValue((String) parameter.get("objectId"));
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
        // This calls model.unsc. Its success toast and its value for unscLiveData happen in that
        // order inside the callback.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.unsc(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                CustomDialogUtils.stopCustomProgressDialog();
                MyToast.INSTANCE.showToast("取消收藏成功");
                unscLiveData.setValue((String) parameter.get("objectId"));
            }

            @Override
            public void onError(BaseResponse response) {
                // errorMsg is shared by all five requests here, so the response alone does not
                // show which call failed.
                errorMsg.postValue(response);
            }
        }));
    }
}
