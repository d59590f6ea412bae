/*
 * Checks a control password and opens the real-name page in a WebView. The result of the password
 * check is shown only through tips; no field here is set from it.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.model.response.ValiCmdPswResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.utils.TansObservableField;

public class RelieveRealNameViewModel extends BaseViewModel {
    /**
     * Held as LiveData so the view can bind to it two-way; onClickSubmit reads the current value,
     * which may still be null if nothing was typed.
     */
    public MutableLiveData<String> passWord = new MutableLiveData<>();
    public TansObservableField<String> tips = new TansObservableField<>("");
    public ObservableBoolean button_enable = new ObservableBoolean(false);

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {

    }

    public void onClickSubmit() {
        requestCheckSecurityCode(passWord.getValue());
    }

    /**
     * Success sets tips to a fixed verified message, and failure sets it to the server's msg, so
     * tips always shows the latest outcome.
     */
    public void requestCheckSecurityCode(String psw) {
        request(HomeApi.valiCmdPsw(psw), new DialogObserver<ValiCmdPswResponse>() {
            @Override
            protected void onSuccess(ValiCmdPswResponse result) {
                tips.set("验证成功");
            }

            @Override
            protected void onFailure(ValiCmdPswResponse result, JsonObject value) {
                tips.set(result.msg);
            }
        });
    }

    /**
     * Link type "2" is requested. Nothing happens when rows is null or empty.
     */
    public void requestRelieveRealName() {
        request(H5Api.getLink("2"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    // Uses the first row's URL, then the shared query arguments, then the cached
                    // car's vin. It therefore expects Constants.cache.loginResponse.carInfo to be
                    // set.
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.vin;
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }
}
