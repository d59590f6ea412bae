/*
 * Backs the account-security screen. On each resume it reloads the user's phone number from the
 * cached login and shows it masked. The other methods are tap handlers, debounced by isFastClick,
 * that open the phone, password or security-code screens. The account-closing handler fetches a
 * link and opens it in WebViewActivity.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.mine.ModifyPhoneActivity;
import com.lorrirex.egtev.ui.mine.ModifyPswActivity;
import com.lorrirex.egtev.ui.mine.ModifySecureCodeActivity;
import com.lorrirex.egtev.utils.StringUtil;

public class AccountSafeViewModel extends BaseViewModel {
    //用户手机号
    public final ObservableField<String> phone = new ObservableField<>("");

    @Override
    protected void onCreate() {
        super.onCreate();

    }

    /**
     * Runs on every resume, so the field shows the cached login again after returning from another
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //用户手机号

        String userPhone = "";
        // Without a cached login the phone stays as it was, which is initially empty.
        if (Constants.cache.loginResponse != null) {
            userPhone = Constants.cache.loginResponse.user.userPhone;
        }
        // Masking is applied only to numbers of at least 11 characters; a null or shorter number
        // leaves the field unchanged.
        if (userPhone != null && userPhone.length() >= 11) {
            phone.set(StringUtil.invisibleInfo(3, 8, userPhone));
        }
    }

    //修改手机号
    public void modifyPhone() {
        if (isFastClick()) {return;}
        startActivity(ModifyPhoneActivity.class);
    }

    //修改密码
    public void modifyPassword() {
        if (isFastClick()) {return;}
        startActivity(ModifyPswActivity.class);
    }

    //修改安全码
    public void modifySecureCode() {
        if (isFastClick()) {return;}
        // The security-code screen opens only when checkUserStatus passes, and it is passed
        // secureType 2.
        if (checkUserStatus()) {
            Bundle bundle = new Bundle();
            bundle.putInt("secureType", 2);
            startActivity(ModifySecureCodeActivity.class, bundle);
        }
    }

    public void closeAccount() {
        if (isFastClick()) {return;}
        // Opens the first returned URL, with BaseApi's arguments appended, in WebViewActivity
        // under the close-account title.
        request(H5Api.getLink("39"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows().isEmpty()) return;
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "注销账户");
                String urlStr = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                bundle.putString("**url**", urlStr);
                startActivity(WebViewActivity.class, bundle);
            }
        });

    }
}
