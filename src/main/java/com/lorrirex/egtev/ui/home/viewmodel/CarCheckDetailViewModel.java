/*
 * Backs the car check detail screen: it holds counts for abnormal and other items, and opens the
 * check history after an experience-mode check.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.CarCheckHistoryResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.home.CarCheckHistoryActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class CarCheckDetailViewModel extends BaseViewModel {
    public ObservableInt numAbnormal = new ObservableInt(0);
    public ObservableInt numOther = new ObservableInt(0);

    public void onclickHistory() {
        // Any nonzero isExperience means experience mode, where history is refused with a login
        // prompt.
        if(Constants.cache.isExperience != 0){
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        // The history response is passed whole, as a Serializable under the key
        // CarCheckHistoryResponse, to CarCheckHistoryActivity.
        request(HomeApi.detectHistory(1), new DialogObserver<CarCheckHistoryResponse>() {
            @Override
            protected void onSuccess(CarCheckHistoryResponse result) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("CarCheckHistoryResponse", result);
                startActivity(CarCheckHistoryActivity.class, bundle);
            }
        });
    }
}
