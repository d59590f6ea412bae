/*
 * Fetches paginated dealer lists from the backend, either near a location or by name, and
 * publishes each result through one shared LiveData. Both request methods build a key-sorted
 * parameter map and turn it into a JSON body. Each then runs the call on the inherited model
 * through the shared result and scheduler transformers. Success posts the returned list. Failure
 * posts null to the same LiveData and also pushes the error response to the inherited errorMsg, so
 * observers treat null as no data. Because both methods write the same LiveData, the last response
 * to arrive wins, whichever query issued it.
 */
package com.callania.module.main.dealerquery.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.DealerInfoList;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

public class DealerqueryModel extends BaseViewModel {


    public DealerqueryModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<DealerInfoList> dealerInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<DealerInfoList> getDealerInfoLiveData() {
        return dealerInfoLiveData;
    }

    /**
     * Replacing the LiveData leaves earlier observers on the old instance, while later results are
     * posted only to the new one.
     */
    public void setDealerInfoLiveData(MutableLiveData<DealerInfoList> dealerInfoLiveData) {
        this.dealerInfoLiveData = dealerInfoLiveData;
    }

    /**
     * 根据地理位置获取经销商信息
     */
    public void getDealerInfoByLocation(String pageNum, String cityCode, String city, String province, String dealerName, String lat, String lng) {
        // TreeMap hands the keys to getJsonBody in sorted order, not in insertion order.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("cityCode", cityCode);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("cityCode", cityCode);
        params.put("pageNum", pageNum);
        // Page size is fixed at ten rows; pageNum is passed through exactly as the caller gave it.
        params.put("pageSize", "10");
        addCompositeDisposable(model.getDealerInfoByLocation(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DealerInfoList>() {
                    @Override
                    public void onSuccess(DealerInfoList dealerInfoList) {
                        dealerInfoLiveData.postValue(dealerInfoList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // postValue delivers asynchronously, so the errorMsg setValue below can
                        // reach its observers before this null does.
                        dealerInfoLiveData.postValue(null);
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

    /**
     * 根据经销商名称
     */
    public void getDealerInfoByName(String pageNum, String city, String province, String dealerName, String lat, String lng, String cityCode) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("city", city);
        params.put("province", province);
        params.put("dealerName", dealerName);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("cityCode", cityCode);
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        addCompositeDisposable(model.getDealerInfoByName(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DealerInfoList>() {
                    @Override
                    public void onSuccess(DealerInfoList dealerInfoList) {
                        dealerInfoLiveData.postValue(dealerInfoList);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        dealerInfoLiveData.postValue(null);
                        errorMsg.setValue(baseResponse);
                    }
                }));
    }

}
