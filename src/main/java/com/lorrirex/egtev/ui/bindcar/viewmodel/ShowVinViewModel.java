/*
 * Shows the VIN of a car that still needs verification and opens the related web pages. setData
 * gives it the car JSON sent by the bind flow. Each link button fetches a URL by link type and
 * opens WebViewActivity with a title and that URL. The two agreement buttons ignore rapid repeat
 * taps.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.CarInfoBean;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.SketchMapActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;

public class ShowVinViewModel extends BaseViewModel {
    private CarInfoBean carInfoBean;
    public ObservableField<String> vin_code = new ObservableField<>();
    public ObservableBoolean button_enable = new ObservableBoolean(false);
    private String apiPre;

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Must run before onClickRealName; until then vin_code is empty.
     */
    public void setData(String carDataString, String apiPre) {
        // carDataString is the Gson JSON of a CarInfoBean built by BindCarViewModel, and its vin
        // is copied into vin_code for display.
        carInfoBean = new Gson().fromJson(carDataString, CarInfoBean.class);
        this.apiPre = apiPre;
        vin_code.set(carInfoBean.vin);
    }

    public void onClickRealName() {
        // Takes the vin from the displayed field rather than from carInfoBean.
        getRealNameLink(vin_code.get());
    }

    public void onClickSketchMap() {
        startActivity(SketchMapActivity.class);
    }

    private void getRealNameLink(String vin) {
        request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    // Link type "1" with "&vin=" appended. When rows is null or empty, no page is opened
                    // and the user sees no message.
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + vin;
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    public void onClickAgreement() {
        // A tap that isFastClick reports as too soon after the last one is dropped before any
        // request is sent.
        if (isFastClick()) {
            return;
        }
        request(H5Api.getLink("8"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    // Agreement URLs get only the shared query arguments, without a vin.
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "用户协议");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }
    public void onClickServiceAgreement() {
        if (isFastClick()) {
            return;
        }
        request(H5Api.getLink("38"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                    bundle.putString("**title**", "隐私政策");
                    bundle.putString("**url**", url);
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }
}
