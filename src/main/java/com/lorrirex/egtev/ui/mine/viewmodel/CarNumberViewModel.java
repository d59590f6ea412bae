/*
 * Backs the licence-plate editor: name holds the province prefix and carNum the rest of the plate.
 * startToProvinces flips needShowPop to open or close the province picker, and the chosen province
 * comes back through setForCarPlate. uploadChange checks both parts, joins and upper-cases them,
 * and sends the result with the cached vin. On success it stores the plate in the login cache,
 * saves the cache and publishes the plate in success.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.PersonalCenterApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.ToastUtil;

/**
 * 修改车牌
 */
public class CarNumberViewModel extends BaseViewModel {

    final String TAG = "CarNumberViewModel";

    /**
     * Holds the saved plate after a successful update, so observers can react to the new value.
     */
    public ObservableField<String> success = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>("");

    public final ObservableField<String> carNum = new ObservableField<>("");

    public ObservableField<Boolean> needShowPop = new ObservableField<>(false);

    @Override
    protected void onCreate() {
        super.onCreate();

        init();
    }

    private void init() {
        // Default province prefix, shown until the user picks another one; a plate the screen
        // was opened with keeps its own.
        if (TextUtils.isEmpty(name.get())) {
            name.set("京");
        }
    }

    public void setForCarPlate(String carPlate) {
        name.set(carPlate);
    }

    public void uploadChange() {
        if (name.get() == null || "".equals(name.get())) {
            ToastUtil.show("请选择挂牌省份");
            return;
        }
        if (carNum.get().trim() == null || "".equals(carNum.get().trim())) {
            ToastUtil.show("请填写车牌号");
            return;
        }
        // Prefix plus the trimmed number, upper-cased: "京" and " ab123 " give "京AB123".
        String carNumber = name.get() + carNum.get().trim();
        carNumber = carNumber.toUpperCase();
        request(PersonalCenterApi.updateCarNum(carNumber, Constants.cache.loginResponse.carInfo.vin), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                ToastUtil.showThread("车牌修改成功");
                // Rebuilt from the fields in the same way as carNumber, and written into the cache
                // before it is saved.
                String carNo = name.get() + carNum.get().trim();
                carNo = carNo.toUpperCase();
                Constants.cache.loginResponse.carInfo.carNo = carNo;
                Constants.cache.saveCache();
                success.set(carNo);
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject value) {
                super.onFailure(result, value);
                ToastUtil.showThread("车牌修改失败");
            }
        });

    }


    public void startToProvinces() {
        // Quick repeat taps are ignored so the picker is not toggled twice.
        if (isFastClick()) {
            return;
        }
        needShowPop.set(!needShowPop.get());
        LogUtils.d(TAG, "needShowPop:" + needShowPop.get());
    }

}
