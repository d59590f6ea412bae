/*
 * Checks the name and phone typed for a custom insurance company, then saves them through
 * saveCustomSafe and closes the screen on success. The name is checked before the phone, so one
 * tap shows at most one toast.
 */
package com.lorrirex.egtev.ui.service.viewmodel;

import android.text.TextUtils;

import com.lorrirex.egtev.api.NeedHelpApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.ToastUtil;

public class CustomCarInsuranceCompanyViewModel extends BaseViewModel {



    public void onClickSvae(String companyName,String companyPhone){
        if (TextUtils.isEmpty(companyName)){
            ToastUtil.show("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(companyPhone)){
            ToastUtil.show("请输入电话");
            return;
        }
        // Finishing returns to the insurance list, whose resume reload then includes the new
        // company. On failure the screen stays open.
        request(NeedHelpApi.saveCustomSafe(companyName,companyPhone), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                ToastUtil.show("保存成功");
                finish();
            }
        });
    }
}
