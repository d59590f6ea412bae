/*
 * Runs a two-step security-code setup: the first press of the button stores the entered code, and
 * the second press confirms it. status holds the step, with 1 for entry and 2 for confirmation.
 * When both entries match and are non-empty, requestAddCmdPsw saves the code on the server, marks
 * it as set in the cached login data and closes the screen.
 */
package com.lorrirex.egtev.ui.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.ToastUtil;

public class SecurityCodeSettingViewModel extends BaseViewModel {
    public final ObservableBoolean button_enable = new ObservableBoolean(false);
    public MutableLiveData<String> passWord = new MutableLiveData<>();

    private String firstInputPSD;

    public ObservableField<String> tips = new ObservableField<>("请设置安全码");
    public ObservableInt status = new ObservableInt(1);

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void onClickButton() {
        if (status.get() == 1) {
            // The first press keeps the value without checking it; the emptiness check happens
            // only on the confirm step.
            firstInputPSD = passWord.getValue();
            status.set(2);
        } else {
            // For example, entering "1234" and then "1234" sends the request, while "1234" then
            // "1235" shows the mismatch toast and stays on step 2 so the user can retry.
            if (firstInputPSD.equals(passWord.getValue()) && !passWord.getValue().isEmpty())
                requestAddCmdPsw(passWord.getValue());
            else
                ToastUtil.show("两次密码不一致");
        }

    }

    private void requestAddCmdPsw(String password) {
        request(HomeApi.addCmdPsw(password), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                ToastUtil.show("设置成功");
                // The flag is persisted with saveCache so that other screens reading the cache see
                // the code as set.
                Constants.cache.loginResponse.user.isSetCmdPsw = true;
                Constants.cache.saveCache();
                finish();
            }
        });
    }
}
