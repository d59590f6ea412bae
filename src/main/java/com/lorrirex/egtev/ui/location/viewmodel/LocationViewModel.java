/*
 * Holds car-location state for a location screen. checkCarLocation picks a first child page based
 * on whether the server knows the car's latitude, and getCarLocation refreshes the position on
 * demand behind a loading dialog. Results reach the view through carLocationLiveData and
 * childSelectPager, with page 2 used when a location exists and page 1 when it does not.
 */
package com.lorrirex.egtev.ui.location.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.CarLocationApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.utils.ToastUtil;

public class LocationViewModel extends BaseViewModel {
    public MutableLiveData<CarLocationModel> carLocationLiveData = new MutableLiveData<>();//车辆定位数据
    public double destinationLat, destinationLng;
    public String addressDetail;
    public MutableLiveData<Integer> childSelectPager = new MutableLiveData<>();
    public int fromType = 2;

    /**
     * Fills childSelectPager only while it is null, so the first outcome sticks. A non-empty
     * latitude gives 2; missing rows, an empty latitude, a failure or an error give 1.
     */
    public void checkCarLocation() {
        request(CarLocationApi.getCaLocation(), new DialogObserver<CarLocationModel>() {
            @Override
            protected void onSuccess(CarLocationModel result) {
                if (result.getRows() != null && !TextUtils.isEmpty(result.getRows().getLat())) {
                    carLocationLiveData.setValue(result);
                    if (childSelectPager.getValue() == null)
                        childSelectPager.setValue(2);
                } else if (childSelectPager.getValue() == null)
                    childSelectPager.setValue(1);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (childSelectPager.getValue() == null)
                    childSelectPager.setValue(1);
            }

            @Override
            protected void onFailure(CarLocationModel result, JsonObject value) {
                super.onFailure(result, value);
                if (childSelectPager.getValue() == null)
                    childSelectPager.setValue(1);
            }
        });
    }

    /**
     * If page 2 is already selected and the latitude is not the string "0.0", only the location is
     * posted. Otherwise the page is forced to 2 first, so a successful refresh always ends on page
     * 2, even when the latitude is "0.0".
     */
    public void getCarLocation() {
        showLoadingDialog.set(true);
        request(CarLocationApi.getCaLocation(), new BaseObserver<CarLocationModel>() {
            @Override
            protected void onSuccess(CarLocationModel result) {
                if (childSelectPager.getValue() != null && childSelectPager.getValue() == 2
                        && !result.getRows().getLat().equals("0.0")) {
                    carLocationLiveData.setValue(result);
                } else {
                    childSelectPager.setValue(2);
                    carLocationLiveData.setValue(result);
                }
            }


            @Override
            protected void onFailure(CarLocationModel result, JsonObject value) {
                // A failure only shows a toast; the page and the last posted location stay as they
                // were.
                ToastUtil.show("未定位到车辆位置");
            }

            @Override
            protected void onFinished() {
                super.onFinished();
                // Cleared in onFinished, pairing with the set(true) at the start of the call.
                showLoadingDialog.set(false);
            }
        });

    }
}
