/*
 * Collects a name and ID card number, checks them locally, and sends them to the server for
 * verification. On success it opens ModifySecureCodeActivity with secureType 3 and closes this
 * screen. handleSubmit is the guarded entry point.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.SecureCodeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.ModifySecureCodeActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class VerifyInformationViewModel extends BaseViewModel {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idcard = new ObservableField<>("");

    public void handleSubmit() {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idcard.get())) {
            ToastUtil.show("请输入身份证号");
            return;
        }
        // Required because vilidateIdcard reads the user id from loginResponse without checking
        // it.
        if (Constants.cache.loginResponse == null) {
            ToastUtil.show("您没有登录");
            return;
        }
        vilidateIdcard();
    }

    public void vilidateIdcard() {
        String userId = String.valueOf(Constants.cache.loginResponse.user.userId);
        request(SecureCodeApi.valiIDCard(userId, name.get(), idcard.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                Bundle bundle = new Bundle();
                // secureType 3 tells the secure code screen which mode to open in. Calling finish
                // afterwards removes this screen from the back stack.
                bundle.putInt("secureType", 3);
                startActivity(ModifySecureCodeActivity.class, bundle);
                finish();
            }
        });

    }

}
