/*
 * Saves a home or company address on the server. addHomeAndCompanyAddress creates an entry and
 * updateHomeAndCompanyAddress changes one by id. On success, both show a toast chosen by type and
 * post the saved address text to mutableLiveData.
 */
package com.lorrirex.egtev.ui.location.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.HomeAndCompanyApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;

public class SelectMapAddressViewModel extends BaseViewModel {
    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    public void addHomeAndCompanyAddress(String fenceName, String fenceAddress, String lat, String lng, final String type, String poiId) {
        request(HomeAndCompanyApi.addHomeAndCompanyAddress(fenceName, fenceAddress, lat, lng, type, poiId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                // Type "1" gets the home-address toast and every other value gets the company one.
                // type must be non-null, because equals is called on it.
                if (type.equals("1"))
                    showToast("设置家庭地址成功");
                else showToast("设置公司地址成功");
                // The posted value is the caller's fenceAddress, not anything read from the
                // response.
                mutableLiveData.setValue(fenceAddress);
            }
        });
    }

    public void updateHomeAndCompanyAddress(String id, String fenceAddress, String lat, String lng, final String type, String poiId) {
        request(HomeAndCompanyApi.updateHomeAndCompanyAddress(id, fenceAddress, lat, lng, type, poiId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                if (type.equals("1"))
                    showToast("设置家庭地址成功");
                else showToast("设置公司地址成功");
                // Same outcome as an add, so observers of mutableLiveData cannot tell an update
                // from a create.
                mutableLiveData.setValue(fenceAddress);
            }
        });
    }
}
