/*
 * Sets a six-digit security code in two entry steps. buttonType and setSecureStep track the step.
 * The first click accepts the first entry and moves both to 2. The second click compares the
 * repeat entry with the first, then sends it with the cached user id to SecureCodeApi.addCmdPsw
 * and closes the screen on success. onClickForget leaves for VerifyInformationActivity instead.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.SecureCodeApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.VerifyInformationActivity;
import com.lorrirex.egtev.utils.ToastUtil;

public class ModifySecureCodeViewModel extends BaseViewModel {
    /**
     * Starts at 1 and is never changed by this class.
     */
    public ObservableField<Integer> secureType = new ObservableField<>(1);
    public ObservableField<Integer> buttonType = new ObservableField<>(1);

    public ObservableField<Boolean> buttonCanClick = new ObservableField<>(false);
    public ObservableField<String> setSecure = new ObservableField<>("");
    public ObservableField<String> setSecureAgain = new ObservableField<>("");
    public ObservableField<Integer> setSecureStep = new ObservableField<>(1);//1:输入，2:再次输入
    public ObservableField<String> secureCode = new ObservableField<>("");

    public ObservableField<String> modifySecure = new ObservableField<>("");
    public ObservableField<String> modifySecureAgain = new ObservableField<>("");
    public ObservableField<Integer> modifySecureStep = new ObservableField<>(1);

    public ObservableField<String> setNewSecure;
    public ObservableField<String> setNewSecureAgain;
    public ObservableField<Integer> setNewSecureStep = new ObservableField<>(1);

    public ModifySecureCodeViewModel() {
        setNewSecure = new ObservableField<>();
        setNewSecureAgain = new ObservableField<>();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void onClickButton() {
        // Step 1 only checks a minimum length of 6. buttonCanClick is reset to false before the
        // repeat entry, and both step fields move to 2 together.
        if (1 == buttonType.get()) {
            if (setSecure.get().length() < 6) {
                ToastUtil.show("请输入6位安全码");
                return;
            }
            buttonCanClick.set(false);
            setSecureStep.set(2);
            buttonType.set(2);
        } else if (2 == buttonType.get()) {
            if (setSecureAgain.get().length() < 6) {
                ToastUtil.show("请输入6位安全码");
                return;
            }
            // Example: a first entry of 123456 and a repeat of 123457 both pass the length check
            // but are rejected here. The step stays at 2, so only the repeat entry has to be typed
            // again.
            if (!setSecure.get().equals(setSecureAgain.get())) {
                ToastUtil.show("两次安全码不一致");
                return;
            }

            // Without a cached login user the click does nothing: no toast and no request.
            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user != null) {
                String userId = String.valueOf(Constants.cache.loginResponse.user.userId);

                request(SecureCodeApi.addCmdPsw(userId, setSecureAgain.get()), new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        ToastUtil.show("设置成功");
                        ModifySecureCodeViewModel.this.finish();
                    }
                });
            }
        }
    }

    public void onClickForget() {
        // Returns early when isFastClick() reports true, before any navigation.
        if (isFastClick()) return;
        startActivity(VerifyInformationActivity.class);
        finish();
    }

}
