/*
 * Deletes a saved home or company address on the server. On success it shows a toast, posts to
 * mutableLiveData and announces the cleared slot to other screens through LiveDataBus.
 */
package com.lorrirex.egtev.ui.location.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.HomeAndCompanyApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.location.model.DestinationModel;
import com.lorrirex.egtev.utils.LiveDataBus;

public class HomeAndCompanySettingViewModel extends BaseViewModel {

    /**
     * A successful delete posts null here, so the emission itself is the signal and the value
     * carries no data.
     */
    public MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    public void delete(final String type) {
        request(HomeAndCompanyApi.deleteHomeAndCompanyAddress(type), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                showToast("删除成功");
                mutableLiveData.setValue(null);
                // Type "1" goes out on the "home" channel and "2" on the "copany" channel, each as
                // a DestinationModel built from the parsed type. Any other type gets only the
                // toast and the null post.
                if ("1".equals(type)) {
                    LiveDataBus.get().with("home").setValue(new DestinationModel(Integer.parseInt(type)));
                } else if ("2".equals(type)) {
                    LiveDataBus.get().with("copany").setValue(new DestinationModel(Integer.parseInt(type)));
                }
            }
        });
    }
}
