/*
 * Handles address-book requests for a ViewModel. Each method copies its input into a sorted
 * parameter map and turns that map into a JSON body with ParameterUtils. It then calls the
 * matching request on the inherited model, runs the result through RxUtils result handling and
 * scheduling, and subscribes. A loaded page goes to addressMagLiveData. Add and update both report
 * success through the single addUserAddressLiveData, told apart by the marker they post. Failures
 * from all three requests go to the inherited errorMsg, and every subscription is handed to
 * addCompositeDisposable instead of being kept here.
 */
package com.callania.module.main.addressmag.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.garlador.commonlib.bean.AddressMagBean;
import com.garlador.commonlib.bean.AddressMagList;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.util.SortedMap;
import java.util.TreeMap;

public class AddressMagModel extends BaseViewModel {

    private MutableLiveData<AddressMagList> addressMagLiveData = new MutableLiveData<>();
    /**
     * Shared by add and update: "1" means an add succeeded and "2" means an update succeeded; the
     * server's payload itself is never posted.
     */
    private MutableLiveData<Object> addUserAddressLiveData = new MutableLiveData<>();


    public AddressMagModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<AddressMagList> getAddressMagLiveData() {
        return addressMagLiveData;
    }

    /**
     * Replacing the instance cuts off observers registered on the previous one, because the
     * callbacks read this field at the moment they post.
     */
    public void setAddressMagLiveData(MutableLiveData<AddressMagList> addressMagLiveData) {
        this.addressMagLiveData = addressMagLiveData;
    }


    public MutableLiveData<Object> getAddUserAddressLiveData() {
        return addUserAddressLiveData;
    }

    public void setAddUserAddressLiveData(MutableLiveData<Object> addUserAddressLiveData) {
        this.addUserAddressLiveData = addUserAddressLiveData;
    }

    /**
     * pageNum is sent exactly as given, without checks. Each result replaces the LiveData value
     * rather than being appended, so combining pages across calls is left to the observer.
     */
    public void getUserAddress(String pageNum) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        addCompositeDisposable(model.getUserAddress(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<AddressMagList>() {
                    @Override
                    public void onSuccess(AddressMagList addressMagList) {
                        // postValue lets this callback run off the main thread; if two pages
                        // arrive before delivery, observers see only the later one.
                        addressMagLiveData.postValue(addressMagList);
                    }

                    @Override
                    public void onError(BaseResponse mBaseResponse) {
                        errorMsg.setValue(mBaseResponse);
                    }

                }));
    }

    /**
     * Sends eight fields from the bean; id and status are not sent here, unlike in
     * updateUserAddress.
     */
    public void addUserAddress(AddressMagBean paramsBean) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("isDefault", paramsBean.getIsDefault());
        params.put("name", paramsBean.getName());
        params.put("phone", paramsBean.getPhone());
        params.put("province", paramsBean.getProvince());
        params.put("city", paramsBean.getCity());
        params.put("region", paramsBean.getRegion());
        params.put("addressCode", paramsBean.getAddressCode());
        params.put("detail", paramsBean.getDetail());
        addCompositeDisposable(model.addUserAddress(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        // Only the marker is posted, so an observer cannot read the new address
                        // from this LiveData and must reload the list to see it.
                        addUserAddressLiveData.postValue("1");
                    }

                    @Override
                    public void onError(BaseResponse mBaseResponse) {
                        errorMsg.postValue(mBaseResponse);
                    }

                }));
    }

    public void updateUserAddress(AddressMagBean paramsBean) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("isDefault", paramsBean.getIsDefault());
        params.put("name", paramsBean.getName());
        params.put("phone", paramsBean.getPhone());
        params.put("province", paramsBean.getProvince());
        params.put("city", paramsBean.getCity());
        params.put("region", paramsBean.getRegion());
        params.put("addressCode", paramsBean.getAddressCode());
        params.put("detail", paramsBean.getDetail());
        // id selects the stored address to change; a null id is still put into the map and sent.
        params.put("id", paramsBean.getId());
        params.put("status", paramsBean.getStatus());
        addCompositeDisposable(model.updateUserAddress(ParameterUtils.getJsonBody(params))
                .compose(RxUtils.handleNullResult()).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        addUserAddressLiveData.postValue("2");
                    }

                    @Override
                    public void onError(BaseResponse mBaseResponse) {
                        errorMsg.postValue(mBaseResponse);
                    }

                }));
    }

}
