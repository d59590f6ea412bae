/*
 * Fetches the hot special data and gives it to the page through LiveData. hotSpecial opens a
 * progress dialog, sends the caller's parameter map to model.hotSpecial as a JSON body, runs the
 * stream through RxUtils' result and scheduler transformers, and registers the subscription with
 * addCompositeDisposable. The result arrives later, never as a return value.
 */
package com.callania.module.main.discover.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.bean.Special;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;
import com.xuexiang.xaop.annotation.Intercept;

import java.util.SortedMap;

/**
 * 总页面 专题
 */
public class AllSpecialViewModel extends BaseViewModel {

    /**
     * This holds null after a failed request, so observers must check for null before using the
     * special.
     */
    private MutableLiveData<Special> hotSpecialLiveData=new MutableLiveData<>();

    public AllSpecialViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Special> getHotSpecialLiveData() {
        return hotSpecialLiveData;
    }

    @Intercept(2)
    public void hotSpecial(SortedMap<String, Object> parameter){
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.hotSpecial(ParameterUtils.getJsonBody(parameter))
        .compose(RxUtils.handleResult())
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new BaseSubscriber<Special>() {
            @Override
            public void onSuccess(Special data) {
                CustomDialogUtils.stopCustomProgressDialog();
                hotSpecialLiveData.postValue(data);
            }

            @Override
            public void onError(BaseResponse response) {
                // On failure the null goes to hotSpecialLiveData and the response goes to
                // errorMsg. postValue delivers both later on the main thread.
                hotSpecialLiveData.postValue(null);
                errorMsg.postValue(response);
            }
        }));
    }
}
