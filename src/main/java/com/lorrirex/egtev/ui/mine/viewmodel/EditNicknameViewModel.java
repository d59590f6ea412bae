/*
 * Backs the nickname editor: handleSubmit rejects input that only looks like a value and otherwise
 * passes it to uploadChange. uploadChange sends the nickname, and on success publishes it in
 * success, writes it into the login cache and saves the cache. Failure runs the observer's default
 * handling and then shows a generic toast.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.PersonalCenterApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.ToastUtil;

public class EditNicknameViewModel extends BaseViewModel {


    public ObservableField<String> success = new ObservableField<>("");

    final String PLEASE_SELECT = "请选择...";

    @Override
    protected void onCreate() {
        super.onCreate();

    }


    public void handleSubmit(String nickName) {
        if (isEmpty(nickName)) {
            ToastUtil.show("请输入昵称");
            return;
        }

        uploadChange(nickName);
    }


    private void uploadChange(String nickName) {
        request(PersonalCenterApi.uploadNickName(nickName), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                // Published before the cache is written, so observers reacting to success may read
                // the cache before it holds the new name.
                success.set(nickName);
                Constants.cache.loginResponse.user.nickName = nickName;
                Constants.cache.saveCache();
            }

            @Override
            protected void onFailure(BaseResponse result, JsonObject value) {
                super.onFailure(result, value);
                ToastUtil.show("修改失败");
            }
        });
    }


    /**
     * Counts as empty: null, blank text, "null" or "undefined" in any letter case, the
     * PLEASE_SELECT placeholder, or two double quotes; every check uses the trimmed toString, so "
     * Null " is empty.
     */
    private boolean isEmpty(Object object) {
        if (object == null
                || "".equals(object.toString().trim())
                || "null".equalsIgnoreCase(object.toString().trim())
                || "undefined".equalsIgnoreCase(object.toString().trim())
                || PLEASE_SELECT.equals(object.toString().trim())
                || "\"\"".equals(object.toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

}
