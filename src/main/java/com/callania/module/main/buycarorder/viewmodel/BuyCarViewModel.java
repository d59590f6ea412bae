/*
 * Sends list, detail, refund and cancel requests for two kinds of order through the inherited
 * model, and hands each result to the UI through its own LiveData. Every request method follows
 * the same path: it builds a TreeMap of parameters, turns it into a body with
 * ParameterUtils.getJsonBody, passes the model's stream through RxUtils.handleResult and
 * rxSchedulerHelper, then subscribes with a BaseSubscriber. Success posts the payload to the
 * matching LiveData, and every failure goes to the shared errorMsg inherited from BaseViewModel.
 * Callers get a holder from its getter, observe it, then call the matching request method.
 */
package com.callania.module.main.buycarorder.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.BigInfoBean;
import com.garlador.commonlib.bean.BigListBean;
import com.garlador.commonlib.bean.SmallInfoBean;
import com.garlador.commonlib.bean.SmallListBean;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

public class BuyCarViewModel extends BaseViewModel {

    /**
     * Each request has its own holder, so a list result never reaches observers waiting for a
     * detail result, and the reverse.
     */
    private MutableLiveData<SmallListBean> mSmallListBean = new MutableLiveData<>();
    private MutableLiveData<BigListBean> mBigListBean = new MutableLiveData<>();

    private MutableLiveData<SmallInfoBean> mSmallInfoBean = new MutableLiveData<>();
    private MutableLiveData<BigInfoBean> mBigInfoBean = new MutableLiveData<>();

    /**
     * Refund and cancel both yield a bare String, kept in separate holders so each action can be
     * observed on its own.
     */
    private MutableLiveData<String> mBigTuisBean = new MutableLiveData<>();
    private MutableLiveData<String> mBigCansBean = new MutableLiveData<>();

    public MutableLiveData<SmallListBean> getSmallListBean() {
        return mSmallListBean;
    }

    /**
     * Swapping the instance leaves observers of the old LiveData without later results, so any
     * replacement, here or in the setters below, must happen before observers attach.
     */
    public void setSmallListBean(MutableLiveData<SmallListBean> smallListBean) {
        mSmallListBean = smallListBean;
    }

    public BuyCarViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * pageSize is always the string "10"; callers choose only the page number, which is sent
     * exactly as given.
     */
    public void smallList(String pageNum) {
        // A TreeMap keeps keys in sorted order, so pageNum comes before pageSize whatever order
        // they are put in.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        // The subscription is registered through addCompositeDisposable from the base class rather
        // than kept in a field here.
        addCompositeDisposable(model
                .smallList(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<SmallListBean>() {
                    @Override
                    public void onSuccess(SmallListBean officialNotice) {
                        // postValue delivers on the main thread, and if several values arrive
                        // before it runs, only the last one reaches observers.
                        mSmallListBean.postValue(officialNotice);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // The list holder is left untouched on failure, so observers keep whatever
                        // page they last received.
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }


    public MutableLiveData<BigListBean> getBigListBean() {
        return mBigListBean;
    }

    public void setBigListBean(MutableLiveData<BigListBean> bigListBean) {
        mBigListBean = bigListBean;
    }

    /**
     * Same request shape as smallList, with the same fixed page size of ten, but it calls bigList
     * and fills the big list holder.
     */
    public void bigList(String pageNum) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        addCompositeDisposable(model
                .bigList(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BigListBean>() {
                    @Override
                    public void onSuccess(BigListBean officialNotice) {
                        mBigListBean.postValue(officialNotice);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public MutableLiveData<SmallInfoBean> getSmallInfoBean() {
        return mSmallInfoBean;
    }

    public void setSmallInfoBean(MutableLiveData<SmallInfoBean> smallInfoBean) {
        mSmallInfoBean = smallInfoBean;
    }

    /**
     * Detail request keyed by id, with the device location added when the application holds one.
     */
    public void smallInfo(String id) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("id", id);
        // Without a location event the three location keys are left out entirely rather than sent
        // empty.
        if (BaseApplication.getInstance().getLocalInfoEvent() != null) {
            // Concatenating with an empty string turns each value into its string form, so all
            // three location parameters go out as text.
            params.put("lng", "" + BaseApplication.getInstance().getLocalInfoEvent().getLongitude());
            params.put("lat", "" + BaseApplication.getInstance().getLocalInfoEvent().getLatitude());
            params.put("cityCode", "" + BaseApplication.getInstance().getLocalInfoEvent().getCityCode());
        }
        addCompositeDisposable(model
                .smallInfo(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<SmallInfoBean>() {
                    @Override
                    public void onSuccess(SmallInfoBean smallInfoBean) {
                        mSmallInfoBean.postValue(smallInfoBean);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public MutableLiveData<BigInfoBean> getBigInfoBean() {
        return mBigInfoBean;
    }

    public void setBigInfoBean(MutableLiveData<BigInfoBean> bigInfoBean) {
        mBigInfoBean = bigInfoBean;
    }


    /**
     * Mirrors smallInfo, including the optional location keys, but calls bigInfo and posts to the
     * big detail holder.
     */
    public void bigInfo(String id) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("id", id);
        if (BaseApplication.getInstance().getLocalInfoEvent() != null) {
            params.put("lng", "" + BaseApplication.getInstance().getLocalInfoEvent().getLongitude());
            params.put("lat", "" + BaseApplication.getInstance().getLocalInfoEvent().getLatitude());
            params.put("cityCode", "" + BaseApplication.getInstance().getLocalInfoEvent().getCityCode());
        }
        addCompositeDisposable(model
                .bigInfo(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BigInfoBean>() {
                    @Override
                    public void onSuccess(BigInfoBean bigInfoBean) {
                        mBigInfoBean.postValue(bigInfoBean);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public MutableLiveData<String> getBigTuisBean() {
        return mBigTuisBean;
    }

    public void setBigTuisBean(MutableLiveData<String> bigTuisBean) {
        mBigTuisBean = bigTuisBean;
    }

    /**
     * Sends the order number and refund reason, with a progress dialog shown while the call runs.
     */
    public void bigTuis(String orderNo, String refundReason) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("orderNo", orderNo);
        params.put("refundReason", refundReason);
        // The dialog opens before subscribing so that it covers the whole round trip.
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model
                .bigTuis(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String bigTuisBean) {
                        // Dismissed here when the refund call succeeds, before the result string
                        // is posted.
                        CustomDialogUtils.stopCustomProgressDialog();
                        mBigTuisBean.postValue(bigTuisBean);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    public MutableLiveData<String> getBigCansBean() {
        return mBigCansBean;
    }

    public void setBigCansBean(MutableLiveData<String> bigCansBean) {
        mBigCansBean = bigCansBean;
    }

    /**
     * Cancels an order by its order number alone, with the same dialog handling as bigTuis.
     */
    public void bigCancel(String orderNo) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("orderNo", orderNo);
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model
                .bigCancel(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String bigCansBean) {
                        CustomDialogUtils.stopCustomProgressDialog();
                        mBigCansBean.postValue(bigCansBean);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }
}
