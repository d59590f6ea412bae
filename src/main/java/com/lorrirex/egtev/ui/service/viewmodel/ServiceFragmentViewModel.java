/*
 * Drives the service tab. On create it quietly loads banner ad data into mAdResponse. Each tile
 * opens WebViewActivity with title and url extras, taking the URL from H5Api.getLink by server
 * type code. Entries that need an account go through checkUserStatus and append
 * BaseApi.appendUrlArgument() to the URL. Experience mode (isExperience non-zero) either uses a
 * different link or blocks the entry.
 */
package com.lorrirex.egtev.ui.service.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.AdApi;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.model.response.ServiceAdResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.service.NeedHelpActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class ServiceFragmentViewModel extends BaseViewModel {

    /**
     * Set only when the ad request succeeds.
     */
    public MutableLiveData<ServiceAdResponse> mAdResponse = new MutableLiveData<>();


    @Override
    protected void onCreate() {
        super.onCreate();
        requestAD();
    }

    private void requestAD(){
        request(AdApi.getServiceAd(), new NoToastObserver<ServiceAdResponse>() {
            @Override
            protected void onSuccess(ServiceAdResponse result) {
                mAdResponse.setValue(result);
            }
        });
    }


    public void onClickFlowPackage(){
        if (checkUserStatus()){
            // A single call fetches several codes. Rows with serverType 4, 11 and 15 fill the
            // main, second and third URL extras, and a type missing from the response leaves its
            // extra null.
            request(H5Api.getLink("4,11,15,16"), new DialogObserver<GetLinkResponse>() {
                // These are fields of the observer created for each tap, so every request starts
                // with all three null.
                private String url,secondUrl,thirdUrl;
                @Override
                protected void onSuccess(GetLinkResponse result) {
                    Bundle bundle = new Bundle();
                    bundle.putString("**title**","车联服务套餐");
                    for (GetLinkResponse.RowsBean bean : result.getRows()) {
                        if (bean.getServerType() == 4) {
                            url = bean.getUrl()+ BaseApi.appendUrlArgument();
                        }else if (bean.getServerType() == 11){
                            secondUrl = bean.getUrl()+BaseApi.appendUrlArgument();
                        }else if (bean.getServerType() == 15){
                            thirdUrl = bean.getUrl()+BaseApi.appendUrlArgument();
                        }
                    }
                    bundle.putString("**url**",url);
                    bundle.putString("**second_url**",secondUrl);
                    bundle.putString("**third__url**",thirdUrl);
                    startActivity(WebViewActivity.class,bundle);
                }
            });

        }
    }

    public void onClickECA(){
        // Experience mode requests code 23 with no user check and no appended arguments. Otherwise
        // the code is 22, requested after checkUserStatus and with the common arguments added.
        if (Constants.cache.isExperience!=0){
            request(H5Api.getLink("23"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse result) {
                    if (result.getRows().isEmpty()) return;
                    Bundle bundle = new Bundle();
                    // Only the first returned row is used.
                    String url = result.getRows().get(0).getUrl();
                    bundle.putString("**title**","能耗分析");
                    bundle.putString("**url**",url);
                    startActivity(WebViewActivity.class,bundle);
                }
            });

        }else {
            if (checkUserStatus()){
                request(H5Api.getLink("22"), new DialogObserver<GetLinkResponse>() {
                    @Override
                    protected void onSuccess(GetLinkResponse result) {
                        if (result.getRows().isEmpty()) return;
                        Bundle bundle = new Bundle();
                        String url = result.getRows().get(0).getUrl()+BaseApi.appendUrlArgument();
                        bundle.putString("**title**","能耗分析");
                        bundle.putString("**url**",url);
                        startActivity(WebViewActivity.class,bundle);
                    }
                });
            }
        }
    }

    public void onClickKnowledge(){
        // Opens for any user: there is no login or experience check, yet the common arguments are
        // still appended.
        request(H5Api.getLink("5"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows().isEmpty()) return;
                Bundle bundle = new Bundle();
                bundle.putString("**title**","汽车小知识");
                String url = result.getRows().get(0).getUrl()+BaseApi.appendUrlArgument();
                bundle.putString("**url**",url);
                startActivity(WebViewActivity.class,bundle);
            }
        });

    }

    public void onClickNeedHelp(){
        // In experience mode a toast is shown instead and the help screen is not opened.
        if (Constants.cache.isExperience != 0) {
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        startActivity(NeedHelpActivity.class);
    }

    /**
     * A non-empty link opens directly. An empty one fetches the code 9 page and passes adID as the
     * id parameter.
     */
    public void onClickBanner(String title,String link,int adID){
        // The bundle is built before the request and captured by the callback, so the title is
        // already in place when the url is added.
        Bundle bundle = new Bundle();
        bundle.putString("**title**",title);
        if (TextUtils.isEmpty(link)){
            request(H5Api.getLink("9"), new DialogObserver<GetLinkResponse>() {
                @Override
                protected void onSuccess(GetLinkResponse result) {
                    if (result.getRows().isEmpty()) return;
                    String url;
                    // Guests and experience users get a fixed query with only appCode and id.
                    // Logged-in users get the common arguments followed by the id. For example,
                    // adID 7 ends the URL with "&id=7" in both cases.
                    if (Constants.cache.isExperience != 0 || Constants.cache.loginResponse == null) {
                        url = result.getRows().get(0).getUrl() + "?appCode=egt&id=" + adID;//体验模式或未登录时不附加通用参数
                    } else {
                        url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&id=" + adID;
                    }
                    bundle.putString("**url**",url);
                    startActivity(WebViewActivity.class,bundle);
                }
            });
        }else {
            bundle.putString("**url**",link);
            startActivity(WebViewActivity.class,bundle);
        }
    }
}
