/*
 * Changes the account password. The old and new password fields and their visibility flags are
 * bound to the view, and each eye handler flips one flag. modifyPsw validates the input locally
 * and only then calls PswApi.updatePassword. On success it shows a toast, calls handleLogout and
 * closes the screen. forgetPwd replaces this screen with ForgetPswActivity.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.PswApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.login.ForgetPswActivity;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.ToastUtil;

import org.json.JSONObject;

public class ModifyPswViewModel extends BaseViewModel {
    public final ObservableField<String> oldPassword = new ObservableField<>("");
    public final ObservableBoolean showOldPsw = new ObservableBoolean(false);
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableBoolean showNewPsw = new ObservableBoolean(false);

    public void onClickEyeOld() {
        showOldPsw.set(!showOldPsw.get());
    }

    public void onClickEyeNew() {
        showNewPsw.set(!showNewPsw.get());
    }

    /**
     * Checks run in a fixed order and stop at the first failure: old empty, new empty, new shorter
     * than 6, new rejected by StringUtil.isLetterDigit, new equal to old. Example: old "abc123"
     * and new "abc123" pass the first four checks and are rejected only by the last one.
     */
    public void modifyPsw() {
        if (TextUtils.isEmpty(oldPassword.get())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtil.show("请输入新密码");
            return;
        }
        if (newPassword.get().length()<6){
            ToastUtil.show("请输入6-20位的新密码");
            return;
        }
        if (!StringUtil.isLetterDigit(newPassword.get())) {
            ToastUtil.show("请输入正确格式的新密码");
            return;
        }

        if (oldPassword.get().equals(newPassword.get())) {
            ToastUtil.show("不能与原密码相同");
            return;
        }

        request(PswApi.updatePassword(oldPassword.get(), newPassword.get()), new DialogObserver<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject result) {
                ToastUtil.show("修改成功");
                // Logout runs before finish, once the server has accepted the change.
                ModifyPswViewModel.this.handleLogout();
                ModifyPswViewModel.this.finish();
            }
        });
    }

    public void forgetPwd() {
        startActivity(ForgetPswActivity.class);
        finish();
    }
}
