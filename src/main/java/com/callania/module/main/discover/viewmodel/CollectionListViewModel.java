/*
 * Backs the collection page. It fetches the user's collection list and like list, and sends the
 * four toggle requests dz, undz, sc and unsc, whose toasts report liking, unliking, collecting and
 * uncollecting. Every request method follows one path: open the progress dialog, turn the
 * parameter map into a JSON body, call the matching model method, apply RxUtils' result and
 * scheduler transformers, and register the subscription with addCompositeDisposable. A call
 * answers only through its own LiveData on success or through the inherited errorMsg on failure,
 * so callers observe instead of waiting for a return value.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.CollectionList;
import com.garlador.commonlib.bean.LikeList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

/**
 * 收藏页面
 */
public class CollectionListViewModel extends BaseViewModel {

    //收藏
    private MutableLiveData<CollectionList> collectionLiveData=new MutableLiveData<>();
    //点赞
    private MutableLiveData<LikeList> likeLiveData=new MutableLiveData<>();
    //点赞
    private MutableLiveData<String> dzLiveData=new MutableLiveData<>();
    //收藏
    private MutableLiveData<String> scLiveData=new MutableLiveData<>();

    /**
     * Receives the topic id (objectId) sent by a successful undz call, so the page knows the row
     * the reply is for. Nothing is set here when that call fails.
     */
    private MutableLiveData<String> undzLiveData=new MutableLiveData<>();


    /**
     * Receives the topic id sent by a successful unsc call, kept apart from scLiveData so the two
     * outcomes can be told apart.
     */
    private MutableLiveData<String> unscLiveData=new MutableLiveData<>();


    public CollectionListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters return the MutableLiveData objects themselves. In this class only the request
     * callbacks below write to them.
     */
    public MutableLiveData<CollectionList> getCollectionLiveData() {
        return collectionLiveData;
    }

    public MutableLiveData<LikeList> getLikeLiveData() {
        return likeLiveData;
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
    public void collection(SortedMap<String, Object> parameter){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.collection(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<CollectionList>() {
            @Override
            public void onSuccess(CollectionList data) {
                CustomDialogUtils.stopCustomProgressDialog();
                collectionLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                // A failure leaves collectionLiveData unchanged, so observers keep the list they
                // last received. Only errorMsg reports the failure.
                errorMsg.postValue(response);

            }
        }));
    }

    /**
     * This uses the same flow as collection but calls model.like and delivers a LikeList through
     * likeLiveData.
     */
    @Intercept(2)
    public void like(SortedMap<String, Object> parameter){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.like(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<LikeList>() {
            @Override
            public void onSuccess(LikeList data) {
                CustomDialogUtils.stopCustomProgressDialog();
                likeLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                errorMsg.postValue(response);
            }
        }));
    }

    /**
     * On success the toast and the dialog close run directly in the callback. The topic id it was
     * sent is then set on dzLiveData at once, so that a second reply cannot replace it.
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

    /**
     * This reverses dz through model.undz. Its reply goes to undzLiveData, separate from
     * dzLiveData, so a page must observe both to track the toggle.
     */
    @Intercept(2)
    public void undz(SortedMap<String, Object> parameter){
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
     * This follows the same sequence as dz, but it calls model.sc and sets the topic id on
     * scLiveData after the toast.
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

    /**
     * This calls model.unsc and sets the topic id on unscLiveData. If sc and unsc are both in
     * flight, each result arrives on its own LiveData in whatever order the server answers.
     */
    @Intercept(2)
    public void unsc(SortedMap<String, Object> parameter){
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
                // errorMsg is inherited from BaseViewModel and shared by all six requests, so the
                // posted response alone does not say which call failed.
                errorMsg.postValue(response);
            }
        }));
    }
}
